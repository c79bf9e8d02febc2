// Stand-in for the game's WaterAnimal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;

public class WaterAnimal extends Mob {
    /**
     * Unlike the game's WaterAnimal, which takes an entity type and a level, this takes a name,
     * health and height.
     */
    public WaterAnimal(String name, float maxHealth, float height) {
        super(name, maxHealth, height);
    }
}
