// Stand-in for Forge 47's mod loading (net.minecraftforge.fml.ModLoader): finds each mod through a META-INF/mods.toml
// on the classpath, constructs its @Mod class with its own event bus, subscribes the MOD-bus @EventBusSubscriber classes
// beside it (client ones too: this host plays client and server), then fires the registry events, client setup and
// the creative tab contents, as the game does once per run.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";
    private static List<String> loaded;

    private ModLoader() {
    }

    /** Loads every mod on the classpath, once; gives the mod ids in load order. */
    public static synchronized List<String> loadMods() {
        if (loaded != null)
            return loaded;
        Blocks.f_50016_.m_49966_();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        List<String> modIds = new ArrayList<>();
        List<IEventBus> buses = new ArrayList<>();
        try {
            for (URL modsToml : Collections.list(classLoader.getResources(MODS_TOML))) {
                List<Class<?>> classes = new ArrayList<>();
                for (String name : classNames(modsToml))
                    classes.add(Class.forName(name, false, classLoader));
                for (String modId : modIds(modsToml)) {
                    buses.add(construct(modId, classes));
                    modIds.add(modId);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        // Fires RegisterEvent for these five registries only, in this order; Forge fires it once
        // for every registry, vanilla and modded.
        List<ResourceKey<?>> registries = List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(),
                ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(), ForgeRegistries.MENU_TYPES.getRegistryKey(), Registries.f_279569_);
        for (ResourceKey<?> registry : registries) {
            @SuppressWarnings("unchecked")
            RegisterEvent event = new RegisterEvent((ResourceKey<? extends net.minecraft.core.Registry<?>>) registry);
            buses.forEach(bus -> bus.post(event));
        }
        // Only client setup is fired; Forge fires common setup before it and further lifecycle
        // events after.
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        buses.forEach(bus -> bus.post(clientSetup));
        clientSetup.runEnqueuedWork();
        // Only the vanilla tabs are built, from mod entries alone; Forge builds every tab and lets
        // the event see the tab's own items first.
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            buses.forEach(bus -> bus.post(event));
            ForgeRegistry.of(Registries.f_279569_).getValue(tab.m_135782_()).setDisplayItems(event.getEntries());
        }
        loaded = List.copyOf(modIds);
        return loaded;
    }

    private static IEventBus construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.begin(bus);
        Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class beside its mods.toml"));
        main.getDeclaredConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // FORGE-bus subscribers are skipped here; Forge registers them on its game event bus.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
                bus.register(type);
        }
        return bus;
    }

    private static List<String> modIds(URL modsToml) throws IOException {
        try (InputStream in = modsToml.openStream()) {
            Config config = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            List<Config> mods = config.getOrElse("mods", List.of());
            // Only modId is read; Forge also requires and checks modLoader, loaderVersion and
            // license.
            return mods.stream().map(mod -> mod.<String>get("modId")).toList();
        }
    }

    /** The classes in the same jar or classes folder as the mods.toml. */
    private static List<String> classNames(URL modsToml) throws IOException, URISyntaxException {
        if (modsToml.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) modsToml.openConnection();
            connection.setUseCaches(false);
            try (var jar = connection.getJarFile()) {
                return jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class") && !name.contains("-"))
                        .map(ModLoader::className).toList();
            }
        }
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(file -> file.toString().endsWith(".class") && !file.getFileName().toString().contains("-"))
                    .map(file -> className(root.relativize(file).toString().replace(java.io.File.separatorChar, '/'))).toList();
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
