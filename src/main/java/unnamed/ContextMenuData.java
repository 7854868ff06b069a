package unnamed;

import java.util.List;

/** What a text context menu shows: its components (items and separators), in order. */
public final class ContextMenuData {
    public final List components;

    public ContextMenuData(List components) {
        this.components = components;
    }
}
