/*
 * Mutable int box whose text shows the element and the object's hash in base 16.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int value = this.element;
        int hash = hashCode();
        CommonUtils.checkRadix(16);
        // hashCode is not overridden, so this is the Object hash in hex; a hash of 255 prints as
        // ff.
        String hex = Integer.toString(hash, 16);
        hex.getClass();
        return "IntRef(element = " + value + ")@" + hex;
    }
}
