// The console host (a stand-in for the game, not the game): loads the mod through the stand-in's
// Forge loader, starts an integrated server with one world and one op player on both sides, and
// plays typed lines: /<command>, key <letter>, sneak, hit, tick [n], relog, die, status, quit.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's Main holds only a static launcher entry point; this host is an instance with its own
 * server, client, world, mob and player, driven line by line through run.
 */
public class Main {
	public static final Item IRON_SWORD = new SwordItem(new Item.Properties());
	public static final CropBlock WHEAT = new CropBlock();
	private static final GameProfile PROFILE = new GameProfile(UUID.fromString("9a4c1e3b-6f7d-4b2a-8e5c-0d1f2a3b4c5d"), "Player");

	static {
		ModLoader.load();
		ForgeRegistries.ITEMS.register(new ResourceLocation("iron_sword"), IRON_SWORD);
	}

	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client = Minecraft.m_91087_();
	public final ServerLevel level = server.overworld();
	public final Mob mob = new Mob(level);
	public ServerPlayer player;

	public Main() {
		server.op(PROFILE, 4);
		client.joinWorld(server);
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				level.setBlock(new BlockPos(dx, 63, dz), new BlockState(WHEAT, 0));
		mob.setPos(0.5, 64, 3.5);
		mob.m_21573_().moveTo(0.5, 64, 0.5);
		level.addFreshEntity(mob);
		ServerPlayer first = new ServerPlayer(level, PROFILE);
		first.setPos(0.5, 64, 0.5);
		first.setItemInHands(new ItemStack(IRON_SWORD), ItemStack.f_41583_);
		join(first);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Puts the server player in the world and gives the client its own player, holding its own copy of the items. */
	private void join(ServerPlayer newPlayer) {
		if (player != null) {
			level.removeEntity(player);
			server.getPlayers().remove(player);
		}
		player = newPlayer;
		level.addFreshEntity(player);
		server.getPlayers().add(player);
		LocalPlayer local = new LocalPlayer(client.level, PROFILE);
		local.setPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
		local.setItemInHands(copy(player.m_21205_()), copy(player.m_21206_()));
		if (client.f_91074_ != null)
			client.level.removeEntity(client.f_91074_);
		client.f_91074_ = local;
		client.level.addFreshEntity(local);
		client.connection.putPlayerInfo(PROFILE.getId(), new PlayerInfo(player.f_8941_.m_9290_()));
	}

	private static ItemStack copy(ItemStack stack) {
		if (stack == ItemStack.f_41583_)
			return stack;
		ItemStack copy = new ItemStack(stack.m_41720_());
		copy.getEnchantments().putAll(stack.getEnchantments());
		return copy;
	}

	public void tick() {
		server.tick();
		client.tick();
	}

	/** Presses and releases the key bound to this letter, as the game's keyboard handler does. */
	public void key(char letter) {
		int keyCode = Character.toUpperCase(letter); // GLFW's letter keys are their upper-case ASCII codes
		for (KeyMapping key : KeyMapping.REGISTERED) {
			if (key.getKeyCode() == keyCode) {
				key.m_7249_(true);
				key.click();
				key.m_7249_(false);
				return;
			}
		}
		MinecraftServer.LOG.accept("No key is bound to " + letter);
	}

	public void relog() {
		CompoundTag data = player.save();
		ServerPlayer next = new ServerPlayer(level, PROFILE);
		next.load(data);
		next.setItemInHands(player.m_21205_(), player.m_21206_());
		join(next);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void die() {
		player.setHealth(0);
		MinecraftServer.LOG.accept("Player died");
		ServerPlayer old = player;
		ServerPlayer respawned = new ServerPlayer(level, PROFILE);
		respawned.setPos(0.5, 64, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
		join(respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	/** Runs one typed line; false once the line asks to quit. */
	public boolean run(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
			case "quit" -> {
				return false;
			}
			case "key" -> key(words[1].charAt(0));
			case "sneak" -> {
				player.setShiftKeyDown(!player.m_6144_());
				client.f_91074_.setShiftKeyDown(player.m_6144_());
				MinecraftServer.LOG.accept("sneaking: " + player.m_6144_());
			}
			case "hit" -> mob.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player), 6);
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					tick();
			}
			case "relog" -> relog();
			case "die" -> die();
			case "status" -> status();
			case "" -> {
			}
			default -> {
				if (line.startsWith("/"))
					server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
				else
					MinecraftServer.LOG.accept("Unknown line; try /<command>, key <letter>, sneak, hit, tick [n], relog, die, status or quit");
			}
		}
		return true;
	}

	/** The player's capabilities as they would be saved. */
	private static String variables(Player player) {
		return player.save().getCompound("ForgeCaps").toString();
	}

	private static String effects(LivingEntity entity) {
		StringJoiner joiner = new StringJoiner(", ", "[", "]");
		for (MobEffectInstance instance : entity.getActiveEffectsMap().values()) {
			MobEffect effect = instance.getEffect();
			joiner.add(ForgeRegistries.MOB_EFFECTS.getKey(effect) + " " + instance.m_19557_() + " ticks, amplifier " + instance.m_19564_());
		}
		return joiner.toString();
	}

	private void status() {
		StringBuilder crops = new StringBuilder();
		for (int dz = -1; dz <= 1; dz++)
			for (int dx = -1; dx <= 1; dx++)
				crops.append(level.m_8055_(new BlockPos(dx, 63, dz)).age()).append(dx == 1 && dz < 1 ? " / " : dx < 1 ? " " : "");
		MinecraftServer.LOG.accept(String.join("\n", "server: " + variables(player), "client: " + variables(client.f_91074_),
				"health: " + player.getHealth() + ", sneaking: " + player.m_6144_() + ", game mode: " + player.f_8941_.m_9290_(),
				"effects: " + effects(player), "delta movement: " + player.getDeltaMovement(),
				"main hand: " + player.m_21205_() + ", off hand: " + player.m_21206_(),
				"mob: health " + mob.getHealth() + ", effects " + effects(mob) + ", target " + (mob.getTarget() == null ? "none" : mob.getTarget() == player ? "Player" : mob.getTarget())
						+ ", walking " + mob.m_21573_().isInProgress() + ", delta movement " + mob.getDeltaMovement(),
				"crop ages: " + crops, "particles: " + client.particleEngine.countByType()));
	}

	/**
	 * Reads standard input until it ends or a quit line comes, echoing each line; the game's main
	 * instead parses launch options and opens the windowed client.
	 */
	public static void main(String[] args) throws IOException {
		Main host = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			System.out.println("> " + line);
			if (!host.run(line))
				break;
		}
	}
}
