// Stand-in for Minecraft's Mob (not the game): a living entity with navigation and a target.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;

	public Mob(Level level) {
		super(level);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public LivingEntity getTarget() {
		return target;
	}
}
