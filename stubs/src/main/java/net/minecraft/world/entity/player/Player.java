// Stand-in for Minecraft's Player (not the game): a profile, and chat lines that are kept and printed.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final List<String> chat = new ArrayList<>();

	public Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public void m_5661_(Component component, boolean actionBar) {
		chat.add(component.getString());
		MinecraftServer.LOG.accept("[chat] " + component.getString());
	}

	public List<String> getChat() {
		return chat;
	}
}
