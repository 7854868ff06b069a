package unnamed;

import java.util.Map;

/**
 * The saveable state of a lazy layout's items (LazySaveableStateHolder): the registry that the
 * layout provides to its items, holding the values restored for it and saving only what the
 * registry around it can save, with the holder that keeps each item's state under its key.
 */
public class ScopedRegistry extends StateRegistry {
    public final SaveableStateHolder holder;

    public ScopedRegistry(StateRegistry parent, Map restored, SaveableStateHolder holder) {
        super(restored, value -> parent == null || parent.canBeSaved(value));
        this.holder = holder;
    }

    /** Composes an item's content with the saveable state kept under its key. */
    public void b(Object key, Function2 content, Composer composer, int changed) {
        holder.saveableStateProvider(key, content, composer, changed);
    }

    /** The keys of the items composed now: an item's DisposableEffect tracks its key while it is composed. */
    public final KeySet activeKeys = new KeySet();

    public static final class KeySet extends java.util.HashSet<Object> {
        public void track(Object key) {
            add(key);
        }
    }
}
