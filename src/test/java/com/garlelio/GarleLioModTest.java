/*
 * Runs the mod through the host's Main: start runs once for all tests, then each test builds a
 * player at a spot and feeds typed lines to Main.play. Assertions compare all printed output,
 * where each handled line ends with the player's dimension, x, y, z, yaw and pitch.
 */
package com.garlelio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import java.io.*;
import java.util.Scanner;
import net.minecraft.server.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;

/** The mod's jobs, through the host's start and typed lines. */
class GarleLioModTest {
    /**
     * Position line for a player left at the overworld origin.
     */
    private static final String HOME = "minecraft:overworld 0.0 0.0 0.0 0.0 0.0\n";
    private static final String[] AT_HOME = {"minecraft:overworld", "0", "0", "0", "0", "0"};

    @BeforeAll
    static void startServerAndBorderTheRealm() throws Exception {
        Main.start();
        // getLevel gives null, and this line fails, unless the realm's dimension json is on the
        // classpath.
        var border = Main.SERVER.getLevel(GarleLioManager.GRASS_REALM).getWorldBorder();
        assertEquals("0.0 0.0 2000.0", border.getCenterX() + " " + border.getCenterZ() + " " + border.getSize());
    }

    /** What the host prints for the typed lines. */
    private static String play(ServerPlayer player, String... lines) {
        PrintStream out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        Main.play(player, new Scanner(String.join("\n", lines)));
        System.setOut(out);
        return printed.toString(UTF_8);
    }

    @Test
    void pearlTakesThePlayerToTheRealmAndBack() {
        // Entering lands at 0.5, -62, 0.5 and keeps yaw 90 and pitch 10; the second use restores
        // the exact nether spot.
        assertEquals("garlelio:grass_realm 0.5 -62.0 0.5 90.0 10.0\nminecraft:the_nether 12.5 70.0 -3.5 90.0 10.0\n",
            play(Main.player("minecraft:the_nether", "12.5", "70", "-3.5", "90", "10"), "use", "use"));
        // A new player already in the realm leaves to the respawn block 8, 64, -8, centred to 8.5
        // and -7.5, with yaw 45.
        assertEquals("minecraft:overworld 8.5 64.0 -7.5 45.0 0.0\n",
            play(Main.player("garlelio:grass_realm", "3", "-62", "4", "0", "0"), "use"));
    }

    @Test
    void bdresetSendsAPlayerInTheRealmHome() {
        // A line without the slash gets a source with no player; the last /bdreset prints 1 and
        // returns the player to where the use started, not to the respawn point.
        assertEquals("You are not in the grass realm.\n0\n" + HOME + "Only players can use /bdreset.\n0\n" + HOME
            + "garlelio:grass_realm 0.5 -62.0 0.5 0.0 0.0\n1\n" + HOME,
            play(Main.player(AT_HOME), "/bdreset", "bdreset", "use", "/bdreset"));
    }

    @Test
    void pearlIsInToolsAndUtilitiesWithItsTooltip() {
        assertEquals("minecraft:tools_and_utilities garlelio:grass_ender_pearl\n" + HOME
            + "GRAY Teleports you into the Grass Realm and back\n"
            + "DARK_GRAY Right-click to enter or leave • /bdreset to escape\n"
            + "DARK_GREEN A reusable grass ender pearl by PebbleCrafter\n" + HOME, play(Main.player(AT_HOME), "tab", "tooltip"));
    }

    @Test
    void pearlMovesNobodyWithoutRealmOrOnTheClient() {
        var player = new ServerPlayer(new ServerLevel(null, Main.SERVER.getRespawnData().dimension(), null), 0, 0, 0, 0, 0);
        // In a level with no server behind it, the use reports the realm missing and the player
        // stays home.
        assertEquals("The grass realm could not be found.\n" + HOME, play(player, "use"));
        // A plain Player, as on the client, still gets SUCCESS.
        assertEquals(InteractionResult.SUCCESS, GarleLioMod.GRASS_ENDER_PEARL.use(null, new Player(), null));
    }
}
