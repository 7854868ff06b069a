/*
 * Holds two maps: restored, the values handed in at construction, each key's list copied, and
 * providers, the suppliers registered per key. consumeRestored hands out a key's restored values
 * front first until none remain. registerProvider adds a supplier and returns the action that
 * unregisters it. performSave gathers the unconsumed restored values and every supplier's current
 * value into a new map, checking each value with canBeSaved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves the values that rememberSaveable registered under their keys and gives restored ones
 * back, each once, in the order they were saved.
 */
public class StateRegistry implements Scope {
    /** The registry that rememberSaveable uses; null where none is provided. */
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal(() -> null), LOCAL_REGISTRY = LOCAL;
    final Map<String, List<Object>> restored;
    final Function1 canBeSaved;
    final Map<String, List<Function0>> providers = new HashMap<>();

    public StateRegistry(Map restored, Function1 canBeSaved) {
        this.restored = new HashMap<>();
        if (restored != null) {
            for (Object entry : restored.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Each list is copied, so consuming values later leaves the caller's map and lists
                // unchanged.
                this.restored.put((String) e.getKey(), new ArrayList<>((List) e.getValue()));
            }
        }
        this.canBeSaved = canBeSaved;
    }

    @Override
    public boolean canBeSaved(Object value) {
        // With no predicate any value passes; otherwise its Boolean result decides.
        return canBeSaved == null || (Boolean) canBeSaved.invoke(value);
    }

    public synchronized Object consumeRestored(String key) {
        // The list is taken out first and put back only while it still has values, so a fully
        // consumed key drops out of restored and out of later saves. For example, [x, y] gives x,
        // then y, then null.
        List<Object> values = restored.remove(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (!values.isEmpty()) {
            restored.put(key, values);
        }
        return value;
    }

    /** Registers provider of the value saved under key; running the result unregisters it. */
    public synchronized Runnable registerProvider(String key, Function0 provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        // Several providers may share one key; their values are saved in the order they were
        // registered.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            synchronized (this) {
                // Removes one registration of this provider and drops the key once its list is
                // empty.
                List<Function0> list = providers.get(key);
                if (list != null) {
                    list.remove(provider);
                    if (list.isEmpty()) {
                        providers.remove(key);
                    }
                }
            }
        };
    }

    /** The values to restore later: unconsumed restored ones and every provider's current one. */
    public synchronized Map performSave() {
        HashMap<String, List<Object>> saved = new HashMap<>();
        for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
            saved.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, List<Function0>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                Object value = provider.invoke();
                // Null values skip the check. A value the predicate refuses stops the whole save
                // with an exception.
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalArgumentException(value + " cannot be saved in a Bundle; use a custom Saver");
                }
                values.add(value);
            }
            // If a key has both restored values and providers, only the providers' values are
            // kept, since this put replaces the restored copy.
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
