package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft's render pipelines, for building and testing DACL only (not in the mod's jar): names only.
 */
public class RenderPipelines {

    /**
     * A plain name here; Minecraft's is a RenderPipeline.
     */
    public static final String GUI_TEXTURED = "gui_textured";
}
