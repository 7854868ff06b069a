package unnamed;

/** Range check failures of list searches. */
public final class RangeErrors {
    private RangeErrors() {
    }

    /** An index beyond the size: "name (index) is greater than size (size)." */
    public static void fail(int index, int size, String middle, String name) {
        throw new IndexOutOfBoundsException(name + index + middle + size + ").");
    }
}
