// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font: only its type is handed on; no glyph is drawn here.
package net.minecraft.client.gui;

public class Font {
}
