/*
 * Deferred item register for the "magick_experience" namespace. It holds one entry, which is built
 * from OriginItem's constructor only when the registry fires.
 */
package net.mcreator.magickexperience.init;

import net.mcreator.magickexperience.item.OriginItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MagickExperienceModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "magick_experience");
	/**
	 * "origin" is the saved registry id; renaming it would orphan items already stored under the
	 * old id.
	 */
	public static final RegistryObject<Item> ORIGIN = REGISTRY.register("origin", OriginItem::new);
}
