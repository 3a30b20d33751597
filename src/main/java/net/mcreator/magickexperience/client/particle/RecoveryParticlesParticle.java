/*
 * Client-only particle set up like the damage-absorption one, with the same shrunken f_107663_,
 * fixed spin and zeroed spawn speed. Here f_107226_ is negative (-0.2), and sprites alternate
 * every four units of f_107224_ instead of three. The provider hands the registered SpriteSet to
 * every particle it creates.
 */
package net.mcreator.magickexperience.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RecoveryParticlesParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static RecoveryParticlesParticleProvider provider(SpriteSet spriteSet) {
		return new RecoveryParticlesParticleProvider(spriteSet);
	}

	public static class RecoveryParticlesParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RecoveryParticlesParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RecoveryParticlesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RecoveryParticlesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 0.7F;
		this.f_107225_ = 7;
		// This is the negative counterpart of the 0.1 used by the damage-absorption particle; the
		// other particle files use 0.0 and 0.1.
		this.f_107226_ = -0.2F;
		this.f_107219_ = false;
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		this.angularVelocity = 0.314F;
		this.angularAcceleration = 0.0F;
		this.m_108339_(this.spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Saving the previous value before adding angularVelocity keeps f_107204_ one tick behind
		// f_107231_.
		this.f_107204_ = f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!f_107220_) {
			// f_107224_ / 4 % 2 + 1 gives 1 for 0–3, 2 for 4–7, and 1 again from 8.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 4 % 2 + 1, 2));
		}
	}

}
