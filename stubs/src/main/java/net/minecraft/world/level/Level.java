// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: block states by position (air elsewhere), block
// entities beside them, entities, the game and day time, and scheduled block ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(
            ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final Set<List<Object>> pendingTicks = new HashSet<>();
    protected long gameTime;
    protected long dayTime;

    private record ScheduledTick(BlockPos pos, Block block, long triggerTime) {
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always empty here; the game gives the fluid at pos.
     */
    public FluidState m_6425_(BlockPos pos) {
        return FluidState.EMPTY;
    }

    /** Sets a state: the old state's removal runs, the new state's block entity is made, then its placement runs. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // flags is ignored here; the game uses it for neighbour and client updates.
        BlockState old = m_8055_(pos);
        if (old == state)
            return false;
        if (state.m_60795_())
            states.remove(pos);
        else
            states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_155947_() && m_7702_(pos) == null) {
            BlockEntity blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
            if (blockEntity != null)
                m_151523_(blockEntity);
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_())
            return false;
        if (dropBlock)
            Block.m_49881_(state, this, pos, m_7702_(pos), null, ItemStack.f_41583_);
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /** Every block entity in the level, in the order they were made. */
    public List<BlockEntity> blockEntities() {
        return List.copyOf(blockEntities.values());
    }

    /** A tick for the block at pos after delay game ticks, unless the same one is already waiting. */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (pendingTicks.add(List.of(pos, block)))
            scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /** Runs the scheduled ticks that are due, each only if its block still stands at its position. */
    protected void runBlockTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(tick -> tick.triggerTime() <= gameTime && due.add(tick));
        for (ScheduledTick tick : due) {
            pendingTicks.remove(List.of(tick.pos(), tick.block()));
            BlockState state = m_8055_(tick.pos());
            if (state.m_60734_() == tick.block())
                tick.block().m_213897_(state, (ServerLevel) this, tick.pos(), f_46441_);
        }
    }

    /**
     * Always true here; the game refuses an entity whose UUID it already holds.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /**
     * Always the overworld here; the game gives the level's own dimension.
     */
    public ResourceKey<Level> m_46472_() {
        return f_46428_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public long m_46468_() {
        return dayTime;
    }
}
