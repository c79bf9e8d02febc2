// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    // Posted after a key press has reached the key mappings.
    public static class Key extends InputEvent {
    }
}
