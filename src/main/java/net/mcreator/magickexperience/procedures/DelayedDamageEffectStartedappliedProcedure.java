/*
 * Turns an entity's current DELAYED_DAMAGE instance into a new MobEffects.f_19615_ instance. The
 * new instance is added to the entity when m_5776_ on its level is false.
 * DelayedDamageMobEffect.m_6385_ calls this with the entity that holds the effect.
 */
package net.mcreator.magickexperience.procedures;

import net.mcreator.magickexperience.init.MagickExperienceModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DelayedDamageEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The first number is the DELAYED_DAMAGE instance's m_19557_ divided by 1.5, and the
		// second is its m_19564_ times 1.5, each truncated by the int cast. For example, 300 and 2
		// give 200 and 3, and 100 and 1 give 66 and 1. Without that instance both numbers are 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_,
					(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagickExperienceModMobEffects.DELAYED_DAMAGE.get())
							? _livEnt.m_21124_(MagickExperienceModMobEffects.DELAYED_DAMAGE.get()).m_19557_()
							: 0) / 1.5),
					(int) (1.5 * (entity instanceof LivingEntity _livEnt2
							&& _livEnt2.m_21023_(MagickExperienceModMobEffects.DELAYED_DAMAGE.get())
									? _livEnt2.m_21124_(MagickExperienceModMobEffects.DELAYED_DAMAGE.get()).m_19564_()
									: 0)),
					true, true));
	}
}
