// Stand-in for Forge 47's net.minecraftforge.api.distmarker.Dist: the client or the dedicated server.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
