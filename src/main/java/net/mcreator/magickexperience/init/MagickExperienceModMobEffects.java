/*
 * Deferred register of six mob effects under the "magick_experience" namespace. Each lambda
 * constructs its effect only when the registry fires, so calling get() on any entry works only
 * after that.
 */
package net.mcreator.magickexperience.init;

import net.mcreator.magickexperience.potion.BlessingofNatureMobEffect;
import net.mcreator.magickexperience.potion.CooldownMobEffect;
import net.mcreator.magickexperience.potion.DamageAbsorptionMobEffect;
import net.mcreator.magickexperience.potion.DelayedDamageMobEffect;
import net.mcreator.magickexperience.potion.RecoveryMobEffect;
import net.mcreator.magickexperience.potion.TouchofDeathMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MagickExperienceModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "magick_experience");
	/**
	 * The string ids are what saved data and commands refer to. Spellings such as "touchof_death"
	 * and "blessingof_nature" must stay as they are, or effects already stored under them will no
	 * longer be found.
	 */
	public static final RegistryObject<MobEffect> RECOVERY = REGISTRY.register("recovery", () -> new RecoveryMobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
	public static final RegistryObject<MobEffect> DAMAGE_ABSORPTION = REGISTRY.register("damage_absorption", () -> new DamageAbsorptionMobEffect());
	public static final RegistryObject<MobEffect> TOUCHOF_DEATH = REGISTRY.register("touchof_death", () -> new TouchofDeathMobEffect());
	public static final RegistryObject<MobEffect> DELAYED_DAMAGE = REGISTRY.register("delayed_damage", () -> new DelayedDamageMobEffect());
	public static final RegistryObject<MobEffect> BLESSINGOF_NATURE = REGISTRY.register("blessingof_nature", () -> new BlessingofNatureMobEffect());
}
