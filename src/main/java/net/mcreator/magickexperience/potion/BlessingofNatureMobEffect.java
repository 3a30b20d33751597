/*
 * A beneficial effect that, on each tick it is active, passes its holder's level and position to
 * the blessing procedure.
 */
package net.mcreator.magickexperience.potion;

import net.mcreator.magickexperience.procedures.BlessingofNatureOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BlessingofNatureMobEffect extends MobEffect {
	public BlessingofNatureMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724992);
	}

	@Override
	public String m_19481_() {
		// Returns a fixed key ending in blessingof_nature, the same path the effect is registered
		// under.
		return "effect.magick_experience.blessingof_nature";
	}

	/**
	 * Runs on every tick, since m_6584_ below allows each one.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the level and coordinates are passed, not the entity or the amplifier, so the
		// procedure works from the place where the holder stands.
		BlessingofNatureOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
