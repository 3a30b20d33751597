/*
 * Selects the druid origin and a move, then checks the server's and the client's player variables
 * after setup, after a relog and after a death.
 */
package net.mcreator.magickexperience;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	static void assertVariables(GameSession game) {
		// The same three values must hold on both copies, so a sync that reaches only one side
		// fails.
		for (var variables : new net.mcreator.magickexperience.network.MagickExperienceModVariables.PlayerVariables[] { game.server(),
				GameSession.variables(game.host.client.f_91074_) }) {
			assertEquals("Druid", variables.Origin);
			assertEquals("Trail of Bone Meal", variables.SelectedMove);
			assertEquals(2, variables.SwitchMove);
		}
	}

	@Test
	void variablesOutliveARelogAndADeathOnBothSides() {
		GameSession game = new GameSession();
		game.select("druid", "Trail of Bone Meal");
		assertVariables(game);
		game.run("relog", "tick");
		assertVariables(game);
		game.run("die", "tick");
		assertVariables(game);
	}
}
