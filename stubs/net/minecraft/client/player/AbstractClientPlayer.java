// Stand-in for the game's AbstractClientPlayer: a player that the client draws, such as another
// player on the server.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class AbstractClientPlayer extends Player {
    public AbstractClientPlayer(String name) {
        super(name);
    }
}
