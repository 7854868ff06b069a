/*
 * Holds a key with its main-axis size and a shared default PlatformHelper, printing both fields in
 * toString.
 */
package unnamed;

public final class CachedItem {
    public Object key;
    public int mainAxisSize;
    public static final PlatformHelper defaultSpec = new PlatformHelper(11);

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ')';
    }
}
