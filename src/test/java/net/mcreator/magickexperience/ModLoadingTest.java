/*
 * Checks that building a GameSession loads the whole mod. The Origin item is present, along with
 * six mob effects and a particle provider for each of three particle types. Exactly two key
 * mappings sit in the abilities category, bound to G and R, and the Modelpos layer has a
 * definition. A second test checks that the Origin item stacks to one and that m_5812_ returns
 * true for it.
 */
package net.mcreator.magickexperience;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.magickexperience.client.model.Modelpos;
import net.mcreator.magickexperience.init.MagickExperienceModItems;
import net.mcreator.magickexperience.init.MagickExperienceModParticleTypes;
import net.mcreator.magickexperience.item.OriginItem;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@Test
	void loadingRegistersEveryPart() {
		// Building the session is what loads the mod. Nothing here depends on the session object
		// itself.
		new GameSession();
		assertInstanceOf(OriginItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("magick_experience", "origin")));
		for (String effect : new String[] { "recovery", "cooldown", "damage_absorption", "touchof_death", "delayed_damage", "blessingof_nature" })
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("magick_experience", effect)), effect);
		for (String particle : new String[] { "damage_absorption_particles", "recovery_particles", "blessingof_nature_particles" })
			assertTrue(Minecraft.m_91087_().particleEngine.hasProvider(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("magick_experience", particle))), particle);
		assertEquals(MagickExperienceModParticleTypes.BLESSINGOF_NATURE_PARTICLES.get(),
				ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("magick_experience", "blessingof_nature_particles")));
		// toMap throws on a duplicate key name, so two mappings with the same name would fail the
		// test here.
		Map<String, Integer> keys = KeyMapping.REGISTERED.stream().filter(k -> k.getCategory().equals("key.categories.abilities"))
				.collect(Collectors.toMap(KeyMapping::getName, KeyMapping::getKeyCode));
		// Map equality means no third mapping may exist in the abilities category.
		assertEquals(Map.of("key.magick_experience.selected_move", GLFW.GLFW_KEY_G, "key.magick_experience.switch_move", GLFW.GLFW_KEY_R), keys);
		assertTrue(EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS.containsKey(Modelpos.LAYER_LOCATION));
	}

	@Test
	void originItemStacksToOneAndShines() {
		new GameSession();
		Item origin = MagickExperienceModItems.ORIGIN.get();
		assertEquals(1, origin.getMaxStackSize());
		// m_5812_ must return true for a plain stack of the item.
		assertTrue(origin.m_5812_(new ItemStack(origin)));
	}
}
