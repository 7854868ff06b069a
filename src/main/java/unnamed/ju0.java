package unnamed;

/** The extensions a parse may meet (ExtensionRegistryLite); messages here declare none, so parsing only carries it. */
public final class ju0 {
    public static final ju0 EMPTY = new ju0();
}
