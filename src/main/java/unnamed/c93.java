package unnamed;

import java.util.ArrayList;

/** Helpers over the slot table's group records (five ints per group) and its anchors. */
public final class c93 {
    private c93() {
    }

    /**
     * The position in anchors (t21, in location order) of the anchor at location, else of the first
     * one after it; a negative anchor counts back from effectiveSize.
     */
    public static int a(ArrayList anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int stored = ((t21) anchors.get(mid)).a;
            int at = stored < 0 ? effectiveSize + stored : stored;
            if (at < location) {
                low = mid + 1;
            } else if (at > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    /** The data anchor (field 4) of the group at address. */
    public static int b(int[] groups, int address) {
        return groups[address * 5 + 4];
    }
}
