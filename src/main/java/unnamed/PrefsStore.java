package unnamed;

import android.content.SharedPreferences;

/** One stored preference: get reads it (null when unset), set stores a new value. */
public final class PrefsStore {
    public final SharedPreferences prefs;
    public final String key;

    public PrefsStore(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.getString(key, null);
    }

    public void set(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
