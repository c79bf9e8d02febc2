// Stand-in for Forge's ClientPlayerNetworkEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    // Posted when the local player has joined a world.
    public static class LoggingIn extends ClientPlayerNetworkEvent {
    }
}
