/*
 * An "Uppercut" runs on every LivingAttackEvent when the attacker has no COOLDOWN effect and its
 * SelectedMove equals "Uppercut". The handler passes the attacked entity's level, the entity and
 * the damage source's m_7639_ entity to the private execute, and the public overload does the same
 * with a null event. A match puts the attacker on cooldown, stops a Mob target's m_21573_ and sets
 * off a strength-1 NONE-interaction explosion at the target. It then sets upward m_20256_ vectors
 * on both entities and hits the target fifteen times.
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
public class WhenEntityAttackedByMartArt2Procedure {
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
		// Damage with no attacking entity gives a null source, and the move is skipped.
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker skips the cooldown test. A missing capability falls back to a new
		// PlayerVariables.
		if ((!(sourceentity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get())))
				&& (sourceentity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove.equals("Uppercut")) {
			// At 800 ticks, the cooldown is longer than the strong punch's 500. It is ambient with
			// no particles, and is only added off the client side.
			if (sourceentity instanceof LivingEntity _entity12 && !_entity12.m_9236_().m_5776_())
				_entity12.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 800, 0, true, false));
			if (entity instanceof Mob _entity13)
				_entity13.m_21573_().m_26573_();
			if (world instanceof Level _level14) {
				if (!_level14.m_5776_())
					_level14.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, Level.ExplosionInteraction.NONE);
			}
			// The target gets a vertical vector of 1.5 and the attacker 0.5, so both rise and the
			// attacker follows the target up.
			entity.m_20256_(new Vec3(0, 1.5, 0));
			sourceentity.m_20256_(new Vec3(0, 0.5, 0));
			// Each of the 15 passes sends 15 particles spread 0.25, 0.65 and 0.25 per axis, taller
			// than wide, then deals 0.4 damage, so 6.0 in all if every hit lands.
			for (int index0 = 0; index0 < 15; index0++) {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), entity.m_20186_(),
							entity.m_20189_(), 15, 0.25, 0.65, 0.25, 0);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 0.4F);
			}
		}
	}
}
