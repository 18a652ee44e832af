// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootParams: what a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        /**
         * level is ignored here; the game keeps it.
         */
        public Builder(ServerLevel level) {
        }
    }
}
