// Stand-in for the game's VertexConsumer: it only knows the render type that its draws use.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.RenderType;

public class VertexConsumer {
    public final RenderType renderType;

    public VertexConsumer(RenderType renderType) {
        this.renderType = renderType;
    }
}
