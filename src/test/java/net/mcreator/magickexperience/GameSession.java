package net.mcreator.magickexperience;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mcreator.magickexperience.network.MagickExperienceModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * A fresh world in the console host, played through typed lines as a person would play it.
 */
class GameSession {
	final Main host = new Main();

	void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}

	static MagickExperienceModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(MagickExperienceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	MagickExperienceModVariables.PlayerVariables server() {
		return variables(host.player);
	}

	List<String> chat() {
		return host.player.getChat();
	}

	/** Sets the Origin by command and presses the Switch Move key until the move is selected. */
	void select(String origin, String move) {
		run("/setorigin " + origin);
		for (int i = 0; i < 4 && !server().SelectedMove.equals(move); i++)
			run("key R", "tick");
		assertEquals(move, server().SelectedMove);
		chat().clear();
	}

	static int duration(LivingEntity entity, MobEffect effect) {
		MobEffectInstance instance = entity.m_21124_(effect);
		return instance == null ? 0 : instance.m_19557_();
	}

	static int amplifier(LivingEntity entity, MobEffect effect) {
		return entity.m_21124_(effect).m_19564_();
	}
}
