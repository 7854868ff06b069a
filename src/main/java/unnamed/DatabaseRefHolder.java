package unnamed;

/**
 * Keeps the one wrapper of an open helper's database, so every caller shares it; kind is the id
 * that this holder has among the program's shared holders.
 */
public final class DatabaseRefHolder {
    public final int kind;
    public i11 value;

    public DatabaseRefHolder(int kind) {
        this.kind = kind;
    }
}
