package unnamed;

import android.os.Bundle;

/** The type of a route argument: how its text in a route is read and kept in a Bundle (strings). */
public final class ArgType {
    public final String name;

    public ArgType(String name) {
        this.name = name;
    }

    public Object parse(String value) {
        return value;
    }

    public void put(Bundle bundle, String key, Object value) {
        bundle.putString(key, (String) value);
    }

    @Override
    public String toString() {
        return name;
    }
}
