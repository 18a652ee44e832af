// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel: the level the server ticks, with its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();

    @Override
    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public void m_8834_(ServerPlayer player) {
        players.add(player);
        m_7967_(player);
    }

    public Iterable<Entity> m_8583_() {
        return List.copyOf(entities);
    }

    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    /** One game tick: time moves on, due block ticks run, and a player's menu that is no longer valid closes. */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        runBlockTicks();
        for (ServerPlayer player : players) {
            if (player.f_36096_ != null && !player.f_36096_.m_6875_(player))
                player.m_6915_();
        }
    }
}
