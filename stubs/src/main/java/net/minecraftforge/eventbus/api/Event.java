// Stand-in for Forge 47's net.minecraftforge.eventbus.api.Event: the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
