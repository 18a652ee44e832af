/*
 * Client screen for CrystallizedBarrelGuiMenu. It sizes itself to 176 by 166 pixels and paints one
 * texture as its background.
 */
package net.bralatro.crystallized.barrels.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.bralatro.crystallized.barrels.world.inventory.CrystallizedBarrelGuiMenu;

/**
 * Draws the barrel's background texture; the title and inventory labels are drawn by AbstractContainerScreen.
 */
public class CrystallizedBarrelGuiScreen extends AbstractContainerScreen<CrystallizedBarrelGuiMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("crystallized_barrels:textures/screens/crystallized_barrel_gui.png");

    public CrystallizedBarrelGuiScreen(CrystallizedBarrelGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // These sizes have to match the texture. The background draw uses them both as the drawn
        // area and as the texture size.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Copies the whole texture, starting at its top-left corner, to the screen's offsets at
        // one texture pixel per screen pixel.
        guiGraphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
    }
}
