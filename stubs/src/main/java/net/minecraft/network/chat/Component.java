// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component: a literal text or a translation key.
// No language files are loaded, so a translatable component reads as its key, as the game shows a missing translation.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
