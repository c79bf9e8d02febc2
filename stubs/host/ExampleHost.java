// The example host: a stand-in for the game that starts the mod and plays one short session,
// printing what the mod draws. The game directory is the setting -DgameDir (default: run).
package host;

import java.nio.file.Path;
import java.nio.file.Paths;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.WaterAnimal;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        Path gameDir = Paths.get(System.getProperty("gameDir", "run"));
        Host host = new Host(gameDir, "com.brametec.healthbarplus.HealthBarPlus");
        System.out.println("Loaded " + host.mod.getClass().getName() + "; config file " + host.configFiles);
        System.out.println("Key mappings " + host.keyMappings + "; overlays " + host.overlays.stream().map(e -> e.getKey()).toList());

        LocalPlayer player = new LocalPlayer("Steve");
        player.m_21153_(14);
        host.login(player);
        host.spawn(new Mob("Zombie", 20, 1.95f), 3, 0, 2);
        host.spawn(new AgeableMob("Cow", 10, 1.4f), -3, 0, 2).m_21153_(7);
        host.spawn(new WaterAnimal("Squid", 10, 0.8f), 0, -2, 4);
        host.spawn(new Host.NeutralAnimal("Wolf", 8, 0.85f), 2, 0, -3).m_21153_(5);
        host.spawn(new AbstractClientPlayer("Alex"), -2, 0, -2).m_21153_(16);
        host.spawn(new Mob("Ender Dragon", 200, 8f), 4, 5, 6);
        host.spawn(new Mob("Skeleton", 20, 1.99f), 60, 0, 0);

        host.frame();
        print("Frame with the player Steve at 14/20 and mobs around", host);

        host.pressKey(66);
        System.out.println("\nPressed B: the open screen is " + host.minecraft.f_91080_.getClass().getSimpleName());
        for (AbstractWidget widget : host.minecraft.f_91080_.m_6702_()) {
            System.out.println("  " + widget);
        }
        host.frame();
        print("Frame with the options page open", host);

        host.pressKey(66);
        System.out.println("\nPressed B again: the open screen is " + host.minecraft.f_91080_);
    }

    private static void print(String title, Host host) {
        System.out.println("\n== " + title + " ==");
        String section = null;
        for (GuiGraphics.Drawn drawn : GuiGraphics.DRAWN) {
            if (!drawn.section().equals(section)) {
                section = drawn.section();
                System.out.println("[" + section + "]");
            }
            System.out.println("  " + drawn);
        }
    }
}
