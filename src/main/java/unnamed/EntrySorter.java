package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their text keys (installer groups by label). */
public final class EntrySorter implements Comparator<Object> {
    public final int kind;

    public EntrySorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
    }
}
