/*
 * Steps a per-player move index, SwitchMove, through a range fixed by the player's Origin string,
 * then stores the matching move name in SelectedMove and queues a message that shows it. When
 * m_6144_() is false the index goes up and wraps from the top back to 1; when it is true the index
 * goes down and wraps from 1 to the top. Seven Origin values are handled, with ranges of 2, 3 or 4
 * moves, and any other Origin leaves all state unchanged. All state lives in the player-variables
 * capability, which is read again before each step and synced after each write.
 */
package net.mcreator.magickexperience.procedures;

import net.mcreator.magickexperience.MagickExperienceMod;
import net.mcreator.magickexperience.network.MagickExperienceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields, so calls share no state through this class; everything that persists between key
 * presses is kept in the entity's capability.
 */
public class SwitchMoveOnKeyPressedProcedure {
	/**
	 * Handles one key press for the given entity. For a matched Origin the work runs in a fixed
	 * order: update SwitchMove, queue a message, then rewrite SelectedMove from the new
	 * SwitchMove. Example for Martial Artist with SwitchMove 2 and m_6144_() false: SwitchMove
	 * becomes 3, SelectedMove becomes "Uppercut", and the queued lambda reads SelectedMove only
	 * when it runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read or write, so the press is dropped before any
		// lookup.
		if (entity == null)
			return;
		// Every read in this method goes through orElse with a new PlayerVariables, so an entity
		// without the capability is tested against a default object. Every write goes through
		// ifPresent and is skipped for such an entity, so this method never changes its stored
		// state.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Fighter of Light")) {
			// Forward direction, taken when m_6144_() returns false. The else-if below tests
			// m_6144_() again, so at most one of the two direction branches runs per call.
			if (!entity.m_6144_()) {
				// Fighter of Light has three moves, so any value below 3 is incremented. A value
				// of 3 or more goes to the else branch and resets to 1. A value of 0 becomes 1
				// here through the increment.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 3) {
					{
						// The new value comes from a read taken before the write, so it is one
						// more than the stored value; for example, 2 gives 3.
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						// The assignment and syncPlayerVariables both run inside ifPresent, so the
						// sync is only called when the capability exists and the field has just
						// been set.
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message text is read inside the lambda, not at this point. It therefore
					// reflects SelectedMove when the queued work runs. The mapping blocks further
					// down set SelectedMove from the new SwitchMove later in this same call.
					MagickExperienceMod.queueServerWork(1, () -> {
						// Only a Player receives the message, and only when m_5776_() on its
						// m_9236_() returns false. A non-player entity that has the capability
						// still has its SwitchMove changed but gets no message.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Wrap-around for the forward cycle: 3 becomes 1, and so does any value
						// above 3. The cycle is 1, 2, 3, 1.
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Backward direction: values 2 and 3 are decremented, while 1 is excluded and
				// handled by the wrap case below. A value above 3 matches neither test, so
				// SwitchMove stays as it is and no message is queued.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 3
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						// For example, 3 becomes 2 and 2 becomes 1. A value of 0 or below also
						// passes the test above and is lowered further; no mapping block below
						// matches such a value.
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// Going back from the first move wraps to the last, so 1 becomes 3 for
						// this Origin.
						double _setval = 3;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// SelectedMove is derived only after SwitchMove has been stepped, by reading it again.
			// These are separate ifs, but each tests a different exact value, so at most one
			// assigns. If SwitchMove is outside 1 to 3 or is not a whole number, none matches and
			// SelectedMove keeps its previous text.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					// The name for index 1 is shared with the Necromancer and Druid blocks.
					// Traveller uses the same name at index 2.
					String _setval = "Recovery Technique";
					// Each assignment is followed by its own syncPlayerVariables call. One press
					// that steps SwitchMove and then maps a name therefore syncs twice.
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Exact comparison on a double: only a stored value of exactly 2.0 selects this name.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Solar Kick";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Index 3 is this Origin's last move and the target of the backward wrap above.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 3) {
				{
					String _setval = "Damage Absorption";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The Origin checks are independent ifs rather than else-ifs, but no block writes Origin,
		// so at most one block acts per call. Necromancer uses the same three-move cycle as
		// Fighter of Light, with different names at indexes 2 and 3.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Necromancer")) {
			if (!entity.m_6144_()) {
				// Forward step bounded by 3: 1 becomes 2 and 2 becomes 3.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 3) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// With SwitchMove 1 before the press, SwitchMove is now 2, and the block below
					// sets SelectedMove to "Touch of Death" before this call returns.
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Reached for 3 or any larger value. The Necromancer forward cycle is 1,
						// 2, 3, 1.
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Backward test for a three-move range: 3 and 2 step down, 1 goes to the wrap
				// case, and anything above 3 is left untouched.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 3
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// 1 wraps back to 3, which the mapping below turns into "Dark Portal to
						// the Nether Soul".
						double _setval = 3;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// Same derivation as the Fighter of Light block: read SwitchMove again after the step
			// and assign the single matching name.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					String _setval = "Recovery Technique";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Index 2 is the only name reached from index 1 by a forward press, or from index 3 by
			// a backward press.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Touch of Death";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 3) {
				{
					String _setval = "Dark Portal to the Nether Soul";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Druid is the third three-move Origin. Only the names at indexes 2 and 3 differ from the
		// two blocks above.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Druid")) {
			if (!entity.m_6144_()) {
				// Forward presses cycle 1, 2, 3, then back to 1 through the else branch.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 3) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Example of the forward wrap: a Druid at 3 goes to 1, and the mapping
						// below then sets SelectedMove to "Recovery Technique".
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Backward presses cycle 3, 2, 1, then wrap to 3. A value above 3 leaves
				// SwitchMove and SelectedMove both unchanged, because no mapping block below
				// matches it.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 3
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// The wrap target equals this Origin's move count, 3.
						double _setval = 3;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// The mapping reads the value after the step, not the value the press started from.
			// For example, a backward press from 2 lands here at 1.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					String _setval = "Recovery Technique";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Trail of Bone Meal";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Last index for Druid. A forward press from here resets to 1 on the next call.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 3) {
				{
					String _setval = "Transfurmation";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Martial Artist has four moves, so every bound in this block is 4 instead of 3. Forward
		// presses stop below 4, the backward test allows up to 4, and a backward press from 1
		// wraps to 4.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Martial Artist")) {
			if (!entity.m_6144_()) {
				// 3 becomes 4 here. Only at 4 or above does the reset to 1 below run.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 4) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Forward wrap for the four-move cycle: 4 becomes 1.
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Values 2, 3 and 4 step down by one. A value of 5 or more matches neither this
				// test nor the wrap test, so it stays as it is.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 4
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// The backward wrap target is 4, handled by the fourth mapping block
						// below.
						double _setval = 4;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// Four exact-value checks follow, one per index. The name at index 1 is also used at
			// index 1 by the Lao King, Wind Breaker and Traveller blocks.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					String _setval = "Dash";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Strong Punch";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 3) {
				{
					String _setval = "Uppercut";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only the two four-move Origins have a mapping for index 4. In the three-move blocks,
			// a step from inside the range never produces 4.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 4) {
				{
					String _setval = "One Last Push";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Lao King follows the same four-move rules as Martial Artist. Only the names at indexes 2
		// to 4 differ.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Lao King")) {
			if (!entity.m_6144_()) {
				// Forward: 1, 2 and 3 each go up by one, and 4 resets to 1 in the else branch.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 4) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Example: a Lao King at 4 goes to 1 here, and the mapping below sets
						// SelectedMove to "Dash".
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Backward: 4 becomes 3, 3 becomes 2 and 2 becomes 1, while 1 wraps to 4 in the
				// next branch.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 4
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// From the first move, a backward press jumps to "Windiness Form" at index
						// 4.
						double _setval = 4;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// After the step, SwitchMove is read again here, so the name always matches the stored
			// index whenever that index is 1 to 4.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					String _setval = "Dash";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Dash and Slash";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 3) {
				{
					String _setval = "Touch of Enchantment";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The fourth index is reached forward from 3 or by wrapping backward from 1.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 4) {
				{
					String _setval = "Windiness Form";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Wind Breaker returns to a three-move range, so the bounds here are 3 again.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Wind Breaker")) {
			if (!entity.m_6144_()) {
				// Forward: 1 becomes 2 and 2 becomes 3. Any value of 3 or more resets to 1.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 3) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Wrap: a Wind Breaker at 3 goes to 1, which maps to "Dash" below.
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Backward: 3 and 2 step down, 1 wraps to 3, and a value above 3 is left as is.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 3
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// 1 becomes 3, which the last mapping block below names "Heavy Storm".
						double _setval = 3;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// Names for this Origin are "Dash", "Multiple Dashes" and "Heavy Storm" at indexes 1
			// to 3. Values outside that range keep the previous SelectedMove.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					String _setval = "Dash";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Multiple Dashes";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 3) {
				{
					String _setval = "Heavy Storm";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Traveller has the smallest range, two moves, so forward and backward presses both just
		// alternate between 1 and 2.
		if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MagickExperienceModVariables.PlayerVariables())).Origin.equals("Traveller")) {
			if (!entity.m_6144_()) {
				// Among in-range values only 1 passes this test and becomes 2. A value of 2 or
				// more resets to 1 in the else branch.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove < 2) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove + 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else {
					{
						// Forward from 2 lands here at 1, completing the two-step cycle 1, 2, 1.
						double _setval = 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			} else if (entity.m_6144_()) {
				// Backward: 2 steps down to 1, while 1 goes to the wrap case, which sets it to 2.
				// A value above 2 matches neither test and stays as it is.
				if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove <= 2
						&& !((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1)) {
					{
						double _setval = (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove - 1;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				} else if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
					{
						// The wrap target equals the move count, 2, so from 1 a backward press has
						// the same effect as a forward press.
						double _setval = 2;
						entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SwitchMove = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MagickExperienceMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									(entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MagickExperienceModVariables.PlayerVariables())).SelectedMove),
									false);
					});
				}
			}
			// Traveller puts "Dash" at index 1 and "Recovery Technique" at index 2. The three-move
			// Origins that use "Recovery Technique" place it at index 1.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 1) {
				{
					String _setval = "Dash";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// No block handles index 3 or 4 for Traveller. A value outside 1 to 2 matches neither
			// check here and leaves SelectedMove unchanged.
			if ((entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MagickExperienceModVariables.PlayerVariables())).SwitchMove == 2) {
				{
					String _setval = "Recovery Technique";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedMove = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
