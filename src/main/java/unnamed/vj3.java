package unnamed;

import java.util.List;

/** The components of a text context menu, in the order shown (items and separators). */
public final class vj3 {
    public final List<ValueHolder> a;

    public vj3(List<ValueHolder> components) {
        this.a = components;
    }

    @Override
    public String toString() {
        return "TextContextMenuData(components=" + a + ')';
    }
}
