/*
 * Plays moves in a fresh GameSession and checks what effects and particles do over time. The
 * necromancer move leaves Wither on the mob, then the delayed hit lands when DELAYED_DAMAGE runs
 * out. The druid move gives the player Blessing of Nature, which grows the three-by-three crops
 * below and spawns particles. A single particle cycles three sprites and is removed after eight
 * engine ticks.
 */
package net.mcreator.magickexperience;

import static net.mcreator.magickexperience.GameSession.amplifier;
import static net.mcreator.magickexperience.GameSession.duration;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.magickexperience.init.MagickExperienceModMobEffects;
import net.mcreator.magickexperience.init.MagickExperienceModParticleTypes;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;

class EffectsTest {
	@Test
	void delayedDamageWithersThenHitsForFourWhenItEnds() {
		GameSession game = new GameSession();
		game.select("necromancer", "Dark Portal to the Nether Soul");
		game.run("key G", "tick 15");
		// Fifteen ticks after key G, the mob's Wither has 53 ticks left at amplifier 3.
		assertEquals(53, duration(game.host.mob, MobEffects.f_19615_));
		assertEquals(3, amplifier(game.host.mob, MobEffects.f_19615_));
		// That is 79 more ticks, 94 after the key in all, and health is still 20 despite the
		// Wither.
		game.run("tick 79");
		assertEquals(20, game.host.mob.getHealth());
		game.run("tick");
		// One more tick ends DELAYED_DAMAGE, and its expiry hit of 4 brings health from 20 to 16.
		assertEquals(16, game.host.mob.getHealth());
	}

	@Test
	void blessingOfNatureGrowsTheCropsBelowAndSpawnsItsParticles() {
		GameSession game = new GameSession();
		game.select("druid", "Trail of Bone Meal");
		game.run("key G", "tick 9");
		// After nine ticks the crop at (-1, 63, 1) has not grown yet.
		assertEquals(0, game.host.level.m_8055_(new BlockPos(-1, 63, 1)).age());
		game.run("tick");
		// The tenth tick applies Blessing of Nature for 200 ticks.
		assertEquals(200, duration(game.host.player, MagickExperienceModMobEffects.BLESSINGOF_NATURE.get()));
		game.run("tick");
		// The next tick must age every crop in the three-by-three area under the player by at
		// least 2 and leave exactly five particles.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				assertTrue(game.host.level.m_8055_(new BlockPos(dx, 63, dz)).age() >= 2);
		assertEquals(5, game.host.client.particleEngine.countByType().get("magick_experience:blessingof_nature_particles"));
	}

	@Test
	void aParticleChangesSpriteAsItAgesAndIsRemovedAfterItsLifetime() {
		GameSession game = new GameSession();
		var engine = game.host.client.particleEngine;
		var particle = (TextureSheetParticle) engine.createParticle(MagickExperienceModParticleTypes.BLESSINGOF_NATURE_PARTICLES.get(), 0.5, 65, 0.5, 1, 1, 1);
		List<String> sprites = new ArrayList<>();
		// The sprite changes at age 3 and again at age 6, giving the sequence 0, 0, 1, 1, 1, 2, 2.
		// The particle is still alive after tick 7.
		for (int age = 1; age <= 7; age++) {
			engine.tick();
			sprites.add(particle.getSprite().name().path());
		}
		assertEquals(List.of("blessingof_nature_0", "blessingof_nature_0", "blessingof_nature_1", "blessingof_nature_1", "blessingof_nature_1", "blessingof_nature_2",
				"blessingof_nature_2"), sprites);
		assertTrue(particle.isAlive());
		engine.tick();
		// The eighth tick ends its lifetime, and removing it leaves no particle type in the
		// engine's count.
		assertFalse(particle.isAlive());
		assertEquals(List.of(), List.copyOf(engine.countByType().keySet()));
	}
}
