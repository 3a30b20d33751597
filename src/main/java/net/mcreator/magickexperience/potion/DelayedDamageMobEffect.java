/*
 * Defines a HARMFUL mob effect that hands its start and end to two procedures. m_6385_ runs the
 * started procedure with the entity, and m_6386_ runs the expires procedure with the entity's
 * m_9236_ value and the entity. m_6584_ returns true for any duration and amplifier.
 */
package net.mcreator.magickexperience.potion;

import net.mcreator.magickexperience.procedures.DelayedDamageEffectExpiresProcedure;
import net.mcreator.magickexperience.procedures.DelayedDamageEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DelayedDamageMobEffect extends MobEffect {
	public DelayedDamageMobEffect() {
		super(MobEffectCategory.HARMFUL, -11915958);
	}

	@Override
	public String m_19481_() {
		return "effect.magick_experience.delayed_damage";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The started procedure reads this effect's own instance back from the entity; if it finds
		// none, both numbers it derives become 0.
		DelayedDamageEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The super call runs before the expires procedure, so the base handling is finished
		// first.
		super.m_6386_(entity, attributeMap, amplifier);
		DelayedDamageEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
