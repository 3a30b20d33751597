/*
 * Runs the move picked by the entity's capability strings Origin and SelectedMove. Each of six
 * origin blocks first requires the m_21023_ check for the mod's COOLDOWN effect to be false. It
 * then compares SelectedMove against that origin's move names, and on a match it grants a fresh
 * COOLDOWN so the gate refuses the next press until it ends. Moves combine status effects, vectors
 * scaled from m_20154_ and passed to m_20256_, particle bursts, chat text and hits on entities
 * found in a box. Later stages are chained through nested MagickExperienceMod.queueServerWork
 * calls, so each stage is only queued once the stage before it runs, and the lambdas capture
 * world, x, y, z and entity from the press.
 */
package net.mcreator.magickexperience.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.magickexperience.MagickExperienceMod;
import net.mcreator.magickexperience.init.MagickExperienceModMobEffects;
import net.mcreator.magickexperience.network.MagickExperienceModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static execute entry point and keeps no fields, so everything shared between a
 * move's stages lives in the captured lambda variables and in the entity itself.
 */
public class SelectedMoveOnKeyPressedProcedure {
	/**
	 * x, y, z serve as the centre for the particle bursts and entity searches that do not read the
	 * entity's own coordinates; if the capability is absent, every comparison falls back to a
	 * freshly built PlayerVariables.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call at once, before any capability lookup would dereference it.
		if (entity == null)
			return;
		// A non-living entity counts as having no cooldown here. The capability is looked up again
		// for every test, with a throwaway default PlayerVariables when it is missing. Since the
		// six Origin strings differ and equals is exact and case-sensitive, at most one origin
		// test can pass in one call.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Fighter of Light"))) {
			// SelectedMove is tested with plain if statements, not else-if, but it holds a single
			// string, so at most one move per block matches. Here the COOLDOWN is 1300 ticks,
			// which is 65 seconds at the standard 20 ticks per second.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Recovery Technique")) {
				// COOLDOWN is granted before anything is queued, so the effect the gate tests for
				// is already in place while this move's later stages are still pending. The
				// trailing true, false are the ambient and visible flags of the five-argument
				// constructor.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 1300, 0, true, false));
				// A short MobEffects.f_19597_ for 25 ticks at amplifier 2, the third level, since
				// amplifiers count from 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 2, true, false));
				// The move's name is split into two chat messages: this first part is sent now and
				// the second part from the first queued stage.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a§lRecovery"), false);
				// The inner queueServerWork(10, ...) call is only made once this outer task runs,
				// so the RECOVERY effect can never come before the second message.
				MagickExperienceMod.queueServerWork(16, () -> {
					// entity here is the reference captured at the press, and the pattern match is
					// repeated because a pattern variable from the outer method does not reach
					// into the lambda.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a§lTechnique"), false);
					MagickExperienceMod.queueServerWork(10, () -> {
						// RECOVERY lasts 140 ticks at amplifier 2. The other origins use their own
						// numbers (Necromancer 120 at 2, Druid 80 at 5, Traveller 140 at 1), so a
						// balance change must be made in each block separately.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.RECOVERY.get(), 140, 2, true, false));
					});
				});
			}
			// Solar Kick sets a 500-tick COOLDOWN (25 seconds) and a 9-tick f_19597_, and sends
			// its message; the push itself comes from a queued stage.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Solar Kick")) {
				// This grant is the only thing that blocks the next press; the queued launch below
				// does not check the gate again.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 500, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9, 2, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6§lSolar Kick"), false);
				// The stage grants MobEffects.f_19600_ for 200 ticks at amplifier 2, and it reads
				// m_20154_ when the stage runs, not at the press.
				MagickExperienceMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 2, true, false));
					// Each component of m_20154_ is multiplied by 3; for example (0.6, 0.1, -0.8)
					// becomes (1.8, 0.3, -2.4) before it is passed to m_20256_.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
				});
			}
			// Damage Absorption sets a 2000-tick COOLDOWN (100 seconds) and two 20-tick effects:
			// f_19597_ at amplifier 3 and f_19620_ at amplifier 10.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Damage Absorption")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2000, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 10, true, false));
				// These are fifteen identical calls at the press position x, y, z. Only a
				// ServerLevel can make them, so with any other LevelAccessor the loop runs but
				// does nothing.
				for (int index0 = 0; index0 < 15; index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 5, 2, 2, 2, 0);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§e§lDamage Absorption"), false);
				// The DAMAGE_ABSORPTION effect (800 ticks, 40 seconds) is only granted from the
				// queued stage, after the short effects above have been applied.
				MagickExperienceMod.queueServerWork(15, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.DAMAGE_ABSORPTION.get(), 800, 0, true, false));
				});
			}
		}
		// This is the Necromancer block, behind the same cooldown gate.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Necromancer"))) {
			// This Recovery Technique differs from the Fighter of Light one only in its numbers: a
			// 1320-tick COOLDOWN and, later, RECOVERY for 120 ticks.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Recovery Technique")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 1320, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 2, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a§lRecovery"), false);
				MagickExperienceMod.queueServerWork(16, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a§lTechnique"), false);
					MagickExperienceMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.RECOVERY.get(), 120, 2, true, false));
					});
				});
			}
			// Touch of Death sets an 800-tick COOLDOWN (40 seconds) and a 9-tick f_19597_ at
			// amplifier 3, before the queued stage.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Touch of Death")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 800, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9, 3, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8§lTouch of Death"), false);
				// TOUCHOF_DEATH lasts 200 ticks at amplifier 0, and it is granted in the same
				// stage as the push below.
				MagickExperienceMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.TOUCHOF_DEATH.get(), 200, 0, true, false));
					// The x and z components are negated and y keeps its sign. An m_20154_ of
					// (0.6, 0.2, -0.8) gives (-2.1, 0.7, 2.8), so the vector points the opposite
					// way horizontally but keeps its vertical direction.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -3.5, entity.m_20154_().f_82480_ * 3.5, entity.m_20154_().f_82481_ * -3.5));
				});
			}
			// Dark Portal to the Nether Soul sets a 2400-tick COOLDOWN (two minutes), two 20-tick
			// effects on the caster and a burst, then runs the area stage from the queue.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove
					.equals("Dark Portal to the Nether Soul")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2400, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 10, true, false));
				// There are 15 calls at the press position, each passing 8 where the Damage
				// Absorption burst passes 5.
				for (int index1 = 0; index1 < 15; index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 8, 2, 2, 2, 0);
				}
				// The message is sent immediately, before the area stage is queued.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§0§lDark Portal to the Nether Soul"), false);
				MagickExperienceMod.queueServerWork(15, () -> {
					// Each of the six passes repeats the particle call and makes a fresh search.
					// Every living entity other than the caster inside the box therefore receives
					// DELAYED_DAMAGE six times in a row within this one stage, each time for 80
					// ticks at amplifier 2.
					for (int index2 = 0; index2 < 6; index2++) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 8, 2, 2, 2, 0);
						{
							// The centre is the captured press position, not where the caster
							// stands when the stage runs.
							final Vec3 _center = new Vec3(x, y, z);
							// The box is the single point _center passed through m_82400_(12), and
							// the predicate accepts every entity. Sorting ascending by
							// m_20238_(_center) only sets the order in which targets are handled,
							// and the list can include the caster.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> true).stream()
									.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// A reference comparison leaves out only the caster, so other
								// players in range are affected too.
								if (entityiterator != entity) {
									// Entities that are not LivingEntity, such as dropped items,
									// are listed but left untouched.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.DELAYED_DAMAGE.get(), 80, 2, true, false));
								}
							}
						}
					}
				});
			}
		}
		// This is the Druid block, behind the same cooldown gate.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Druid"))) {
			// The Druid Recovery Technique sets a 1300-tick COOLDOWN and later gives RECOVERY for
			// 80 ticks at amplifier 5, which is shorter but stronger than the other origins'
			// versions.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Recovery Technique")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 1300, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 2, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a§lRecovery"), false);
				MagickExperienceMod.queueServerWork(16, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a§lTechnique"), false);
					MagickExperienceMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.RECOVERY.get(), 80, 5, true, false));
					});
				});
			}
			// Trail of Bone Meal sets an 800-tick COOLDOWN and a 9-tick f_19597_ at amplifier 3;
			// BLESSINGOF_NATURE follows from the queued stage.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Trail of Bone Meal")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 800, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9, 3, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§2§lTrail of Bone Meal"), false);
				// BLESSINGOF_NATURE lasts 200 ticks at amplifier 0; this move has no particle
				// burst and no area search.
				MagickExperienceMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.BLESSINGOF_NATURE.get(), 200, 0, true, false));
				});
			}
			// Transfurmation sets a 2400-tick COOLDOWN and three 20-tick effects on the caster
			// (f_19597_ at 3, f_19620_ at 10, f_19591_ at 0), plus a burst at the press position.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Transfurmation")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2400, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 10, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 0, true, false));
				// This burst passes 8 to each of its 15 calls, using particle type f_175832_,
				// which the area stage below reuses.
				for (int index3 = 0; index3 < 15; index3++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175832_, x, y, z, 8, 2, 2, 2, 0);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6§lTransfurmation"), false);
				// The area stage is queued with 15, after the caster's own effects and the message
				// have already been applied.
				MagickExperienceMod.queueServerWork(15, () -> {
					// Six passes are made over a box of m_82400_(16) around the press position, a
					// wider reach than the 12 of the Necromancer search. One extra particle call
					// is made for each matched non-caster, so the number of particle calls grows
					// with the number of entities found.
					for (int index4 = 0; index4 < 6; index4++) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175832_, x, y, z, 8, 2, 2, 2, 0);
						{
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream()
									.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_175832_, x, y, z, 8, 2, 2, 2, 0);
									// Each living non-caster receives f_19619_ for 80 ticks at
									// amplifier 0 and f_19614_ for 80 ticks at amplifier 2, and
									// both are applied again on every one of the six passes.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 0, true, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80, 2, true, false));
								}
							}
						}
					}
				});
			}
		}
		// This is the Martial Artist block, behind the same cooldown gate.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Martial Artist"))) {
			// Martial Artist Dash acts at once, with no queued stage and no chat message: a
			// 400-tick COOLDOWN (20 seconds) and the m_20154_ vector scaled by 3.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Dash")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 400, 0, true, false));
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
				// The burst uses the press position x, y, z, unlike the Lao King, Wind Breaker and
				// Traveller dashes, which read the entity's current coordinates.
				for (int index5 = 0; index5 < 15; index5++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0.2, 0.2, 0.2, 0);
				}
			}
			// One Last Push sets a 2400-tick COOLDOWN and three effects for 800 ticks (40 seconds)
			// at amplifier 2, with no push and no queued stage.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("One Last Push")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2400, 0, true, false));
				// Here the fourth constructor argument is false, while every other grant in this
				// method passes true.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 800, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 800, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 800, 2, false, false));
				// There are 15 calls with 10 and offsets of 0.3, 0.5, 0.3 at the press position.
				for (int index6 = 0; index6 < 15; index6++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175825_, x, y, z, 10, 0.3, 0.5, 0.3, 0);
				}
			}
		}
		// This is the Lao King block, which holds the most moves.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Lao King"))) {
			// Lao King Dash has a shorter COOLDOWN than Martial Artist Dash, 300 ticks against
			// 400, and a larger scale on m_20154_, 4 against 3.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Dash")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 300, 0, true, false));
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§lUsual Technique: Dash"), false);
				// The particle position is read from m_20185_, m_20186_ and m_20189_ right after
				// m_20256_ is called in the same call, not from the captured x, y, z.
				for (int index7 = 0; index7 < 15; index7++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.2, 0.2, 0.2, 0);
				}
			}
			// Dash and Slash sets an 1800-tick COOLDOWN (90 seconds) and starts a chain of six
			// stages, each queued with 5 from inside the one before it.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Dash and Slash")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 1800, 0, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§7§lUnique Technique: Dash and Slash"), false);
				// Every stage does the same work: m_20154_ times 3 passed to m_20256_, 15 particle
				// calls, then a hit on everything in a box of m_82400_(6) around the caster's
				// coordinates read at that stage.
				MagickExperienceMod.queueServerWork(5, () -> {
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
					for (int index8 = 0; index8 < 15; index8++) {
						// The particle arguments 15, 6, 6, 6 make this burst far wider than the
						// 0.2 offsets the plain dashes use.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 6, 6, 6, 0);
					}
					{
						// The centre is taken from m_20185_, m_20186_ and m_20189_ when the stage
						// runs, so the hit area follows the caster along the dash instead of
						// staying at the press position.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
						// Targets are handled nearest first by m_20238_, but every target in the
						// box is handled, so the order only affects sequence, not which targets
						// are hit.
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								// Every non-caster in range takes a hit of 2 from a DamageSource
								// built from the registry entry for DamageTypes.f_268464_, whether
								// it is living or not. An entity that stays in range for all six
								// stages is hit six times, 12 in total by these arguments.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
								// Both anonymous checkGamemode objects are given entity, the
								// caster, not entityiterator. Whether a target turns on the caster
								// therefore depends only on the caster's GameType being SURVIVAL
								// or ADVENTURE.
								if ((new Object() {
									// For a ServerPlayer the game type comes from
									// f_8941_.m_9290_(). For a Player whose m_9236_().m_5776_() is
									// true, it comes from the Minecraft.m_91087_() lookup by the
									// id from m_36316_(), and that lookup is null-checked before
									// its m_105325_() is read.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										// Any entity that matches neither branch counts as being
										// in neither mode, so the test fails for it.
										return false;
									}
								}.checkGamemode(entity)) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
										}
										return false;
									}
								}.checkGamemode(entity))) {
									// Only a Mob target can be pointed at the caster through
									// m_6710_, and only when the caster is a LivingEntity.
									if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
										_entity.m_6710_(_livEnt2);
								}
							}
						}
					}
					// This is the second stage, with the same body; the queue call is made only
					// from inside the first stage, so the stages run strictly one after another.
					MagickExperienceMod.queueServerWork(5, () -> {
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
						for (int index9 = 0; index9 < 15; index9++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 6, 6, 6, 0);
						}
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
									.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
									if ((new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
											}
											return false;
										}
									}.checkGamemode(entity)) || (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
											}
											return false;
										}
									}.checkGamemode(entity))) {
										if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
											_entity.m_6710_(_livEnt2);
									}
								}
							}
						}
						// This is the third stage, with the same body and centre rule.
						MagickExperienceMod.queueServerWork(5, () -> {
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
							for (int index10 = 0; index10 < 15; index10++) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 6, 6, 6, 0);
							}
							{
								final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
										.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator != entity) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
										if ((new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
												}
												return false;
											}
										}.checkGamemode(entity)) || (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
												}
												return false;
											}
										}.checkGamemode(entity))) {
											if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
												_entity.m_6710_(_livEnt2);
										}
									}
								}
							}
							// This is the fourth stage, with the same body.
							MagickExperienceMod.queueServerWork(5, () -> {
								entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
								for (int index11 = 0; index11 < 15; index11++) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 6, 6, 6, 0);
								}
								{
									final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
											.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator != entity) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
											if ((new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
													} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
													}
													return false;
												}
											}.checkGamemode(entity)) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
													} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
													}
													return false;
												}
											}.checkGamemode(entity))) {
												if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
													_entity.m_6710_(_livEnt2);
											}
										}
									}
								}
								// This is the fifth stage, with the same body.
								MagickExperienceMod.queueServerWork(5, () -> {
									entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
									for (int index12 = 0; index12 < 15; index12++) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 6, 6, 6, 0);
									}
									{
										final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
												.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator != entity) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
												if ((new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
														} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
														}
														return false;
													}
												}.checkGamemode(entity)) || (new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
														} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
														}
														return false;
													}
												}.checkGamemode(entity))) {
													if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
														_entity.m_6710_(_livEnt2);
												}
											}
										}
									}
									// This sixth stage is the last one and queues nothing further.
									MagickExperienceMod.queueServerWork(5, () -> {
										entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
										for (int index13 = 0; index13 < 15; index13++) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 6, 6, 6, 0);
										}
										{
											final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
													.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator != entity) {
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
													if ((new Object() {
														public boolean checkGamemode(Entity _ent) {
															if (_ent instanceof ServerPlayer _serverPlayer) {
																return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
															} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
																return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																		&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
															}
															return false;
														}
													}.checkGamemode(entity)) || (new Object() {
														public boolean checkGamemode(Entity _ent) {
															if (_ent instanceof ServerPlayer _serverPlayer) {
																return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
															} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
																return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																		&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
															}
															return false;
														}
													}.checkGamemode(entity))) {
														if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
															_entity.m_6710_(_livEnt2);
													}
												}
											}
										}
									});
								});
							});
						});
					});
				});
			}
			// Touch of Enchantment acts on the stack from m_21205_ if its item is a SwordItem and
			// EnchantmentHelper.m_44843_ returns 0 for Enchantments.f_44977_. Otherwise it tries
			// the stack from m_21206_ under the same test, and if neither passes, nothing happens
			// and no COOLDOWN is set.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Touch of Enchantment")) {
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
						&& (EnchantmentHelper.m_44843_(Enchantments.f_44977_, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 0)) {
					// A 2200-tick COOLDOWN (110 seconds) is granted before the random roll, so it
					// is spent whatever the roll gives.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2200, 0, true, false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§c§lSmith Technique: Touch of Enchantment"), false);
					// Two separate Math.random() draws are made. The first branch is taken with
					// probability 0.75 and passes 1 to m_41663_; otherwise a second draw below
					// 0.25 passes 2, which is 0.25 × 0.25 = 0.0625 overall, and the remaining
					// 0.1875 leaves the stack unchanged.
					if (Math.random() < 0.75) {
						(entity instanceof LivingEntity _entAttrGetter ? _entAttrGetter.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 1);
					} else if (Math.random() < 0.25) {
						(entity instanceof LivingEntity _entAttrGetter ? _entAttrGetter.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 2);
					}
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
						&& (EnchantmentHelper.m_44843_(Enchantments.f_44977_, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)) == 0)) {
					// This applies the same cooldown, message and roll to the m_21206_ stack,
					// reached only when the first stack failed the test.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2200, 0, true, false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§c§lSmith Technique: Touch of Enchantment"), false);
					if (Math.random() < 0.75) {
						(entity instanceof LivingEntity _entAttrGetter ? _entAttrGetter.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 1);
					} else if (Math.random() < 0.25) {
						(entity instanceof LivingEntity _entAttrGetter ? _entAttrGetter.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 2);
					}
				}
			}
			// Windiness Form sets a 2200-tick COOLDOWN and sends its message and burst now; the
			// push and three effects follow from a stage queued with 2.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Windiness Form")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2200, 0, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§7§lFinal Technique: Windiness Form"), false);
				// This loop reuses the name index13 from a lambda scope above; the two variables
				// are separate.
				for (int index13 = 0; index13 < 15; index13++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 12, 0.25, 0.65, 0.25, 0);
				}
				MagickExperienceMod.queueServerWork(2, () -> {
					// The horizontal components are scaled by 5 and the vertical by 4, so an
					// m_20154_ of (0.6, 0.5, -0.8) gives (3.0, 2.0, -4.0).
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 5, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 5));
					// The three effects last 1000 ticks (50 seconds) at amplifier 3, one level
					// above the One Last Push grants of the same types.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000, 3, true, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1000, 3, true, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1000, 3, true, false));
				});
			}
		}
		// This is the Wind Breaker block, behind the same cooldown gate.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Wind Breaker"))) {
			// Wind Breaker Dash has the same numbers as Lao King Dash (a 300-tick COOLDOWN and a
			// scale of 4) and differs only in its message text.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Dash")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 300, 0, true, false));
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§lWind Technique: Strong Dash"), false);
				for (int index14 = 0; index14 < 15; index14++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.2, 0.2, 0.2, 0);
				}
			}
			// Multiple Dashes sets an 1800-tick COOLDOWN and starts eight chained stages, queued
			// with 5, 30, 20, 15, 10, 5, 3 and 1, each issued from inside the one before it. These
			// arguments add up to 89 and shrink toward the end.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Multiple Dashes")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 1800, 0, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§7§lWind Technique: Multiple Dashes"), false);
				MagickExperienceMod.queueServerWork(5, () -> {
					// Every stage passes m_20154_ times 3, read when that stage runs, to m_20256_,
					// and makes 15 particle calls at the caster's current coordinates; no entity
					// is searched or damaged.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
					for (int index15 = 0; index15 < 15; index15++) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
					}
					// This second stage is requested only after the first has pushed, so changing
					// any one argument shifts all the stages after it.
					MagickExperienceMod.queueServerWork(30, () -> {
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
						for (int index16 = 0; index16 < 15; index16++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
						}
						MagickExperienceMod.queueServerWork(20, () -> {
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
							for (int index17 = 0; index17 < 15; index17++) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
							}
							MagickExperienceMod.queueServerWork(15, () -> {
								entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
								for (int index18 = 0; index18 < 15; index18++) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
								}
								MagickExperienceMod.queueServerWork(10, () -> {
									entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
									for (int index19 = 0; index19 < 15; index19++) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
									}
									MagickExperienceMod.queueServerWork(5, () -> {
										entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
										for (int index20 = 0; index20 < 15; index20++) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
										}
										MagickExperienceMod.queueServerWork(3, () -> {
											entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
											for (int index21 = 0; index21 < 15; index21++) {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
											}
											// This last stage queues nothing further.
											MagickExperienceMod.queueServerWork(1, () -> {
												entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
												for (int index22 = 0; index22 < 15; index22++) {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0);
												}
											});
										});
									});
								});
							});
						});
					});
				});
			}
			// Heavy Storm sets a 2400-tick COOLDOWN and applies its area effect at once, with no
			// queued stage.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Heavy Storm")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 2400, 0, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8§lWind Technique: Heavy Storm"), false);
				for (int index23 = 0; index23 < 15; index23++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 2, 1, 0);
				}
				{
					// The search uses x, y, z with m_82400_(12), while the burst above uses the
					// caster's current coordinates; the two match only when the call is given the
					// caster's own position.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> true).stream()
							.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							// Each target gets the caster's m_20154_ vector unscaled through
							// m_20256_, so every target receives the same vector whatever its
							// position.
							entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_));
							// A hit of 4 follows, twice the per-stage hit of Dash and Slash, and
							// then 15 particle calls at the target's own coordinates.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 4);
							for (int index24 = 0; index24 < 15; index24++) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 1, 2, 1, 0);
							}
							// As in Dash and Slash, the game type tested is the caster's, so Mob
							// targets turn on the caster only when the caster is in SURVIVAL or
							// ADVENTURE.
							if ((new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
									}
									return false;
								}
							}.checkGamemode(entity)) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
									}
									return false;
								}
							}.checkGamemode(entity))) {
								if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt2)
									_entity.m_6710_(_livEnt2);
							}
						}
					}
				}
			}
		}
		// This is the Traveller block, behind the same cooldown gate.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagickExperienceModMobEffects.COOLDOWN.get()) : false)
				&& entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).Origin.equals("Traveller"))) {
			// Traveller Dash has the shortest COOLDOWN in this method, 120 ticks (6 seconds), and
			// the weakest scale, 2.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Dash")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 120, 0, true, false));
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, entity.m_20154_().f_82480_ * 2, entity.m_20154_().f_82481_ * 2));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§lDash"), false);
				for (int index25 = 0; index25 < 15; index25++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.2, 0.2, 0.2, 0);
				}
			}
			// The Traveller Recovery Technique sets an 1100-tick COOLDOWN, the shortest of the
			// four versions, and later gives RECOVERY for 140 ticks at amplifier 1.
			if (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MagickExperienceModVariables.PlayerVariables()).SelectedMove.equals("Recovery Technique")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.COOLDOWN.get(), 1100, 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 2, true, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a§lRecovery"), false);
				MagickExperienceMod.queueServerWork(16, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a§lTechnique"), false);
					MagickExperienceMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MagickExperienceModMobEffects.RECOVERY.get(), 140, 1, true, false));
					});
				});
			}
		}
	}
}
