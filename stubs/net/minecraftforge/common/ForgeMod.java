// Stand-in for Forge's ForgeMod: the attributes that Forge adds.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute NAMETAG = new Attribute();
    public static final Supplier<Attribute> NAMETAG_DISTANCE = () -> NAMETAG;
}
