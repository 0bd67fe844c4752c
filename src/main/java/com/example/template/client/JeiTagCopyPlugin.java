/*
 * Registers with JEI under the id tag_copy:jei_plugin and, once JEI supplies its runtime, stores
 * it in JeiStateHolder, where KeyInputHandler reads it on each key press.
 */
package com.example.template.client;

import com.example.template.JeiTagCopy;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class JeiTagCopyPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation(JeiTagCopy.MODID, "jei_plugin");
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        JeiStateHolder.setRuntime(jeiRuntime);
    }
}
