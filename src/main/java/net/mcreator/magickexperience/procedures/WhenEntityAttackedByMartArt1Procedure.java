/*
 * On every LivingAttackEvent, the handler passes the attacked entity's level, the entity and the
 * damage source's m_7639_ entity to the private execute, and the public overload does the same
 * with a null event. A "Strong Punch" fires only when the attacker has no COOLDOWN effect and its
 * SelectedMove is "Strong Punch". It then puts the attacker on cooldown, stops a Mob target's
 * m_21573_, sets off a strength-1 NONE-interaction explosion at the target, throws the target
 * along the attacker's m_20154_ vector and hits it eleven times.
 */
package net.mcreator.magickexperience.procedures;

import javax.annotation.Nullable;

import net.mcreator.magickexperience.init.MagickExperienceModMobEffects;
import net.mcreator.magickexperience.network.MagickExperienceModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WhenEntityAttackedByMartArt1Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// The source can be null for damage with no attacking entity, so the move is skipped then.
		if (entity == null || sourceentity == null)
			return;
		// An attacker that is not a LivingEntity passes the cooldown test. An attacker without the
		// capability is checked against a new PlayerVariables instead.
		if ((!(sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get())))
				&& (sourceentity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove.equals("Strong Punch")) {
			// The cooldown lasts 500 ticks at amplifier 0, is ambient and has no particles, and is
			// only added when the attacker's level is not client-side.
			if (sourceentity instanceof LivingEntity _entity12 && !_entity12.m_9236_().m_5776_())
				_entity12.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 500, 0, true, false));
			if (entity instanceof Mob _entity13)
				_entity13.m_21573_().m_26573_();
			if (world instanceof Level _level14) {
				if (!_level14.m_5776_())
					_level14.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, Level.ExplosionInteraction.NONE);
			}
			// Each axis of the attacker's m_20154_ vector is tripled, so (0.5, 0, 0.5) gives the
			// target (1.5, 0, 1.5).
			entity.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_ * 3, sourceentity.m_20154_().f_82480_ * 3, sourceentity.m_20154_().f_82481_ * 3));
			// Each of the 11 passes sends 7 particles with spread 0.2 and speed 0 at the target's
			// position, then deals 0.45 damage, so 4.95 in all if every hit lands.
			for (int index0 = 0; index0 < 11; index0++) {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), entity.m_20186_(),
							entity.m_20189_(), 7, 0.2, 0.2, 0.2, 0);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 0.45F);
			}
		}
	}
}
