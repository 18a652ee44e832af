// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: nothing is drawn on a display (a renderer is
// not rebuilt); each call is recorded as a line of what would be drawn where. A texture that is not among the
// resources draws as the missing texture, as in the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final List<String> drawn = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    /** Moves what is drawn next by (x, y), as the pose does in the game. */
    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        boolean present = Thread.currentThread().getContextClassLoader().getResource(path) != null;
        drawn.add("texture " + (present ? texture : "missing (" + texture + ")") + " at " + (offsetX + x) + "," + (offsetY + y)
                + " size " + width + "x" + height);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text \"" + text.getString() + "\" at " + (offsetX + x) + "," + (offsetY + y));
        // Fixed at six units a character; the game measures each glyph with the font.
        return x + text.getString().length() * 6;
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        drawn.add("item " + stack + " at " + (offsetX + x) + "," + (offsetY + y));
    }

    public List<String> drawn() {
        return drawn;
    }
}
