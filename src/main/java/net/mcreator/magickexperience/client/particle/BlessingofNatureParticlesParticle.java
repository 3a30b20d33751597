/*
 * Client-only particle that stays where it spawns and spins at a steady rate, swapping sprites
 * from its set as it ages. The nested provider keeps the SpriteSet it is given at registration and
 * passes it into each particle it creates. The constructor picks a first sprite. Each tick then
 * advances the spin and, unless f_107220_ is set, picks a new sprite from f_107224_.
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
public class BlessingofNatureParticlesParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static BlessingofNatureParticlesParticleProvider provider(SpriteSet spriteSet) {
		return new BlessingofNatureParticlesParticleProvider(spriteSet);
	}

	public static class BlessingofNatureParticlesParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BlessingofNatureParticlesParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BlessingofNatureParticlesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BlessingofNatureParticlesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107225_ = 7;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// Each spawn speed is multiplied by zero, so the particle starts still whatever speed the
		// caller passes.
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		// 0.314 per tick is about a tenth of pi, and with zero acceleration that rate stays fixed
		// for the particle's whole life.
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
		// The current value is copied into f_107204_ before f_107231_ advances, so afterwards the
		// two differ by exactly angularVelocity; swapping these two lines would leave them equal.
		this.f_107204_ = f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!f_107220_) {
			// f_107224_ / 3 % 4 + 1 steps once every three units and wraps: 0–2 give 1, 3–5 give
			// 2, 6–8 give 3, 9–11 give 4, and 12 gives 1 again.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 3 % 4 + 1, 4));
		}
	}

}
