// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: the client's current screen. Setting a screen sizes it
// to the window's scaled size and renders one frame of it into a recording GuiGraphics.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Fixed here, unlike the game, where this follows the window and GUI scale.
     */
    private static final int GUI_SCALED_WIDTH = 427;
    private static final int GUI_SCALED_HEIGHT = 240;
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    private GuiGraphics lastFrame;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        this.lastFrame = new GuiGraphics();
        if (screen != null) {
            screen.m_6575_(this, GUI_SCALED_WIDTH, GUI_SCALED_HEIGHT);
            screen.m_88315_(lastFrame, 0, 0, 0f);
        }
    }

    /** What the last frame drew. */
    public GuiGraphics lastFrame() {
        return lastFrame;
    }
}
