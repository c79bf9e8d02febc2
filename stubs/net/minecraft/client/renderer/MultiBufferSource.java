// Stand-in for the game's MultiBufferSource: draws are recorded at once, so a batch has nothing
// left to end.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return new VertexConsumer(renderType);
        }

        public void m_109911_() {
        }
    }
}
