// Stand-in for the game's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public final Attribute attribute;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }
}
