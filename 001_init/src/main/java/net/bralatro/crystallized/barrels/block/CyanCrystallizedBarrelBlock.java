/*
 * Defines a barrel block tied to CyanCrystallizedBarrelBlockEntity. m_142194_ supplies a new
 * entity per position. m_6227_ retrieves what is at the position through world.m_7702_ and opens
 * its menu for a server player. m_6810_ hands the entity to Containers.m_19002_ once a different
 * block replaces this one, and drops fall back to one item of the block.
 */
package net.bralatro.crystallized.barrels.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.bralatro.crystallized.barrels.block.entity.CyanCrystallizedBarrelBlockEntity;

public class CyanCrystallizedBarrelBlock extends Block implements EntityBlock {
    public CyanCrystallizedBarrelBlock() {
        // The block uses the BASS instrument and sound type SoundType.f_56736_, and m_60913_
        // receives 2.5f for both arguments.
        super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(2.5f, 2.5f).m_278183_());
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // When the superclass yields drops, they are returned untouched. An empty list instead
        // yields an immutable one-element list containing a single stack of this block.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        super.m_6227_(blockstate, world, pos, entity, hand, hit);
        // This branch is taken only for a ServerPlayer with a MenuProvider of any kind at pos. A
        // null lookup fails the pattern, so nothing opens.
        if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider provider)
            NetworkHooks.openScreen(player, provider, pos);
        // SUCCESS is the result on every path, including the client and cases with no menu. The
        // superclass return value is ignored.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CyanCrystallizedBarrelBlockEntity(pos, state);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only replacing this block with a different one, judged by m_60734_, passes the entity
        // on. This happens before the superclass call, and same-block state changes skip it.
        if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof CyanCrystallizedBarrelBlockEntity be)
            Containers.m_19002_(world, pos, be);
        super.m_6810_(state, world, pos, newState, isMoving);
    }
}
