/*
 * Wraps an h31 message via the f31 constructor, returns it from a(), and lets clone() delegate to
 * d_2().
 */
package unnamed;

public final class CopyableHolder extends f31 implements n12 {

    @Override
    public final h31 a() {
        return h;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public CopyableHolder(h31 message) {
        super(message);
    }
}
