// Stand-in for Forge's mod loading. Each class path folder that holds META-INF/mods.toml is a mod: its classes
// are scanned, its @Mod class is constructed and its @Mod.EventBusSubscriber classes (private nested ones too)
// are registered on their bus. Then the registries are filled in vanilla order (blocks, items, menus,
// features) and common setup is posted on each mod bus. Mods load once per run.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLModContainer {
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		List<IEventBus> modBuses = new ArrayList<>();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				Path root = Path.of(modsToml.toURI()).getParent().getParent();
				List<Class<?>> classes = new ArrayList<>();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.');
						classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
					}
				}
				FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
				modBuses.add(FMLJavaModLoadingContext.current.getModEventBus());
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.class))
						type.getConstructor().newInstance();
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
						type.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(type);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (RegistryEvent.Register<?> event : List.of(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS), new RegistryEvent.Register<>(ForgeRegistries.ITEMS),
				new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS), new RegistryEvent.Register<>(ForgeRegistries.FEATURES)))
			modBuses.forEach(bus -> bus.post(event));
		modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
	}
}
