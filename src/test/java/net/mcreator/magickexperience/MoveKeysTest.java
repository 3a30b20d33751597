/*
 * Plays each move through typed key presses and checks chat, effects, health, motion and
 * cooldowns. Switch Move steps a ring of moves, and the chosen name shows one tick later. A
 * selected move acts at once, adds its delayed parts later, and does nothing while COOLDOWN lasts.
 * Punch moves act on a hit. Area moves miss the caster. Heavy Storm makes the mob target the
 * player only in Survival or Adventure. Touch of Enchantment depends on what the hands hold.
 */
package net.mcreator.magickexperience;

import static net.mcreator.magickexperience.GameSession.amplifier;
import static net.mcreator.magickexperience.GameSession.duration;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.magickexperience.init.MagickExperienceModMobEffects;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;

class MoveKeysTest {
	static MobEffect cooldown() {
		return MagickExperienceModMobEffects.COOLDOWN.get();
	}

	@Test
	void switchMoveStepsTheRingAndNamesTheMoveATickLater() {
		GameSession game = new GameSession();
		game.run("/setorigin fighteroflight");
		game.chat().clear();
		game.run("key R");
		// The key alone prints nothing, because the move's name is announced only on the following
		// tick.
		assertEquals(List.of(), game.chat());
		game.run("tick", "key R", "tick", "sneak", "key R", "tick", "key R", "tick", "sneak", "key R", "tick");
		// Read in order: R gives Recovery Technique, R gives Solar Kick, sneak then R steps back
		// to Recovery Technique, R (still sneaking) gives Damage Absorption, and un-sneaking then
		// R gives Recovery Technique again.
		assertEquals(List.of("Recovery Technique", "Solar Kick", "Recovery Technique", "Damage Absorption", "Recovery Technique"), game.chat());
		// SwitchMove ends at 1, the value paired with Recovery Technique.
		assertEquals(1, game.server().SwitchMove);
	}

	@Test
	void selectedMoveRunsAtOnceThenItsDelayedPartsAndNotUnderCooldown() {
		GameSession game = new GameSession();
		game.select("fighteroflight", "Recovery Technique");
		game.run("key G", "tick");
		assertEquals(List.of("§a§lRecovery"), game.chat());
		// One tick after key G, COOLDOWN shows 1299 and f_19597_ is at amplifier 2.
		assertEquals(1299, duration(game.host.player, cooldown()));
		assertEquals(2, amplifier(game.host.player, MobEffects.f_19597_));
		game.run("tick 14");
		// Fourteen more ticks (15 after the key) still show only the first chat line.
		assertEquals(1, game.chat().size());
		game.run("tick");
		// The second line appears on tick 16.
		assertEquals(List.of("§a§lRecovery", "§a§lTechnique"), game.chat());
		game.run("tick 9");
		assertEquals(0, duration(game.host.player, MagickExperienceModMobEffects.RECOVERY.get()));
		game.run("tick");
		// On tick 26, RECOVERY and f_19605_ both start at 140 ticks, with amplifier 4.
		assertEquals(140, duration(game.host.player, MagickExperienceModMobEffects.RECOVERY.get()));
		assertEquals(140, duration(game.host.player, MobEffects.f_19605_));
		assertEquals(4, amplifier(game.host.player, MobEffects.f_19605_));
		game.chat().clear();
		game.run("key G", "tick 30");
		assertEquals(List.of(), game.chat());
		// Worked numbers: COOLDOWN was 1299 at tick 1. Another 25 ticks bring it to tick 26, and
		// then 30 more pass. A G press during the cooldown adds no chat and no new cooldown, so
		// the remaining time is 1299 - 25 - 30 = 1244.
		assertEquals(1299 - 25 - 30, duration(game.host.player, cooldown()));
	}

	@Test
	void strongPunchActsOnAHitAndNotUnderCooldown() {
		GameSession game = new GameSession();
		game.select("martialartist", "Strong Punch");
		game.run("hit");
		// Worked numbers: health is 20 - 6 - 11 * 0.45 = 9.05. The mob is pushed to a z speed of 3
		// and its navigation stops, and a COOLDOWN of 500 follows.
		assertEquals(20 - 6 - 11 * 0.45, game.host.mob.getHealth(), 1e-4);
		assertEquals(3, game.host.mob.getDeltaMovement().f_82481_);
		assertFalse(game.host.mob.m_21573_().isInProgress());
		assertEquals(500, duration(game.host.player, cooldown()));
		game.run("hit");
		// The second hit, made under cooldown, removes only 6 more, to 3.05, so the move's extra
		// damage does not repeat.
		assertEquals(20 - 12 - 11 * 0.45, game.host.mob.getHealth(), 1e-4);
	}

	@Test
	void uppercutLiftsTheMobAndTheAttacker() {
		GameSession game = new GameSession();
		game.select("martialartist", "Uppercut");
		game.run("hit");
		// Worked numbers: health is 20 - 6 - 15 * 0.4 = 8. The mob gets a y speed of 1.5 and the
		// player 0.5, and a COOLDOWN of 800 follows.
		assertEquals(20 - 6 - 15 * 0.4, game.host.mob.getHealth(), 1e-4);
		assertEquals(1.5, game.host.mob.getDeltaMovement().f_82480_);
		assertEquals(0.5, game.host.player.getDeltaMovement().f_82480_);
		assertEquals(800, duration(game.host.player, cooldown()));
	}

	@Test
	void areaMovesReachOthersButNotTheCaster() {
		GameSession game = new GameSession();
		game.select("necromancer", "Dark Portal to the Nether Soul");
		game.run("key G", "tick 15");
		assertEquals(80, duration(game.host.mob, MagickExperienceModMobEffects.DELAYED_DAMAGE.get()));
		// The caster gets neither DELAYED_DAMAGE nor Wither from its own move.
		assertEquals(0, duration(game.host.player, MagickExperienceModMobEffects.DELAYED_DAMAGE.get()));
		assertEquals(0, duration(game.host.player, MobEffects.f_19615_));
	}

	@Test
	void heavyStormTargetsTheCasterOnlyInSurvivalOrAdventure() {
		// A fresh session is built for each game mode. The damage of 4 and the z push of 1 are the
		// same in every mode, and only the mob's target changes.
		for (GameType mode : GameType.values()) {
			GameSession game = new GameSession();
			game.host.player.f_8941_.changeGameModeForPlayer(mode);
			game.select("windbreaker", "Heavy Storm");
			game.run("key G", "tick");
			assertEquals(16, game.host.mob.getHealth(), mode.name());
			assertEquals(1, game.host.mob.getDeltaMovement().f_82481_, mode.name());
			if (mode == GameType.SURVIVAL || mode == GameType.ADVENTURE)
				assertSame(game.host.player, game.host.mob.getTarget(), mode.name());
			else
				assertNull(game.host.mob.getTarget(), mode.name());
		}
	}

	@Test
	void touchOfEnchantmentTriesTheMainHandThenTheOffHand() {
		GameSession game = new GameSession();
		game.select("laoking", "Touch of Enchantment");
		ItemStack offHand = new ItemStack(Main.IRON_SWORD);
		game.host.player.setItemInHands(new ItemStack(Main.IRON_SWORD), offHand);
		game.run("key G", "tick");
		// With both hands holding plain swords, the chat line appears and the off-hand sword gets
		// no f_44977_.
		assertEquals(List.of("§c§lSmith Technique: Touch of Enchantment"), game.chat());
		assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44977_, offHand));

		game = new GameSession();
		game.select("laoking", "Touch of Enchantment");
		ItemStack mainHand = new ItemStack(Main.IRON_SWORD);
		mainHand.m_41663_(Enchantments.f_44977_, 1);
		game.host.player.setItemInHands(mainHand, new ItemStack(Main.IRON_SWORD));
		game.run("key G", "tick");
		assertEquals(2199, duration(game.host.player, cooldown()));
		// When the main hand already has f_44977_ at level 1, COOLDOWN is still set to 2199 and
		// the main sword stays at level 1.
		assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44977_, mainHand));

		game = new GameSession();
		game.select("laoking", "Touch of Enchantment");
		game.host.player.setItemInHands(ItemStack.f_41583_, ItemStack.f_41583_);
		game.run("key G", "tick");
		assertEquals(List.of(), game.chat());
		// With both hands empty the move does nothing: no chat and no cooldown.
		assertEquals(0, duration(game.host.player, cooldown()));
	}
}
