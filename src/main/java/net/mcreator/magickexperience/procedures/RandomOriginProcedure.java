/*
 * Picks one of seven Origin strings at random for a player, stores it in the player-variables
 * capability and syncs it. It then messages the player and updates progress on the
 * magick_experience:get_origin advancement. The work starts from the PlayerLoggedInEvent handler
 * on each login, or from the public execute(Entity) with no event. The gate at the top and the
 * closing block look up the same advancement id, so a ServerPlayer whose progress there reports
 * m_8193_ true skips the whole pick.
 */
package net.mcreator.magickexperience.procedures;

import javax.annotation.Nullable;

import net.mcreator.magickexperience.network.MagickExperienceModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomOriginProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Forge finds this static handler through the EventBusSubscriber annotation on the class.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null, and the private method never reads
	 * the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The branch runs when the entity is not a ServerPlayer in a ServerLevel, or when m_8193_
		// on its get_origin progress is false; a null entity has already returned.
		if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
				&& _player.m_8960_()
						.m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("magick_experience:get_origin"))).m_8193_())) {
			// One number is drawn for all seven branches, so each Origin comes with the same chance
			// and one of them is always set.
			double _roll = Math.random() * 7;
			// A roll of 4.3 fails the first four tests and stops at _roll < 5, giving Lao King;
			// only rolls from 6 up reach the final else.
			if (_roll < 1) {
				{
					String _setval = "Fighter of Light";
					// _setval is its own local in each block, so the lambda captures an
					// effectively final value. If the capability is absent, ifPresent skips both
					// the write and the sync.
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (_roll < 2) {
				{
					String _setval = "Necromancer";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (_roll < 3) {
				{
					String _setval = "Druid";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (_roll < 4) {
				{
					String _setval = "Martial Artist";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (_roll < 5) {
				{
					String _setval = "Lao King";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (_roll < 6) {
				{
					String _setval = "Wind Breaker";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					String _setval = "Traveller";
					entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Origin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The message is built after the write, so it reads back the Origin just set; without
			// the capability it falls back to the Origin of a new PlayerVariables.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Once in this world, you realized your origin... You are: "
						+ (entity.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MagickExperienceModVariables.PlayerVariables()).Origin)),
						false);
			// When m_8193_ was false before the loop, m_135988_ is called with the advancement
			// once for each string that m_8219_ returns.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("magick_experience:get_origin"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
