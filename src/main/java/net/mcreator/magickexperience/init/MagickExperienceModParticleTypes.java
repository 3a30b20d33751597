/*
 * Deferred register of three simple particle types under "magick_experience". Their ids tie them
 * to the sprite providers registered on the client.
 */
package net.mcreator.magickexperience.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MagickExperienceModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "magick_experience");
	/**
	 * Passing false leaves the client's usual particle limits in force for this type. The same
	 * holds for the two entries below.
	 */
	public static final RegistryObject<SimpleParticleType> DAMAGE_ABSORPTION_PARTICLES = REGISTRY.register("damage_absorption_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RECOVERY_PARTICLES = REGISTRY.register("recovery_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLESSINGOF_NATURE_PARTICLES = REGISTRY.register("blessingof_nature_particles", () -> new SimpleParticleType(false));
}
