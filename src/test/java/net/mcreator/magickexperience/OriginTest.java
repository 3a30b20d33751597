/*
 * Checks how Origins are handed out and changed. A first login rolls one of seven Origins,
 * announces it alone in chat and awards get_origin. Relogging never rolls again. /setorigin takes
 * only known names and only from a source with enough permission. /originreroll rolls again for a
 * player who holds get_origin and leaves it held. Commands from a source with no entity print
 * nothing and leave the player's Origin unchanged.
 */
package net.mcreator.magickexperience;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

class OriginTest {
	/**
	 * Every roll message is this prefix followed by the Origin's display name.
	 */
	static final String ROLLED = "Once in this world, you realized your origin... You are: ";

	static boolean holdsGetOrigin(GameSession game) {
		Advancement getOrigin = game.host.server.m_129889_().m_136041_(new ResourceLocation("magick_experience:get_origin"));
		// True when every criterion of get_origin is done for the session's player.
		return game.host.player.m_8960_().m_135996_(getOrigin).m_8193_();
	}

	/** Checks that the last roll set one of the seven Origins and named it in chat alone. */
	static String rolledOrigin(GameSession game) {
		String origin = game.server().Origin;
		assertTrue(List.of("Fighter of Light", "Necromancer", "Druid", "Martial Artist", "Lao King", "Wind Breaker", "Traveller").contains(origin), origin);
		assertEquals(List.of(ROLLED + origin), game.chat());
		return origin;
	}

	@Test
	void firstLoginRollsOnceAndAwardsGetOrigin() {
		GameSession game = new GameSession();
		String origin = rolledOrigin(game);
		assertTrue(holdsGetOrigin(game));
		// The relog and one tick add no chat and keep the same Origin, so the roll happened only
		// on the first login.
		game.run("relog", "tick");
		assertEquals(List.of(), game.chat());
		assertEquals(origin, game.server().Origin);
	}

	@Test
	void everyFirstLoginSetsAnOrigin() {
		// Forty fresh worlds, each of which must roll one of the seven Origins and name it in
		// chat.
		for (int i = 0; i < 40; i++)
			rolledOrigin(new GameSession());
	}

	@Test
	void setOriginTakesKnownNamesFromOpsOnly() {
		GameSession game = new GameSession();
		game.run("/setorigin druid");
		// The lowercase argument druid is stored as the display name Druid.
		assertEquals("Druid", game.server().Origin);
		game.run("/setorigin wizard");
		// An unknown name such as wizard leaves the stored Origin unchanged.
		assertEquals("Druid", game.server().Origin);
		game.chat().clear();
		CommandSourceStack notOp = new CommandSourceStack(game.host.player, game.host.level, 2);
		game.host.server.getCommands().performPrefixedCommand(notOp, "/setorigin necromancer");
		assertEquals("Druid", game.server().Origin);
		// At permission level 2 the command is not available at all: the Origin stays the same and
		// chat shows the unknown-command error.
		assertEquals("Unknown or incomplete command, see below for error", game.chat().get(0));
	}

	@Test
	void rerollRollsAgainForAHolderOfGetOrigin() {
		GameSession game = new GameSession();
		assertTrue(holdsGetOrigin(game));
		game.chat().clear();
		// The reroll revokes and then re-awards get_origin, so exactly one new roll line appears
		// and the advancement is still held afterwards.
		game.run("/originreroll");
		rolledOrigin(game);
		assertTrue(holdsGetOrigin(game));
	}

	@Test
	void commandsWithoutAnEntityUseAFakePlayer() {
		GameSession game = new GameSession();
		game.run("/setorigin traveller");
		List<String> printed = new ArrayList<>();
		Consumer<String> log = MinecraftServer.LOG;
		// The server log is swapped for a list for the length of the two commands and always
		// restored in finally, so later tests see the original logger.
		MinecraftServer.LOG = printed::add;
		try {
			// A level-4 source with a null entity stands for a command run with no player.
			CommandSourceStack console = new CommandSourceStack(null, game.host.level, 4);
			game.host.server.getCommands().performPrefixedCommand(console, "/setorigin druid");
			game.host.server.getCommands().performPrefixedCommand(console, "/originreroll");
		} finally {
			MinecraftServer.LOG = log;
		}
		// Neither command logs anything, and the player's Origin stays Traveller.
		assertEquals(List.of(), printed);
		assertEquals("Traveller", game.server().Origin);
	}
}
