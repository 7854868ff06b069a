package unnamed;

import java.util.LinkedHashMap;

/** A string map filled by put and then frozen by build, which returns the same map. */
public final class StringMapBuilder extends LinkedHashMap<String, String> {
    private boolean readOnly;

    @Override
    public String put(String key, String value) {
        if (readOnly) {
            throw new UnsupportedOperationException("map is read-only");
        }
        return super.put(key, value);
    }

    public StringMapBuilder build() {
        readOnly = true;
        return this;
    }
}
