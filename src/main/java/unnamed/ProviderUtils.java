/*
 * Forwards mapCapacity to CommonKt unchanged under a second name.
 */
package unnamed;

/** Another name of CommonKt.mapCapacity. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return CommonKt.mapCapacity(expectedSize);
    }
}
