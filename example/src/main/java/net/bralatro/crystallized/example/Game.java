/*
 * Runs a text script against the loaded mods. It first prints the names from ModLoader.loadMods(),
 * then reads standard input line by line, skipping blank lines and lines starting with #, echoing
 * the rest and splitting them on whitespace. The first word picks a case in run, which takes its
 * arguments by position from that array. pos, block and item turn words into a position and
 * registry entries, face turns a direction word into a yaw passed to the player, and top builds a
 * hit on a block's top face. Every command works on the one ServerLevel and the ServerPlayer built
 * from it, and a RuntimeException from any command, such as a bad number or a missing argument, is
 * printed as an error line while reading goes on.
 */
package net.bralatro.crystallized.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** Plays the game's part: loads the mods, then carries out one player action a line from standard input. */
public class Game {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    public static void main(String[] args) throws Exception {
        System.out.println("loaded mods: " + String.join(", ", ModLoader.loadMods()));
        Game game = new Game();
        game.level.m_8834_(game.player);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Stops at end of input, when readLine returns null; an IOException from reading is not
        // caught and ends main.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            System.out.println("> " + line);
            try {
                // For example "set 1 64 2 minecraft:stone" gives a[0] = set, a[1..3] = 1, 64, 2
                // and a[4] = minecraft:stone; a missing argument throws
                // ArrayIndexOutOfBoundsException, which is caught below.
                game.run(line.split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "tab" -> {
                CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation(a[1]));
                if (tab == null)
                    throw new IllegalArgumentException("no tab " + a[1]);
                System.out.println(tab.getDisplayItems().stream().map(s -> s.m_41720_().toString()).collect(Collectors.joining(" ")));
            }
            case "set" -> {
                level.m_7731_(pos(a, 1), block(a[4]).m_49966_(), 3);
                show(pos(a, 1));
            }
            case "use" -> {
                // Arguments are an item id, x y z and a facing; the yaw is set first so it is in
                // place when m_7179_ runs with the top-face hit.
                face(a[5]);
                BlockPos pos = pos(a, 2);
                ItemStack stack = new ItemStack(item(a[1]));
                System.out.println(player.f_8941_.m_7179_(player, level, stack, InteractionHand.MAIN_HAND, top(pos)));
            }
            case "click" -> {
                face(a[4]);
                // Kept so that only a screen that replaced this one, compared by identity, is
                // reported below.
                Screen before = Minecraft.m_91087_().f_91080_;
                System.out.println(player.f_8941_.m_7179_(player, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, top(pos(a, 1))));
                player.messages().forEach(message -> System.out.println("message: " + message.getString()));
                // Cleared after printing so the next click lists only messages added since.
                player.messages().clear();
                System.out.println("respawn point: " + (player.m_8961_() == null ? "none" : player.m_8961_()));
                Screen screen = Minecraft.m_91087_().f_91080_;
                if (screen != null && screen != before) {
                    System.out.println("screen: " + screen.m_96636_().getString());
                    // lastFrame holds what m_91152_ recorded when it last set a screen: that
                    // screen sized to 427 by 240 and rendered once.
                    Minecraft.m_91087_().lastFrame().drawn().forEach(line -> System.out.println("  drew " + line));
                    // Throws IllegalStateException if player.f_36096_ is null, which main prints
                    // as an error after the lines above.
                    menu();
                }
            }
            case "break" -> {
                System.out.println(player.f_8941_.m_9280_(pos(a, 1)) ? "broken" : "nothing to break");
                drops();
            }
            case "explode" -> {
                BlockPos pos = pos(a, 1);
                // The explosion is centred in the block, so block 1 64 2 gives the point 1.5,
                // 64.5, 2.5.
                new Explosion(level, null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5).m_46075_(true);
                drops();
            }
            case "show" -> show(pos(a, 1));
            case "pick" -> {
                BlockPos pos = pos(a, 1);
                BlockState state = level.m_8055_(pos);
                System.out.println(state.m_60734_().getCloneItemStack(state, top(pos), level, pos, player));
            }
            case "time" -> {
                level.m_8615_(Long.parseLong(a[1]));
                System.out.println("day time " + level.m_46468_());
            }
            case "tick" -> {
                // Calls m_8793_ a[1] times, each with a supplier that always returns true; a count
                // of zero or less runs none and only prints the time.
                for (int i = Integer.parseInt(a[1]); i > 0; i--)
                    level.m_8793_(() -> true);
                System.out.println("day time " + level.m_46468_());
            }
            case "reload" -> {
                int count = 0;
                for (BlockEntity old : level.blockEntities()) {
                    // Each block entity is rebuilt by BlockEntity.m_155241_ from its own position,
                    // state and m_187481_ result, then handed to m_151523_; count is every one
                    // visited.
                    BlockEntity loaded = BlockEntity.m_155241_(old.m_58899_(), old.m_58900_(), old.m_187481_());
                    level.m_151523_(loaded);
                    count++;
                }
                System.out.println("reloaded " + count + " block entities");
            }
            case "put" -> {
                Slot slot = openMenu().m_38853_(Integer.parseInt(a[1]));
                slot.m_5852_(new ItemStack(item(a[2]), Integer.parseInt(a[3])));
                System.out.println("slot " + a[1] + ": " + slot.m_7993_());
            }
            case "shift" -> {
                System.out.println("moved " + openMenu().m_7648_(player, Integer.parseInt(a[1])));
                menu();
            }
            case "close" -> {
                // Called only for its check, so close with no menu open fails before m_6915_ runs
                // or the screen is cleared.
                openMenu();
                player.m_6915_();
                Minecraft.m_91087_().m_91152_(null);
                System.out.println("menu closed");
            }
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private static BlockPos pos(String[] a, int from) {
        // Reads a[from], a[from + 1] and a[from + 2] as x, y, z; "use stone 1 64 2 north" with
        // from 2 gives 1 64 2. A non-integer throws NumberFormatException.
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static BlockHitResult top(BlockPos pos) {
        // Aims at the centre of the block's top face: block 1 64 2 gives the point 1.5, 65, 2.5
        // with face UP.
        return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
    }

    private void face(String facing) {
        // valueOf takes the upper-cased word, so north works and an unknown word throws
        // IllegalArgumentException; m_122435_ gives (data2d & 3) * 90, so south 0, west 90, north
        // 180, east 270, and up or down, with data2d -1, also 270.
        player.m_146922_(Direction.valueOf(facing.toUpperCase()).m_122435_());
    }

    private static Block block(String id) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
        if (block == null)
            throw new IllegalArgumentException("no block " + id);
        return block;
    }

    private static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null)
            throw new IllegalArgumentException("no item " + id);
        return item;
    }

    private AbstractContainerMenu openMenu() {
        if (player.f_36096_ == null)
            throw new IllegalStateException("no menu is open");
        return player.f_36096_;
    }

    private void show(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Properties print as key=value joined by commas and are bracketed only when there are
        // any, so a state with none prints as just the position, a colon and the block's key.
        String values = state.m_61148_().entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(","));
        System.out.println(pos + ": " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + (values.isEmpty() ? "" : "[" + values + "]"));
        // Slots are listed only when the block entity at pos is a Container, skipping each slot
        // whose stack's m_41619_ is true.
        if (level.m_7702_(pos) instanceof Container container) {
            for (int i = 0; i < container.m_6643_(); i++) {
                if (!container.m_8020_(i).m_41619_())
                    System.out.println("  slot " + i + ": " + container.m_8020_(i));
            }
        }
    }

    private void menu() {
        // Counts every slot but prints only those whose m_6657_ is true, by their f_40219_ index.
        List<Slot> slots = openMenu().f_38839_;
        System.out.println("menu slots: " + slots.size());
        for (Slot slot : slots) {
            if (slot.m_6657_())
                System.out.println("  slot " + slot.f_40219_ + ": " + slot.m_7993_());
        }
    }

    private void drops() {
        List<ItemEntity> drops = new ArrayList<>();
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof ItemEntity item)
                drops.add(item);
        }
        System.out.println(drops.isEmpty() ? "dropped nothing"
                : "dropped " + drops.stream().map(d -> d.m_32055_().toString()).collect(Collectors.joining(", ")));
        drops.forEach(Entity::m_146870_);
    }
}
