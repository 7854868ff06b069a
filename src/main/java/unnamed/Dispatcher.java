package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A view model's state store: the current state as a flow (stateFlow, also state), the scope its
 * effects run in, the job of the newest effect (job, also pendingJob: a new state cancels it and
 * starts another), and named text values. The app's settings store (SettingsStore) is one too.
 */
public class Dispatcher {
    public final MutableStateFlow stateFlow, state;
    public final Object scope;
    public Object job, pendingJob;
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public Dispatcher(Object scope, Object initial) {
        this.scope = scope;
        this.stateFlow = this.state = new MutableStateFlow(initial);
    }

    public void setState(Object value) {
        stateFlow.setValue(value);
    }

    public void update(Object value) {
        setState(value);
    }

    /** Sets the value under name; a null value removes it. */
    public void update(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    /** The settings store's last synced settings document (TaggedCollector kind 3 reads them from it). */
    public org.json.JSONObject remoteConfig;
}
