// Stand-in for Minecraft's Level: its dimension, its random and the entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("the_nether"));
	public final Random f_46441_;
	public final List<Entity> entities = new ArrayList<>();
	private final ResourceKey<Level> dimension;

	/**
	 * Takes just a dimension and a random; Minecraft's Level makes its own random and also takes
	 * level data, a dimension type and more.
	 */
	protected Level(ResourceKey<Level> dimension, Random random) {
		this.dimension = dimension;
		this.f_46441_ = random;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public Random m_5822_() {
		return f_46441_;
	}

	/**
	 * Only appends to the list and returns nothing; in Minecraft this returns a boolean, and a
	 * server level checks the entity and tracks it in the world.
	 */
	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}
}
