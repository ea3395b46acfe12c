// Stand-in for Minecraft's Entity: its level and position.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
	public final Level f_19853_;
	private double x;
	private double y;
	private double z;

	/**
	 * Takes only the level; Minecraft's Entity constructor also takes the entity type.
	 */
	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	/**
	 * Only stores the coordinates; Minecraft's setPos also moves the entity's bounding box.
	 */
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
