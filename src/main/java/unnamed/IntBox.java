package unnamed;

/** A mutable int: a cursor advanced while placing, or a semantics role passed to clickable. Equal by value. */
public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntBox && value == ((IntBox) obj).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntBox(" + value + ")";
    }
}
