/*
 * Client-side mod-bus handler that links each of the three particle types to its class's provider
 * factory. The event supplies the SpriteSet loaded for each type, and each provider then hands
 * that set to the particles it creates.
 */
package net.mcreator.magickexperience.init;

import net.mcreator.magickexperience.client.particle.BlessingofNatureParticlesParticle;
import net.mcreator.magickexperience.client.particle.DamageAbsorptionParticlesParticle;
import net.mcreator.magickexperience.client.particle.RecoveryParticlesParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MagickExperienceModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling .get() here requires the particle types to be registered by the time this event
		// fires. Each provider receives the sprites listed for that type's id.
		event.registerSpriteSet(MagickExperienceModParticleTypes.DAMAGE_ABSORPTION_PARTICLES.get(), DamageAbsorptionParticlesParticle::provider);
		event.registerSpriteSet(MagickExperienceModParticleTypes.RECOVERY_PARTICLES.get(), RecoveryParticlesParticle::provider);
		event.registerSpriteSet(MagickExperienceModParticleTypes.BLESSINGOF_NATURE_PARTICLES.get(), BlessingofNatureParticlesParticle::provider);
	}
}
