package unnamed;

/** Reads an option of an image request: the value set in its extras, else the key's default. */
public final class OptionLookup {
    private OptionLookup() {
    }

    public static Object getOrDefault(ImageRequestOptions options, DefaultValue key) {
        Object value = options.extras.a.get(key);
        return value != null ? value : key.defaultValue;
    }
}
