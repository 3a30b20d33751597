/*
 * Defines a BENEFICIAL mob effect with a fixed color value and key string, whose m_6584_ returns
 * true for any duration and amplifier.
 */
package net.mcreator.magickexperience.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TouchofDeathMobEffect extends MobEffect {
	public TouchofDeathMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10732452);
	}

	@Override
	public String m_19481_() {
		return "effect.magick_experience.touchof_death";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
