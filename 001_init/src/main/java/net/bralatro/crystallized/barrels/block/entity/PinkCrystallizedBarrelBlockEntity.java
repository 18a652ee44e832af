/*
 * Holds the 27 item slots of the pink barrel and stores them in the block's saved tag. The same
 * list is rebuilt from that tag on load. The shared CrystallizedBarrelGuiMenu is opened with a
 * buffer that holds only this block's position, and the menu resolves that position back to this
 * container. The stacks list is shared with the superclass through the getter and setter at the
 * end of the class.
 */
package net.bralatro.crystallized.barrels.block.entity;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModBlockEntities;
import net.bralatro.crystallized.barrels.world.inventory.CrystallizedBarrelGuiMenu;

public class PinkCrystallizedBarrelBlockEntity extends RandomizableContainerBlockEntity {
    /**
     * Twenty-seven empty stacks, matching the 27 barrel slots the menu creates.
     */
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public PinkCrystallizedBarrelBlockEntity(BlockPos position, BlockState state) {
        super(CrystallizedBarrelsModBlockEntities.PINK_CRYSTALLIZED_BARREL.get(), position, state);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // m_6643_ still returns the old list's size here. The new list is therefore 27 long, and
        // slots missing from the tag come out empty.
        this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(compound, this.stacks);
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        // Superclass data goes first, then the slots into the same tag.
        ContainerHelper.m_18973_(compound, this.stacks);
    }

    @Override
    public int m_6643_() {
        return stacks.size();
    }

    @Override
    public Component m_6820_() {
        return Component.m_237113_("Pink Crystallized Barrel");
    }

    @Override
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        // Only the block position goes into the buffer, and the menu reads it back first.
        return new CrystallizedBarrelGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> stacks) {
        // Keeps the given list as is, and size checks then follow its length.
        this.stacks = stacks;
    }
}
