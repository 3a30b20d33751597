/*
 * Works around one position. It first passes the mod's BLESSINGOF_NATURE_PARTICLES to m_8767_ one
 * block above. It then tries two BoneMealItem calls on each of the nine blocks in the 3×3 layer
 * one block below. Each block goes through the same independent step: the block must be a
 * BonemealableBlock and the world a Level, the two calls are tried in order, and on success
 * m_46796_ is called with 2005 when m_5776_ is false. Blocks are handled in a fixed order (centre,
 * the four edge neighbours, then the four corners), and one block's outcome never stops the
 * others.
 */
package net.mcreator.magickexperience.procedures;

import net.mcreator.magickexperience.init.MagickExperienceModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BonemealableBlock;

public class BlessingofNatureOnEffectActiveTickProcedure {
	/**
	 * For x = 10, y = 65, z = 4, the targets span x 9 to 11 and z 3 to 5, all at y 64, and the
	 * particles go to y 66.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The particle call needs a ServerLevel, so on any other accessor it is skipped while the
		// bone-meal steps below still run.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(MagickExperienceModParticleTypes.BLESSINGOF_NATURE_PARTICLES.get(), x, y + 1, z, 5, 0.25,
					0.75, 0.25, 0);
		// The block state is read through the LevelAccessor first, and the Level pattern is tested
		// second because && stops at the first false; a world that is not a Level still reads the
		// block but applies nothing.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level2) {
			// Each call gets a new ItemStack, not one from an inventory. The second BoneMealItem
			// call runs only when the first returns false, since || short-circuits, and it is
			// passed null as its last argument.
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level2, BlockPos.m_274561_(x, (y - 1), z))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level2, BlockPos.m_274561_(x, (y - 1), z), null)) {
				// The 2005 call sits inside the success branch, so it follows only a call that
				// returned true.
				if (!_level2.m_5776_())
					_level2.m_46796_(2005, BlockPos.m_274561_(x, (y - 1), z), 0);
			}
		}
		// Same step for the x - 1 neighbour; only the offset differs from the centre step.
		if (world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level3) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level3, BlockPos.m_274561_((x - 1), (y - 1), z))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level3, BlockPos.m_274561_((x - 1), (y - 1), z), null)) {
				if (!_level3.m_5776_())
					_level3.m_46796_(2005, BlockPos.m_274561_((x - 1), (y - 1), z), 0);
			}
		}
		// Same step for the x + 1 neighbour.
		if (world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level4) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level4, BlockPos.m_274561_((x + 1), (y - 1), z))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level4, BlockPos.m_274561_((x + 1), (y - 1), z), null)) {
				if (!_level4.m_5776_())
					_level4.m_46796_(2005, BlockPos.m_274561_((x + 1), (y - 1), z), 0);
			}
		}
		// Same step for the z - 1 neighbour.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1)))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level5) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level5, BlockPos.m_274561_(x, (y - 1), (z - 1)))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level5, BlockPos.m_274561_(x, (y - 1), (z - 1)), null)) {
				if (!_level5.m_5776_())
					_level5.m_46796_(2005, BlockPos.m_274561_(x, (y - 1), (z - 1)), 0);
			}
		}
		// Same step for the z + 1 neighbour.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1)))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level6) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level6, BlockPos.m_274561_(x, (y - 1), (z + 1)))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level6, BlockPos.m_274561_(x, (y - 1), (z + 1)), null)) {
				if (!_level6.m_5776_())
					_level6.m_46796_(2005, BlockPos.m_274561_(x, (y - 1), (z + 1)), 0);
			}
		}
		// The corners start here, in the order (x + 1, z + 1), (x - 1, z - 1), (x + 1, z - 1), (x
		// - 1, z + 1), which covers all four diagonals.
		if (world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z + 1)))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level7) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level7, BlockPos.m_274561_((x + 1), (y - 1), (z + 1)))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level7, BlockPos.m_274561_((x + 1), (y - 1), (z + 1)), null)) {
				if (!_level7.m_5776_())
					_level7.m_46796_(2005, BlockPos.m_274561_((x + 1), (y - 1), (z + 1)), 0);
			}
		}
		if (world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z - 1)))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level8) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level8, BlockPos.m_274561_((x - 1), (y - 1), (z - 1)))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level8, BlockPos.m_274561_((x - 1), (y - 1), (z - 1)), null)) {
				if (!_level8.m_5776_())
					_level8.m_46796_(2005, BlockPos.m_274561_((x - 1), (y - 1), (z - 1)), 0);
			}
		}
		if (world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z - 1)))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level9) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level9, BlockPos.m_274561_((x + 1), (y - 1), (z - 1)))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level9, BlockPos.m_274561_((x + 1), (y - 1), (z - 1)), null)) {
				if (!_level9.m_5776_())
					_level9.m_46796_(2005, BlockPos.m_274561_((x + 1), (y - 1), (z - 1)), 0);
			}
		}
		if (world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z + 1)))
				.m_60734_() instanceof BonemealableBlock && world instanceof Level _level10) {
			if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level10, BlockPos.m_274561_((x - 1), (y - 1), (z + 1)))
					|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level10, BlockPos.m_274561_((x - 1), (y - 1), (z + 1)), null)) {
				if (!_level10.m_5776_())
					_level10.m_46796_(2005, BlockPos.m_274561_((x - 1), (y - 1), (z + 1)), 0);
			}
		}
	}
}
