package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's list of entries, for building and testing DACL only (not in the mod's jar): entries are
 * laid out one under the other when one is added or the list is resized.
 */
public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractWidget {

    protected final Minecraft minecraft;
    private final int itemHeight;
    private final List<E> children = new ArrayList<>();

    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, Component.literal(""));
        this.minecraft = minecraft;
        this.itemHeight = itemHeight;
    }

    public List<E> children() {
        return children;
    }

    protected void addEntry(E entry) {
        children.add(entry);
        arrangeEntries();
    }

    public int getRowWidth() {
        // In this stub a row is the list's width less 20, whereas Minecraft's list gives a fixed
        // 220 by default.
        return width - 20;
    }

    protected int contentHeight() {
        return children.size() * itemHeight;
    }

    /**
     * Take the content area of the layout.
     */
    public void updateSize(int width, HeaderAndFooterLayout layout) {
        setSize(width, layout.getContentHeight());
        setY(layout.getHeaderHeight());
        arrangeEntries();
    }

    private void arrangeEntries() {
        for (int i = 0; i < children.size(); i++) {
            Entry<E> entry = children.get(i);
            entry.x = getX() + (width - getRowWidth()) / 2;
            entry.y = getY() + i * itemHeight;
            entry.width = getRowWidth();
            entry.height = itemHeight - 4;
        }
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // This stub draws every entry with no scrolling or clipping, whereas Minecraft's list
        // draws only the rows visible in its scrolled area.
        for (E entry : children) {
            boolean hovered = mouseX >= entry.getX() && mouseX < entry.getX() + entry.getWidth()
                    && mouseY >= entry.getY() && mouseY < entry.getY() + entry.getHeight();
            entry.extractContent(graphics, mouseX, mouseY, hovered, delta);
        }
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {

        private int x;
        private int y;
        private int width;
        private int height;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public abstract List<? extends GuiEventListener> children();

        public abstract List<? extends NarratableEntry> narratables();

        public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float delta);
    }
}
