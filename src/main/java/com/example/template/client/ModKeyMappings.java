package com.example.template.client;

import com.example.template.JeiTagCopy;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * The key that opens the tag screen over a JEI ingredient and closes it again, T by default.
 */
@Mod.EventBusSubscriber(modid = JeiTagCopy.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModKeyMappings {

    private static final KeyMapping SHOW_TAGS = new KeyMapping("key.tag_copy.show_tags", GLFW.GLFW_KEY_T, "key.categories.tag_copy");

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(SHOW_TAGS);
    }

    public static boolean checkKey(int keyCode, int scanCode) {
        return SHOW_TAGS.m_90832_(keyCode, scanCode);
    }
}
