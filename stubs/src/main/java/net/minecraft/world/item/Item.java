// Stand-in for Minecraft's Item (not the game): its stack size and shine.
package net.minecraft.world.item;

public class Item {
	private final int maxStackSize;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	/** Enchanted stacks shine, as in the game. */
	public boolean m_5812_(ItemStack stack) {
		return !stack.getEnchantments().isEmpty();
	}

	public static class Properties {
		private int maxStackSize = 64;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		/** The stand-in shows no item names, so the rarity's colour is not kept. */
		public Properties m_41497_(Rarity rarity) {
			return this;
		}
	}
}
