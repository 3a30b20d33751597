// Stand-in for Minecraft's integrated server (not the game): one world, its players, their
// advancements and op levels, the commands, and the tick that runs them all.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	/** Where chat lines, explosions and level events are printed. */
	public static Consumer<String> LOG = System.out::println;
	public final Queue<Runnable> inbox = new ArrayDeque<>();
	private final ServerLevel level = new ServerLevel(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private final Map<UUID, Integer> ops = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		// Commands are registered once, at construction; the game posts this event again on each
		// data pack reload.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public ServerLevel overworld() {
		return level;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		return playerAdvancements.computeIfAbsent(player.m_36316_().getId(), id -> new PlayerAdvancements());
	}

	public Commands getCommands() {
		return commands;
	}

	public void op(GameProfile profile, int level) {
		ops.put(profile.getId(), level);
	}

	public int getProfilePermissions(GameProfile profile) {
		return ops.getOrDefault(profile.getId(), 0);
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(UUID id) {
		return players.stream().filter(p -> p.m_36316_().getId().equals(id)).findFirst().orElse(null);
	}

	public void tick() {
		// Every queued task runs before the START event here, while the game's server runs its
		// queued tasks in the time between ticks.
		while (!inbox.isEmpty())
			inbox.poll().run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
