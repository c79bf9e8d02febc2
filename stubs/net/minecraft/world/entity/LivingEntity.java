// Stand-in for the game's LivingEntity: health, max health and body and head yaw.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    public float f_20886_;
    private final float maxHealth;
    private float health;

    public LivingEntity(String name, float maxHealth, float height) {
        super(name, height);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public float m_21233_() {
        return maxHealth;
    }

    // Forge gives every living entity its name-tag distance attribute.
    public AttributeInstance m_21051_(Attribute attribute) {
        // Any attribute gives a fresh instance here; the game may give null.
        return new AttributeInstance();
    }
}
