// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: a player on the server, with its respawn
// point and its menu counter.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private BlockPos respawnPosition;
    private int f_8940_;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /**
     * Only pos is kept here. The game also stores the dimension, angle and forced flag.
     */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        this.respawnPosition = pos;
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    /** The id of the next menu this player opens. */
    public int m_9217_() {
        f_8940_ = f_8940_ % 100 + 1;
        return f_8940_;
    }
}
