package com.example.template.client;

import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.world.item.ItemStack;

/**
 * What the mod keeps of JEI: its runtime, once JEI hands it over, and the last dragged item.
 */
public class JeiStateHolder {

    private static IJeiRuntime runtime;
    private static ItemStack lastDraggedItem = ItemStack.f_41583_;

    public static IJeiRuntime getRuntime() {
        return runtime;
    }

    public static void setRuntime(IJeiRuntime jeiRuntime) {
        runtime = jeiRuntime;
    }

    public static void setLastDraggedItem(ItemStack stack) {
        lastDraggedItem = stack;
    }
}
