package net.fabricmc.fabric.api.creativetab.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.*;

/** Fabric API stand-in. */
public interface CreativeModeTabEvents {
    Event<ModifyOutputAll> MODIFY_OUTPUT_ALL = new Event<>();

    interface ModifyOutputAll {
        void modifyOutput(CreativeModeTab tab, Consumer<Item> output);
    }
}
