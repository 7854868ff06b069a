/*
 * ew3 implementation returning fixed values: 300 from b, 400 from c, 16.0f from d and 0 from g.
 */
package unnamed;

public final class nn1 implements ew3 {
    @Override
    public final long b() {
        return 300L;
    }

    @Override
    public final long c() {
        return 400L;
    }

    @Override
    public final float d() {
        return 16.0F;
    }

    @Override
    public final long g() {
        return 0L;
    }
}
