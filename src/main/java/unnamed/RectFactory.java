package unnamed;

/** Another name of SearchUtils.binarySearch. */
public final class RectFactory {
    private RectFactory() {
    }

    public static int binarySearch(int[] array, int size, int value) {
        return SearchUtils.binarySearch(array, size, value);
    }
}
