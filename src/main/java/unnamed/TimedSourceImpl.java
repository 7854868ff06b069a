package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** Values recorded at tokens; valueAt gives the one in force at a token. */
public final class TimedSourceImpl implements TimedSource {
    public final TreeMap<Long, Object> values = new TreeMap<>();

    /** The value recorded at the latest token not after token, or null. */
    public Object valueAt(long token) {
        Map.Entry<Long, Object> entry = values.floorEntry(token);
        return entry == null ? null : entry.getValue();
    }
}
