package unnamed;

import java.util.LinkedHashMap;

/** Values handed to a ViewModelFactory when it creates a view model, by key. */
public class CreationExtras {
    /** Shared empty extras: never written to, providers copy before adding. */
    public static final CreationExtras EMPTY = new CreationExtras();
    /** The key under which the provider stores the view model. */
    public static final Object VIEW_MODEL_KEY = new Object();
    public static final Object APPLICATION_KEY = new Object();
    public static final Object SAVED_STATE_OWNER_KEY = new Object();
    public static final Object VIEW_MODEL_STORE_OWNER_KEY = new Object();
    /** The arguments (a Bundle) of the owner, seeding a SavedStateEntry. */
    public static final Object DEFAULT_ARGS_KEY = new Object();

    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public CreationExtras() {
    }

    public CreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }

    public final Object get(Object key) {
        return map.get(key);
    }

    public final void set(Object key, Object value) {
        map.put(key, value);
    }

    /** The owner's default extras. */
    public static CreationExtras creationExtrasOf(ViewModelStoreOwner owner) {
        return owner.getDefaultViewModelCreationExtras();
    }

    public static final CreationExtras instance = EMPTY;
}
