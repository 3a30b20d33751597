// Stand-in for Minecraft's BonemealableBlock (not the game).
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
	boolean isValidBonemealTarget(BlockState state);

	BlockState performBonemeal(BlockState state, Random random);
}
