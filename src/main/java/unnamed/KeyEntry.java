package unnamed;

/**
 * One key of a primitive set: its status (an enum whose ordinals 1 to 3 are enabled, disabled
 * and destroyed, 0 unknown), id, type URL and output prefix.
 */
public final class KeyEntry {
    public final Object primitive;
    public final Enum<?> status;
    public final int id;
    public final String typeUrl;
    public final OutputPrefix prefixType;

    public KeyEntry(Object primitive, Enum<?> status, int id, String typeUrl, OutputPrefix prefixType) {
        this.primitive = primitive;
        this.status = status;
        this.id = id;
        this.typeUrl = typeUrl;
        this.prefixType = prefixType;
    }
}
