// Stand-in for Forge's RegisterGuiOverlaysEvent: collects HUD overlays in the order they are drawn.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    public final List<Map.Entry<String, IGuiOverlay>> overlays = new ArrayList<>();

    public void registerBelowAll(String id, IGuiOverlay overlay) {
        overlays.add(0, Map.entry(id, overlay));
    }
}
