// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block (with Forge's IForgeBlock methods that the
// mods override): the block's states, its item, its drops and the game's default behaviour.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    /** A box given in sixteenths of a block. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /** Drops what the block's state yields as item entities at its position. */
    public static void m_49881_(BlockState state, Level world, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        if (world instanceof ServerLevel server) {
            // The block entity, entity and tool are ignored here, unlike Minecraft, which adds
            // them to the loot parameters.
            for (ItemStack stack : state.m_60734_().m_49635_(state, new LootParams.Builder(server)))
                m_49840_(world, pos, stack);
        }
    }

    public static void m_49840_(Level world, BlockPos pos, ItemStack stack) {
        // Drops at the exact block center with no random offset and no game rule check, unlike
        // Minecraft, which jitters the spot and drops nothing on the client or when block drops
        // are off.
        if (!stack.m_41619_())
            world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    protected final void m_49959_(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public void m_5871_(ItemStack stack, BlockGetter world, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
        return m_5940_(state, world, pos, null).m_83281_();
    }

    public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
    }

    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        return new ItemStack(this);
    }

    /** A player's break: the block makes way for the fluid that was there. */
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Sets the block straight away with flags 3, unlike Forge, which first calls the block's
        // playerWillDestroy and uses flags 11 on the client.
        return world.m_7731_(pos, fluid.m_76188_(), 3);
    }

    @Override
    public Item m_5456_() {
        return Item.f_41373_.get(this);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
