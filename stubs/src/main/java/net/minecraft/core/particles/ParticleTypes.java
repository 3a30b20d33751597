// Stand-in for Minecraft's ParticleTypes (not the game). Only the fields the mod names; which vanilla
// particle each one is does not matter here, so each is registered under its field's name.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123759_ = register("f_123759_");
	public static final SimpleParticleType f_123766_ = register("f_123766_");
	public static final SimpleParticleType f_123783_ = register("f_123783_");
	public static final SimpleParticleType f_123797_ = register("f_123797_");
	public static final SimpleParticleType f_123810_ = register("f_123810_");
	public static final SimpleParticleType f_123813_ = register("f_123813_");
	public static final SimpleParticleType f_175825_ = register("f_175825_");
	public static final SimpleParticleType f_175832_ = register("f_175832_");

	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
