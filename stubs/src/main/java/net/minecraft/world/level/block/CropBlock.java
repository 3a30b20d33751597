// Stand-in for Minecraft's CropBlock (not the game): ages 0 to 7; bone meal adds 2 to 5.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block implements BonemealableBlock {
	public static final int MAX_AGE = 7;

	@Override
	public boolean isValidBonemealTarget(BlockState state) {
		return state.age() < MAX_AGE;
	}

	@Override
	public BlockState performBonemeal(BlockState state, Random random) {
		return new BlockState(this, Math.min(MAX_AGE, state.age() + 2 + random.nextInt(4)));
	}
}
