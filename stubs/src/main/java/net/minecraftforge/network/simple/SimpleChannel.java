// Stand-in for Forge's SimpleChannel (not Forge itself). Messages are encoded into a FriendlyByteBuf
// when sent and decoded and handled when the receiving side next ticks, as over a network.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Registration<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> registrations = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		registrations.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		ServerPlayer sender = client.server.getPlayer(client.f_91074_.m_36316_().getId());
		client.server.inbox.add(deliver(message, sender));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		// Only the local client's own player receives the message; any other target drops it
		// silently, while Forge sends it over that player's connection.
		if (client.f_91074_ != null && client.f_91074_.m_36316_().getId().equals(target.player().m_36316_().getId()))
			client.inbox.add(deliver(message, null));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable deliver(M message, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) registrations.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeByte(registration.id);
		registration.encoder.accept(message, buffer);
		return () -> {
			// The id byte is read and discarded; the decoder comes from the registration found by
			// the sent message's class, while Forge picks it by this index.
			buffer.readByte();
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			registration.handler.accept(registration.decoder.apply(buffer), () -> context);
		};
	}
}
