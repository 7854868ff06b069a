package unnamed;

/** Binary search over the sorted start of an int array; RectFactory delegates here. */
public final class SearchUtils {
    private SearchUtils() {
    }

    /** The index of value among the first size elements, or -(insertion point) - 1. */
    public static int binarySearch(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static FloatRect rectOf(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }
}
