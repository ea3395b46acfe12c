// Stand-in for Minecraft's server start. Arguments: a biome id, a size in chunks and, if given, a seed. It loads
// the mods, loads the biome (posting BiomeLoadingEvent), decorates a square of chunks of a flat overworld
// step by step, random-ticks them for one game minute, and prints what each fendelor feature placed and how many
// of each fendelor block stand.
package net.minecraft.server;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

public class Main {
	public static void main(String[] args) {
		ResourceLocation biome = new ResourceLocation(args.length > 0 ? args[0] : "plains");
		int size = args.length > 1 ? Integer.parseInt(args[1]) : 4;
		long seed = args.length > 2 ? Long.parseLong(args[2]) : new Random().nextLong();
		FMLModContainer.loadMods();
		BiomeLoadingEvent biomeLoading = new BiomeLoadingEvent(biome);
		MinecraftForge.EVENT_BUS.post(biomeLoading);
		ServerLevel level = new ServerLevel(Level.f_46428_, seed);
		Map<String, Integer> placed = new TreeMap<>();
		for (int chunkX = 0; chunkX < size; chunkX++)
			for (int chunkZ = 0; chunkZ < size; chunkZ++)
				for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
					for (Holder<PlacedFeature> feature : biomeLoading.getGeneration().getFeatures(step)) {
						boolean any = feature.value().place(level, level.m_5822_(), new BlockPos(chunkX * 16, level.m_141937_(), chunkZ * 16));
						placed.merge(feature.value().feature().value().feature().getRegistryName() + " (" + step + ")", any ? 1 : 0, Integer::sum);
					}
		for (int tick = 0; tick < 1200; tick++)
			for (int chunkX = 0; chunkX < size; chunkX++)
				for (int chunkZ = 0; chunkZ < size; chunkZ++)
					level.tickChunk(chunkX, chunkZ, 3);
		Map<String, Integer> standing = new TreeMap<>();
		for (int x = 0; x < size * 16; x++)
			for (int z = 0; z < size * 16; z++)
				for (int y = level.m_141937_(); y < 320; y++) {
					ResourceLocation block = level.m_8055_(new BlockPos(x, y, z)).m_60734_().getRegistryName();
					if (block.getNamespace().equals("fendelor"))
						standing.merge(block.toString(), 1, Integer::sum);
				}
		System.out.println("Biome " + biome + ", " + size + " x " + size + " chunks, seed " + seed);
		System.out.println("Features (chunks where each placed something, of " + size * size + "):");
		placed.forEach((feature, chunks) -> System.out.println("  " + feature + ": " + chunks));
		System.out.println("fendelor blocks standing:");
		standing.forEach((block, count) -> System.out.println("  " + block + ": " + count));
	}
}
