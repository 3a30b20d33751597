// Stand-in for Minecraft's Enchantments (not the game): only sharpness.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44977_ = new Enchantment("sharpness");
}
