package unnamed;

/** A pointer icon: one of the platform's system icon types (android.view.PointerIcon). */
public final class hc {
    public final int type;

    public hc(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hc && ((hc) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
