/*
 * Turns an entity's current RECOVERY instance into a new MobEffects.f_19605_ instance with both
 * boolean flags false. The new instance is added when m_5776_ on the entity's level is false.
 */
package net.mcreator.magickexperience.procedures;

import net.mcreator.magickexperience.init.MagickExperienceModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RecoveryEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The first number is copied unchanged from the RECOVERY instance's m_19557_, and the
		// second is its m_19564_ doubled: 0 gives 0, 1 gives 2, and 3 gives 6. Without a RECOVERY
		// instance both numbers are 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagickExperienceModMobEffects.RECOVERY.get())
							? _livEnt.m_21124_(MagickExperienceModMobEffects.RECOVERY.get()).m_19557_()
							: 0),
					2 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MagickExperienceModMobEffects.RECOVERY.get())
							? _livEnt2.m_21124_(MagickExperienceModMobEffects.RECOVERY.get()).m_19564_()
							: 0),
					false, false));
	}
}
