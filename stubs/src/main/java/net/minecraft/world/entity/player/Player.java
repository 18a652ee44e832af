// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player: its inventory, its open menu and the
// messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    /** The messages shown to this player so far. */
    public List<Component> messages() {
        return messages;
    }

    public void m_6915_() {
        if (f_36096_ != null)
            f_36096_.m_6877_(this);
        // The game sets the inventory menu here, never null.
        f_36096_ = null;
    }
}
