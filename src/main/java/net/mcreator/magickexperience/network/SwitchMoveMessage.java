/*
 * Carries the Switch Move key from client to server. The encoding is two ints, type then
 * pressedms. The handler schedules pressAction on the main thread for the sending player. For type
 * 0, pressAction hands only the player's level and the player to the switch procedure, with no
 * position. The message registers at common setup through the shared id counter.
 */
package net.mcreator.magickexperience.network;

import java.util.function.Supplier;

import net.mcreator.magickexperience.MagickExperienceMod;
import net.mcreator.magickexperience.procedures.SwitchMoveOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SwitchMoveMessage {
	/**
	 * Encoded as two ints in declaration order, and the reading constructor expects exactly that
	 * order.
	 */
	int type, pressedms;

	public SwitchMoveMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SwitchMoveMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SwitchMoveMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SwitchMoveMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sending player comes from the context, so the switch applies to whoever sent the
			// packet.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is the key press. The key mapping also calls this for the client's own player.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// Any type other than 0 is ignored.
		if (type == 0) {
			SwitchMoveOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MagickExperienceMod.addNetworkMessage(SwitchMoveMessage.class, SwitchMoveMessage::buffer, SwitchMoveMessage::new, SwitchMoveMessage::handler);
	}
}
