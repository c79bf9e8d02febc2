// Stand-in for the game's Mob.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
    public Mob(String name, float maxHealth, float height) {
        super(name, maxHealth, height);
    }
}
