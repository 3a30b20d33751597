// Stand-in for Forge's NetworkEvent (not Forge itself): only the handler's context.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The message is already handled on the receiving side's main thread, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/** Every message here reaches its handler, so nothing is left to mark. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
