// Stand-in for the game's client (not the game): its player, level, screen, connection to the
// integrated server, particle engine, and its tick.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	/** The open screen; the stand-in never opens one. */
	public Object f_91080_;
	public ClientLevel level;
	public MinecraftServer server;
	public ClientPacketListener connection;
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final Queue<Runnable> inbox = new ArrayDeque<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	/** Joins the integrated server's world with an empty client level. */
	public void joinWorld(MinecraftServer server) {
		this.server = server;
		this.level = new ClientLevel();
		this.connection = new ClientPacketListener();
		this.inbox.clear();
		this.particleEngine.clear();
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		while (!inbox.isEmpty())
			inbox.poll().run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		particleEngine.tick();
	}
}
