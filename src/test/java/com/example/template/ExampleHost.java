/*
 * The static block runs once, on the first use of the class. It wires the mod as the host would:
 * the two event buses, key registration, and a JEI runtime whose list reports the hovered object
 * only while INVENTORY is open. It also fills the registries with three items, three fluids and
 * their tags. pressOver and render are then the whole input and output of a run.
 */
package com.example.template;

import com.example.template.client.JeiTagCopyPlugin;
import com.example.template.client.KeyInputHandler;
import com.example.template.client.ModKeyMappings;

import java.util.List;
import java.util.stream.Stream;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientListOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidStack;
import org.lwjgl.glfw.GLFW;

/**
 * Plays the host's part on the stand-in of stubs/: loads the mod as Forge and JEI would, presses T
 * over the item or fluid of the first argument in JEI's list and prints what the screen then shows.
 */
public class ExampleHost {

    /** The host's own screen, the only one JEI draws its ingredient list over. */
    public static final Screen INVENTORY = new Screen(Component.m_237113_("Inventory")) {};

    /**
     * What the fake ingredient list reports under the mouse: an ItemStack, a FluidStack or null,
     * set by pressOver.
     */
    private static Object hovered;

    static {
        Language.load(JeiTagCopy.MODID);
        new JeiTagCopy();
        IEventBus modBus = new EventBus();
        modBus.register(ModKeyMappings.class);
        MinecraftForge.EVENT_BUS.register(KeyInputHandler.class);
        // ModKeyMappings is on the mod bus, so this registers SHOW_TAGS, while key events go to
        // MinecraftForge.EVENT_BUS, where KeyInputHandler listens.
        modBus.post(new RegisterKeyMappingsEvent());
        // The lambda is the IJeiRuntime, whose one method returns the overlay, handed to the
        // plugin as JEI would hand it.
        new JeiTagCopyPlugin().onRuntimeAvailable(() -> new IIngredientListOverlay() {
            @Override
            public <T> T getIngredientUnderMouse(IIngredientType<T> type) {
                // On any screen but INVENTORY, including the tag screen, nothing is under the
                // mouse, so T reaches that screen; an object of the other type gives null, which
                // makes KeyInputHandler go on from item to fluid.
                boolean shown = Minecraft.m_91087_().f_91080_ == INVENTORY && type.getIngredientClass().isInstance(hovered);
                return shown ? type.getIngredientClass().cast(hovered) : null;
            }
        });

        register(BuiltInRegistries.f_257033_, "minecraft:oak_log", new Item("Oak Log"),
                "minecraft:oak_logs", "minecraft:logs_that_burn", "minecraft:logs", "minecraft:completes_find_tree_tutorial");
        register(BuiltInRegistries.f_257033_, "minecraft:stick", new Item("Stick"), "forge:rods/wooden", "forge:rods");
        // Bedrock and the empty fluid have no tags; the fluid test expects "No tags" for the empty
        // one.
        register(BuiltInRegistries.f_257033_, "minecraft:bedrock", new Item("Bedrock"));
        register(BuiltInRegistries.f_257020_, "minecraft:water", new Fluid("Water"), "minecraft:water");
        register(BuiltInRegistries.f_257020_, "minecraft:lava", new Fluid("Lava"), "minecraft:lava");
        register(BuiltInRegistries.f_257020_, "minecraft:empty", new Fluid("Empty"));
    }

    public static <T> void register(Registry<T> registry, String id, T value, String... tags) {
        Registry.m_122961_(registry, ResourceLocation.m_135820_(id), value);
        // Each tag string becomes a TagKey of the same registry type and is bound to the value's
        // holder.
        registry.m_203693_(value).bindTags(Stream.of(tags).map(tag -> new TagKey<T>(ResourceLocation.m_135820_(tag))).toList());
    }

    /** Opens the inventory and presses T with the item or fluid of that id under the mouse in JEI's list. */
    public static void pressOver(String id) {
        ResourceLocation location = ResourceLocation.m_135820_(id);
        // An item id is tried before a fluid id; an id in neither registry leaves nothing under
        // the mouse.
        hovered = BuiltInRegistries.f_257033_.m_6612_(location).<Object>map(ItemStack::new)
                .or(() -> BuiltInRegistries.f_257020_.m_6612_(location).map(fluid -> new FluidStack(fluid, 1000)))
                .orElse(null);
        // Opening INVENTORY first also replaces any tag screen left from an earlier press.
        Minecraft.m_91087_().m_91152_(INVENTORY);
        // Going through the keyboard handler posts the Forge key event first, as in the game.
        Minecraft.m_91087_().f_91068_.keyPress(GLFW.GLFW_KEY_T, 0, 0);
    }

    public static List<String> render() {
        GuiGraphics graphics = new GuiGraphics();
        // The mouse sits at 0,0, left of the history rows at x 96, so no row is drawn as hovered.
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.texts;
    }

    public static void main(String[] args) {
        // Expects an id such as minecraft:oak_log as the first argument.
        pressOver(args[0]);
        render().forEach(System.out::println);
    }
}
