/*
 * Defines two client key mappings, G and R, and registers them on the mod bus. Each mapping reacts
 * only to the moment its key goes down: it sends its message to the server and also runs the same
 * press action locally for the client player. A client tick listener on the game bus clears
 * pending clicks while no screen is open.
 */
package net.mcreator.magickexperience.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.magickexperience.MagickExperienceMod;
import net.mcreator.magickexperience.network.SelectedMoveMessage;
import net.mcreator.magickexperience.network.SwitchMoveMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MagickExperienceModKeyMappings {
	public static final KeyMapping SELECTED_MOVE = new KeyMapping("key.magick_experience.selected_move", GLFW.GLFW_KEY_G, "key.categories.abilities") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// The action fires only on a transition from up to down, so holding G sends one
			// message, not one per update.
			if (this.isDownOld != isDown && isDown) {
				// Sends the message to the server and also applies pressAction to the local player
				// right away, both with the arguments 0, 0.
				MagickExperienceMod.PACKET_HANDLER.sendToServer(new SelectedMoveMessage(0, 0));
				SelectedMoveMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, including releases, so that the next press is seen as a new
			// transition.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SWITCH_MOVE = new KeyMapping("key.magick_experience.switch_move", GLFW.GLFW_KEY_R, "key.categories.abilities") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// The same edge check as SELECTED_MOVE: only the press itself counts, not repeats
			// while R is held.
			if (this.isDownOld != isDown && isDown) {
				MagickExperienceMod.PACKET_HANDLER.sendToServer(new SwitchMoveMessage(0, 0));
				SwitchMoveMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SELECTED_MOVE);
		event.register(SWITCH_MOVE);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Only while f_91080_ is null, meaning no screen is open, are queued clicks drained
			// through m_90859_; presses made while a screen is open are handled only by the
			// overrides above.
			if (Minecraft.m_91087_().f_91080_ == null) {
				SELECTED_MOVE.m_90859_();
				SWITCH_MOVE.m_90859_();
			}
		}
	}
}
