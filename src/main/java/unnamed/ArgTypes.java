package unnamed;

/** The argument types: strings, which are also the type of an argument that names none. */
public final class ArgTypes {
    public static final ArgType STRING = new ArgType("string");
    public static final ArgType DEFAULT = STRING;

    private ArgTypes() {
    }
}
