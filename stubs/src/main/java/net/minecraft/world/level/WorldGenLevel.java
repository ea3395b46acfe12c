// Stand-in for Minecraft's WorldGenLevel, the level handed to features.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
