package unnamed;

import java.util.List;

/** HTTP header fields in order, as name/value pairs; names compare ignoring case. */
public final class Headers {
    public static final Headers EMPTY = new Headers(new String[0]);
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public static Headers of(List<String> namesAndValues) {
        return new Headers(namesAndValues.toArray(new String[0]));
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    /** Name of field i. */
    public String c(int index) {
        return namesAndValues[index * 2];
    }

    /** Value of field i. */
    public String f(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** The last value of name, or null. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
