/*
 * Handles the tag key on any open screen, client side only, through Forge's game event bus. Once
 * the plugin has stored JEI's runtime and the press matches the key, it asks JEI's ingredient list
 * for an item under the mouse and then for a fluid. It opens the tag screen for the first one
 * found and cancels the event, so the screen below never sees that key.
 */
package com.example.template.client;

import com.example.template.JeiTagCopy;
import com.example.template.gui.ItemTagHelper;
import com.example.template.gui.ItemTagScreen;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.forge.ForgeTypes;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Mod;

/**
 * Opens the tag screen of the item or fluid under the mouse in JEI's ingredient list when the key
 * is pressed.
 */
@Mod.EventBusSubscriber(modid = JeiTagCopy.MODID, value = Dist.CLIENT)
public class KeyInputHandler {

    @SubscribeEvent
    public static void onKeyPressed(ScreenEvent.KeyPressed.Pre event) {
        IJeiRuntime runtime = JeiStateHolder.getRuntime();
        // Until onRuntimeAvailable has run, the runtime is null and the key goes to the open
        // screen untouched.
        if (runtime == null || !ModKeyMappings.checkKey(event.getKeyCode(), event.getScanCode())) {
            return;
        }
        IIngredientListOverlay ingredientList = runtime.getIngredientListOverlay();
        ItemStack stack = ingredientList.getIngredientUnderMouse(VanillaTypes.ITEM_STACK);
        if (stack != null) {
            Minecraft.m_91087_().m_91152_(new ItemTagScreen(stack));
            event.setCanceled(true);
            return;
        }
        // This is reached only with no item under the mouse, so an item wins over a fluid; with
        // neither found the event stays uncanceled and the screen handles the key itself.
        FluidStack fluid = ingredientList.getIngredientUnderMouse(ForgeTypes.FLUID_STACK);
        if (fluid != null) {
            String fluidId = fluid.getFluid().m_205069_().m_205785_().m_135782_().toString();
            String fluidName = fluid.getDisplayName().getString();
            Minecraft.m_91087_().m_91152_(new ItemTagScreen(fluidId, fluidName, ItemTagHelper.getFluidTagsById(fluidId)));
            event.setCanceled(true);
        }
    }
}
