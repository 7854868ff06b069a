package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A view model's saved values by key (SavedStateHandle): seeded from its owner's arguments and
 * what was saved before, and written into the owner's saved state when that is saved. a and c are
 * get and set under their short names.
 */
public final class SavedStateEntry {
    final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    private final LinkedHashMap<String, kotlinx.coroutines.flow.MutableStateFlow<Object>> flows = new LinkedHashMap<>();

    /** The values of defaults, then those of restored over them. */
    public static SavedStateEntry createHandle(Bundle restored, Bundle defaults) {
        SavedStateEntry handle = new SavedStateEntry();
        for (Bundle bundle : new Bundle[]{defaults, restored}) {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    handle.values.put(key, bundle.get(key));
                }
            }
        }
        return handle;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
        kotlinx.coroutines.flow.MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

    /** The value under key as a state flow that set updates; initial is saved first when there is none. */
    public kotlinx.coroutines.flow.MutableStateFlow<Object> getStateFlow(String key, Object initial) {
        return flows.computeIfAbsent(key, k -> {
            if (!values.containsKey(k)) {
                values.put(k, initial);
            }
            return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(values.get(k));
        });
    }

    public Object a(String key) {
        return get(key);
    }

    public void c(String key, Object value) {
        set(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    Bundle toBundle() {
        List<Pair> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            pairs.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return DatabaseCloser.bundleOf(pairs.toArray(new Pair[0]));
    }
}
