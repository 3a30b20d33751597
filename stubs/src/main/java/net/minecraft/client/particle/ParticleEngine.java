// Stand-in for Minecraft's ParticleEngine (not the game): builds each registered provider with the
// sprite set read from assets/<namespace>/particles/<name>.json, creates particles through the
// providers, ticks them and drops removed ones. A type with no provider gets a plain particle.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private record Sprites(List<TextureAtlasSprite> sprites) implements SpriteSet {
		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprites.get(age * (sprites.size() - 1) / lifetime);
		}

		@Override
		public TextureAtlasSprite m_213979_(Random random) {
			return sprites.get(random.nextInt(sprites.size()));
		}
	}

	private record Live(ParticleType<?> type, Particle particle) {
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Live> particles = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Sprites are read at registration, and a missing list throws at once; the game fills
		// sprite sets later, on resource reload.
		providers.put(type, registration.create(readSprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}

	private static SpriteSet readSprites(ResourceLocation id) {
		String path = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture list for particle " + id + ": " + path);
			List<TextureAtlasSprite> sprites = new ArrayList<>();
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
				sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
			return new Sprites(sprites);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		// The game returns null and adds nothing for a type without a provider; here a plain
		// particle is made and counted.
		Particle particle = provider != null ? provider.m_6966_(options, Minecraft.m_91087_().level, x, y, z, xSpeed, ySpeed, zSpeed)
				: new Particle(Minecraft.m_91087_().level, x, y, z) {
					@Override
					public ParticleRenderType m_7556_() {
						return ParticleRenderType.f_107430_;
					}
				};
		if (particle != null)
			particles.add(new Live(options.getType(), particle));
		return particle;
	}

	public void tick() {
		particles.forEach(live -> live.particle.m_5989_());
		particles.removeIf(live -> !live.particle.isAlive());
	}

	public void clear() {
		particles.clear();
	}

	public boolean hasProvider(ParticleType<?> type) {
		return providers.containsKey(type);
	}

	/** The live particles counted by their type's id. */
	public Map<String, Integer> countByType() {
		Map<String, Integer> counts = new LinkedHashMap<>();
		particles.forEach(live -> counts.merge(String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(live.type)), 1, Integer::sum));
		return counts;
	}
}
