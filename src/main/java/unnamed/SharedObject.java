package unnamed;

/** The email scanner of the link extension; kind tells which of the merged scanners this is. */
public final class SharedObject {
    public final int kind;

    public SharedObject(int kind) {
        this.kind = kind;
    }
}
