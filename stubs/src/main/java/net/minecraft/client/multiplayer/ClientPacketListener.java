// Stand-in for Minecraft's ClientPacketListener (not the game): the player infos the server sent.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfos = new HashMap<>();

	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return playerInfos.get(id);
	}

	public void putPlayerInfo(UUID id, PlayerInfo info) {
		playerInfos.put(id, info);
	}
}
