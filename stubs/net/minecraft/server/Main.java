/*
 * Unlike Minecraft's Main, which boots a dedicated server, this runs the mod in-process: start
 * registers two creative tabs, loads the class named in fabric.mod.json's main array and calls
 * onInitialize, then gives command listeners the dispatcher and started listeners the server. play
 * handles each typed line, then prints the player's position.
 */
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

/** Fabric loader and Minecraft server stand-in. */
public class Main {
    public static final MinecraftServer SERVER = new MinecraftServer();
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static final List<String> TABS = List.of("minecraft:tools_and_utilities", "minecraft:combat");

    public static void start() throws Exception {
        TABS.forEach(tab -> Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            new ResourceKey<>(Identifier.parse(tab)), new CreativeModeTab()));
        String mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        var main = Class.forName(mod.replaceAll("(?s).*\"main\": \\[\"([^\"]+).*", "$1"));
        ((ModInitializer) main.getConstructor().newInstance()).onInitialize();
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER, null, null));
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(listener -> listener.onServerStarted(SERVER));
    }

    public static ServerPlayer player(String... at) {
        return new ServerPlayer(SERVER.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(at[0]))),
            Double.parseDouble(at[1]), Double.parseDouble(at[2]), Double.parseDouble(at[3]),
            Float.parseFloat(at[4]), Float.parseFloat(at[5]));
    }

    public static void play(ServerPlayer player, Scanner in) {
        Item pearl = BuiltInRegistries.ITEM.getValue(Identifier.parse("garlelio:grass_ender_pearl"));
        while (in.hasNextLine()) {
            String line = in.nextLine();
            switch (line) {
                case "use" -> pearl.use(player.level(), player, InteractionHand.MAIN_HAND);
                case "tab" -> TABS.forEach(id -> CreativeModeTabEvents.MODIFY_OUTPUT_ALL.listeners.forEach(
                    listener -> listener.modifyOutput(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(id)),
                        item -> System.out.println(id + " " + BuiltInRegistries.ITEM.getKey(item)))));
                case "tooltip" -> pearl.appendHoverText(null, null, null,
                    text -> System.out.println(text.color() + " " + text.text()), null);
                default -> System.out.println(DISPATCHER.execute(line.replaceFirst("/", ""),
                    new CommandSourceStack(line.startsWith("/") ? player : null)));
            }
            System.out.println(player.level().dimension().location() + " " + player.getX() + " " + player.getY() + " "
                + player.getZ() + " " + player.getYRot() + " " + player.getXRot());
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        play(player(args), new Scanner(System.in));
    }
}
