/*
 * A beneficial effect that passes its holder to the recovery start procedure when the effect is
 * added.
 */
package net.mcreator.magickexperience.potion;

import net.mcreator.magickexperience.procedures.RecoveryEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RecoveryMobEffect extends MobEffect {
	public RecoveryMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13382656);
	}

	@Override
	public String m_19481_() {
		return "effect.magick_experience.recovery";
	}

	/**
	 * The start procedure reads RECOVERY back from the entity, which already holds it by now.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Only the entity is passed. The attribute map and the amplifier go unused here.
		RecoveryEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so the per-tick hook of this effect is
	 * allowed on each tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
