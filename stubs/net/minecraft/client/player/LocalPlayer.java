// Stand-in for the game's LocalPlayer: the player at this client.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(String name) {
        super(name);
    }
}
