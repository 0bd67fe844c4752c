// Stand-in for Forge 47: IEventBus, only the members this mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
