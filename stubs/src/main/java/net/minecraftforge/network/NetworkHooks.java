// Stand-in for Forge 47's net.minecraftforge.network.NetworkHooks: opens a menu on the server, then plays the client's
// part in the same process: the client's copy of the menu from the extra data, and its screen, shown.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        player.m_6915_();
        int containerId = player.m_9217_();
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        if (menu == null)
            return;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        // Forge rejects extra data under 1 or over 32600 bytes; no size check here.
        extraDataWriter.accept(extraData);
        player.f_36096_ = menu;
        MenuType<?> type = menu.m_6772_();
        AbstractContainerMenu clientMenu = type.create(containerId, player.m_150109_(), extraData);
        Minecraft.m_91087_().m_91152_(MenuScreens.create(type, clientMenu, player.m_150109_(), provider.m_5446_()));
    }
}
