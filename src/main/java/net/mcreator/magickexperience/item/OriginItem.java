/*
 * Defines an item built from properties given 1 and Rarity.EPIC, whose client-only m_5812_
 * override returns true for every stack.
 */
package net.mcreator.magickexperience.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OriginItem extends Item {
	public OriginItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * Marked OnlyIn(Dist.CLIENT), so this method is absent on a dedicated server and may only be
	 * reached from client code.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
