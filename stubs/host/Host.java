// Stand-in for the game client and Forge's mod loader (neither is available here). It loads a mod
// as Forge does, keeps a level of entities, and plays frames, ticks, attacks, key presses and the
// mouse through the stand-in classes; what a frame draws is recorded in GuiGraphics.DRAWN.
package host;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Host {
    public final Minecraft minecraft = new Minecraft();
    public final List<Entity> level = new ArrayList<>();
    public final Object mod;
    public final List<Path> configFiles = new ArrayList<>();
    public final List<KeyMapping> keyMappings;
    public final List<Map.Entry<String, IGuiOverlay>> overlays;
    private double mouseX;
    private double mouseY;

    // A neutral animal: a NeutralMob that is also an AgeableMob.
    public static class NeutralAnimal extends AgeableMob implements NeutralMob {
        public NeutralAnimal(String name, float maxHealth, float height) {
            super(name, maxHealth, height);
        }
    }

    // Loads the mod: constructs its @Mod class, registers its @Mod.EventBusSubscriber classes (as
    // Forge's scan of the mod's classes does), loads its config files under gameDir/config and
    // posts the key mapping and overlay registration events.
    public Host(Path gameDir, String modClassName) throws Exception {
        GuiGraphics.DRAWN.clear();
        MinecraftForge.EVENT_BUS = new EventBus();
        IEventBus modBus = new EventBus();
        Class<?> modClass = Class.forName(modClassName);
        String modId = modClass.getAnnotation(Mod.class).value();
        Component.loadLanguage(modId);
        new FMLJavaModLoadingContext(modBus);
        ModLoadingContext context = new ModLoadingContext(modId);
        mod = modClass.getConstructor().newInstance();
        for (Class<?> type : classesBeside(modClass)) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ModConfig config : context.configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            Files.createDirectories(file.getParent());
            CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder()
                    .writingMode(WritingMode.REPLACE).build();
            // The file is read once here. Forge also watches a loaded config file and posts
            // ModConfigEvent.Reloading when it changes, which this host never does, so a hand edit
            // takes effect only in a new Host.
            data.load();
            config.getSpec().correct(data);
            data.save();
            config.getSpec().setConfig(data);
            configFiles.add(file);
            modBus.post(new ModConfigEvent.Loading(config));
        }
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        keyMappings = keys.registered;
        RegisterGuiOverlaysEvent hud = new RegisterGuiOverlaysEvent();
        modBus.post(hud);
        overlays = hud.overlays;
    }

    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                found.add(Class.forName(name, false, modClass.getClassLoader()));
            }
        }
        return found;
    }

    public void login(LocalPlayer player) {
        minecraft.f_91074_ = player;
        level.add(player);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }

    public <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        level.add(entity);
        return entity;
    }

    // Draws one frame: the HUD overlays, then the name tag of every entity but the local player,
    // then the open screen. DRAWN holds what this frame drew.
    public void frame() {
        GuiGraphics.DRAWN.clear();
        GuiGraphics.section = "hud";
        GuiGraphics hud = new GuiGraphics(minecraft, minecraft.m_91269_().m_110104_());
        for (Map.Entry<String, IGuiOverlay> overlay : overlays) {
            overlay.getValue().render(new ForgeGui(minecraft), hud, 0f, minecraft.guiWidth, minecraft.guiHeight);
        }
        EntityRenderDispatcher dispatcher = minecraft.m_91290_();
        dispatcher.prepare(minecraft.f_91074_);
        // Every entity but the local player gets the name tag event, with none of the distance or
        // view culling that the game applies before rendering an entity.
        for (Entity entity : level) {
            if (entity != minecraft.f_91074_) {
                GuiGraphics.section = "tag " + entity;
                PoseStack pose = new PoseStack();
                pose.m_85837_(entity.m_20185_() - minecraft.f_91074_.m_20185_(), entity.m_20186_() - minecraft.f_91074_.m_20186_(),
                        entity.m_20189_() - minecraft.f_91074_.m_20189_());
                MinecraftForge.EVENT_BUS.post(new RenderNameTagEvent(entity, dispatcher.m_114382_(entity), pose));
            }
        }
        if (minecraft.f_91080_ != null) {
            GuiGraphics.section = "screen";
            minecraft.f_91080_.m_88315_(new GuiGraphics(minecraft, minecraft.m_91269_().m_110104_()), (int) mouseX, (int) mouseY, 0f);
        }
        GuiGraphics.section = "";
    }

    public List<GuiGraphics.Drawn> drawn(String section) {
        return GuiGraphics.DRAWN.stream().filter(d -> d.section().equals(section)).toList();
    }

    public void tick() {
        for (Entity entity : List.copyOf(level)) {
            if (entity instanceof LivingEntity living) {
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
            }
        }
    }

    // The local player hits the target.
    public void attack(LivingEntity target, float damage) {
        // The damage is applied even when a handler cancels the event. In the game, a cancelled
        // LivingAttackEvent stops the hurt.
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target));
        target.m_21153_(target.m_21223_() - damage);
    }

    public void pressKey(int keyCode) {
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.m_7933_(keyCode, 0, 0);
            return;
        }
        for (KeyMapping mapping : keyMappings) {
            if (mapping.getKey().m_84873_() == keyCode) {
                mapping.click();
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    /**
     * Only the press is delivered: the screen never gets the mouse release that the game sends
     * when the button comes up.
     */
    public void click(double x, double y) {
        mouseX = x;
        mouseY = y;
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.m_6375_(x, y, 0);
        }
    }

    // Moves the held mouse (after a click) to x, y.
    public void drag(double x, double y) {
        double dragX = x - mouseX;
        double dragY = y - mouseY;
        mouseX = x;
        mouseY = y;
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.m_7979_(x, y, 0, dragX, dragY);
        }
    }
}
