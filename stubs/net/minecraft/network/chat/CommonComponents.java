package net.minecraft.network.chat;

/**
 * Stand-in for Minecraft's common texts, for building and testing DACL only (not in the mod's jar).
 */
public class CommonComponents {

    /**
     * Literal here; Minecraft's is translatable.
     */
    public static final Component GUI_DONE = Component.literal("Done");
}
