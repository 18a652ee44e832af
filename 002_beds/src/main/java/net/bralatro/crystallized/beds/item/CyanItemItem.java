/*
 * An item type built with m_41487_(1). Using it on a block passes the world, the position's x, y,
 * z and the player to CyanItemRightClickedProcedure.
 */
package net.bralatro.crystallized.beds.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.bralatro.crystallized.beds.procedures.CyanItemRightClickedProcedure;

public class CyanItemItem extends Item {
	public CyanItemItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded, and the method always reports SUCCESS.
		super.m_6225_(context);
		CyanItemRightClickedProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
