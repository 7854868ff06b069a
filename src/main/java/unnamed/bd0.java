package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a context menu popup shows (ContextMenuScope), in order (a): items and separators that
 * the menu's builder adds. b adds an item: its label, leading icon (may be null) and click action.
 */
public final class bd0 {
    /** One item of the menu. */
    public static final class Item {
        public final Function2 label;
        public final ComposableLambdaImpl icon;
        public final Function0 onClick;

        Item(Function2 label, ComposableLambdaImpl icon, Function0 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public final List a = new ArrayList();

    public static void b(bd0 scope, Function2 label, ComposableLambdaImpl icon, Function0 onClick, int defaults) {
        scope.a.add(new Item(label, icon, onClick));
    }
}
