// Stand-in for Minecraft's BoneMealItem (not the game): grows a bone-mealable block as the game does.
package net.minecraft.world.item;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	private static final Random RANDOM = new Random();

	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	/** True when the block could take bone meal; only a server level grows it. */
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof BonemealableBlock block && block.isValidBonemealTarget(state)) {
			if (level instanceof ServerLevel)
				level.setBlock(pos, block.performBonemeal(state, RANDOM));
			return true;
		}
		return false;
	}

	/** The stand-in's world has no water, so there is no water plant to grow. */
	public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, Direction direction) {
		return false;
	}
}
