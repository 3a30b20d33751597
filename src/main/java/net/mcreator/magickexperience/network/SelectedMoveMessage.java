/*
 * Carries a key action from client to server. Two ints, type and pressedms, are written and read
 * back in that order. The handler schedules pressAction on the main thread for the sending player.
 * For type 0, pressAction passes the player's level, its position at that moment, and the player
 * to the selected-move procedure. The message registers itself at common setup through the shared
 * id counter.
 */
package net.mcreator.magickexperience.network;

import java.util.function.Supplier;

import net.mcreator.magickexperience.MagickExperienceMod;
import net.mcreator.magickexperience.procedures.SelectedMoveOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelectedMoveMessage {
	/**
	 * Both fields go over the wire as four-byte ints, and the reading constructor reads them back
	 * in the order buffer wrote them.
	 */
	int type, pressedms;

	public SelectedMoveMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SelectedMoveMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SelectedMoveMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SelectedMoveMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender supplies the server-side player that sent this packet, so the move acts on
			// that player.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is the key press. The key mapping also calls this for the client's own player.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// The position is read when the scheduled work runs, not when the key was pressed.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Any type other than 0 does nothing.
		if (type == 0) {
			SelectedMoveOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MagickExperienceMod.addNetworkMessage(SelectedMoveMessage.class, SelectedMoveMessage::buffer, SelectedMoveMessage::new, SelectedMoveMessage::handler);
	}
}
