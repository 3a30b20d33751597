/*
 * Defines a BENEFICIAL mob effect with a fixed color value and key string, whose m_6584_ returns
 * true for any duration and amplifier.
 */
package net.mcreator.magickexperience.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DamageAbsorptionMobEffect extends MobEffect {
	public DamageAbsorptionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066330);
	}

	@Override
	public String m_19481_() {
		return "effect.magick_experience.damage_absorption";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
