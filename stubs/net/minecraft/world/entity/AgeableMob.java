// Stand-in for the game's AgeableMob (animals that grow up).
package net.minecraft.world.entity;

public class AgeableMob extends Mob {
    public AgeableMob(String name, float maxHealth, float height) {
        super(name, maxHealth, height);
    }
}
