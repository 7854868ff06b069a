package unnamed;

/** Arrangement helpers under this short name: c is the top arrangement. */
public final class lo {
    private lo() {
    }

    public static final Arranger c = Arrangements.Top;

    /** Places sizes one after the other, centred in totalSize; reversed places them from the last. */
    public static void a(int totalSize, int[] sizes, int[] positions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            positions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    /**
     * Places sizes with equal gaps between them, the first at the start and the last at the end;
     * reversed places them from the last, and a single reversed size goes to the end.
     */
    public static void b(int totalSize, int[] sizes, int[] positions, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        float current = reversed && sizes.length == 1 ? gap : 0.0f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            positions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
