// Stand-in for the game's narration output; the stand-in has no screen reader.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
