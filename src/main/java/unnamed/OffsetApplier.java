/*
 * Wraps one delegate object and forwards calls to it. Each method casts the delegate to the
 * interface it needs, so a method works only when the constructor used stored that type: the
 * node-tree calls need a NodeApplier, n and r an OffsetMapping, and l and p an nh3. For the node
 * calls, offset is added to child indices only while depth is 0, and d and s bracket nested levels
 * by raising and lowering depth. Other constructors use offset and depth as plain integer
 * parameters.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OffsetApplier implements NodeApplier, OffsetMapping, dv3 {

    public final int offset;

    /**
     * Not final: d and s change it, and k() reports its current value.
     */
    public int depth;

    public final Object delegate;

    @Override
    public final void c(int index, Object node) {
        ((NodeApplier) this.delegate).c(index + (this.depth == 0 ? this.offset : 0), node);
    }

    @Override
    public final void d(Object node) {
        this.depth++;
        ((NodeApplier) this.delegate).d(node);
    }

    @Override
    public final void e() {
        ((NodeApplier) this.delegate).e();
    }

    @Override
    public final void f(int index, Object node) {
        ((NodeApplier) this.delegate).f(index + (this.depth == 0 ? this.offset : 0), node);
    }

    @Override
    public final void h(int from, int to, int count) {
        // Both ends of a move shift by the same amount; count is left unchanged.
        int shift = this.depth == 0 ? this.offset : 0;
        ((NodeApplier) this.delegate).h(from + shift, to + shift, count);
    }

    @Override
    public final Object i() {
        return ((NodeApplier) this.delegate).i();
    }

    @Override
    public final void j(int index, int count) {
        ((NodeApplier) this.delegate).j(index + (this.depth == 0 ? this.offset : 0), count);
    }

    @Override
    public final int k() {
        return this.depth;
    }

    @Override
    public final AnimationVector l(long time, AnimationVector from, AnimationVector to, AnimationVector velocity) {
        return ((nh3) this.delegate).l(time, from, to, velocity);
    }

    @Override
    public final void m(Function2 block, Object value) {
        ((NodeApplier) this.delegate).m(block, value);
    }

    @Override
    public final int n(int position) {
        int mapped = ((OffsetMapping) this.delegate).n(position);
        // pu3.c is called with the delegate's result only when position lies in 0..depth; mapped
        // is returned either way.
        if (position >= 0 && position <= this.depth) {
            pu3.c(mapped, this.offset, position);
        }
        return mapped;
    }

    @Override
    public final int o() {
        return this.offset;
    }

    @Override
    public final AnimationVector p(long time, AnimationVector from, AnimationVector to, AnimationVector velocity) {
        return ((nh3) this.delegate).p(time, from, to, velocity);
    }

    @Override
    public final int r(int position) {
        int mapped = ((OffsetMapping) this.delegate).r(position);
        if (position >= 0 && position <= this.offset) {
            pu3.b(mapped, this.depth, position);
        }
        return mapped;
    }

    @Override
    public final void s() {
        // The check runs before the decrement, so a balanced sequence of d and s calls never
        // reaches da0.a.
        if (this.depth <= 0) {
            da0.a("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((NodeApplier) this.delegate).s();
    }

    public OffsetApplier(NodeApplier applier, int offset) {
        this.delegate = applier;
        this.offset = offset;
    }

    public OffsetApplier(int offset, int depth, Function0 source) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = source;
    }

    public OffsetApplier(int offset, int depth, EasingCurve curve) {
        this.offset = offset;
        this.depth = depth;
        // l and p need the nh3 built here from offset, depth and curve.
        this.delegate = new nh3(new ax0(offset, depth, curve));
    }

    public OffsetApplier(OffsetMapping mapping, int offset, int depth) {
        this.delegate = mapping;
        this.offset = offset;
        this.depth = depth;
    }

    public OffsetApplier(ByteBuffer buffer, int offset, int depth) {
        this.offset = offset;
        this.delegate = buffer;
        this.depth = depth;
    }

    public OffsetApplier() {
        // Creates 256 empty OffsetApplier slots, with offset and depth zero.
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    public OffsetApplier(int offset, int depth) {
        this.delegate = null;
        this.offset = offset;
        // Only the low three bits of depth are kept and 0 becomes 8, giving 1..8: depth 10 gives
        // 2, and depth 16 gives 8.
        depth &= 7;
        this.depth = depth == 0 ? 8 : depth;
    }
}
