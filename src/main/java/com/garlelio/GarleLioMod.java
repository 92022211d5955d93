package com.garlelio;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Grass Ender Pearl — a reusable ender pearl that takes its holder to the
 * grass realm (and home again with a second right-click).
 */
public class GarleLioMod implements ModInitializer {
	public static final String MOD_ID = "garlelio";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/** The registry key for the Grass Ender Pearl item. */
	public static final ResourceKey<Item> GRASS_ENDER_PEARL_KEY =
		ResourceKey.create(Registries.ITEM, id("grass_ender_pearl"));

	/** The Grass Ender Pearl item itself. */
	public static final Item GRASS_ENDER_PEARL = new GrassEnderPearlItem(
		new Item.Properties().setId(GRASS_ENDER_PEARL_KEY)
	);

	/**
	 * The item was built with setId using the same key it is registered under here.
	 */
	@Override
	public void onInitialize() {
		// Register the Grass Ender Pearl item.
		Registry.register(BuiltInRegistries.ITEM, GRASS_ENDER_PEARL_KEY, GRASS_ENDER_PEARL);

		// Place the Grass Ender Pearl in the "Tools & Utilities" creative tab.
		CreativeModeTabEvents.MODIFY_OUTPUT_ALL.register((tab, output) -> {
			Identifier tabId = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
			// Only the path is checked, so a tab with this path in any namespace gets the pearl.
			// getKey can return null for a tab that is not in the registry.
			if (tabId != null && tabId.getPath().equals("tools_and_utilities")) {
				output.accept(GRASS_ENDER_PEARL);
			}
		});

		// Make sure the world border exists as soon as the server has started.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			// getLevel returns null when the dimension is absent. enter() also applies the border
			// on each entry.
			ServerLevel realm = server.getLevel(GarleLioManager.GRASS_REALM);
			if (realm != null) {
				GarleLioManager.ensureBorder(realm);
			}
		});

		// /bdreset to return from the grass realm
		CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, selection) -> {
			LOGGER.info("Registering /bdreset command.");
			dispatcher.register(
				Commands.literal("bdreset")
					.executes(ctx -> {
						// getPlayer returns null for sources that are not players, such as the
						// server console.
						ServerPlayer player = ctx.getSource().getPlayer();
						if (player == null) {
							ctx.getSource().sendFailure(
								Component.literal("Only players can use /bdreset.")
							);
							// A result of 0 marks the command as failed.
							return 0;
						}
						return GarleLioManager.reset(player);
					})
			);
		});

		LOGGER.info("Grass Ender Pearl initialised.");
	}

	/** Convenience helper: creates an identifier inside the garlelio namespace. */
	public static Identifier id(String path) {
		// For example, id("grass_realm") gives garlelio:grass_realm.
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
