// Stand-in for Minecraft's BlockState (not the game): a block and its age.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, int age) {
	public static final BlockState AIR = new BlockState(new Block(), 0);

	public Block m_60734_() {
		return block;
	}
}
