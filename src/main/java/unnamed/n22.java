/*
 * Composable body, holding sixteen captured values in constructor order, that emits one layout
 * node and composes s22.c and s22.b inside it. It keeps a qj1 lambda in the composer and writes
 * the measure policy, locals, composite key and modifier to the node. It then derives a visibility
 * flag from the SheetState, passes it with h, i and k.c to s22.c, and hands the remaining captures
 * to s22.b.
 */
package unnamed;

public final class n22 implements Function2 {
    public final long h;
    public final Function0 i;
    public final SheetState j;
    public final t22 k;
    public final FlowRepository l;
    public final CoroutineScopeProvider m;
    public final Function1 n;
    public final Modifier o;
    public final float p;
    public final boolean q;
    public final OutlineShape r;
    public final long s;
    public final long t;
    public final ComposableLambdaImpl u;
    public final Function2 v;
    public final ComposableLambdaImpl w;

    public n22(long h, Function0 i, SheetState j, t22 k, FlowRepository l, CoroutineScopeProvider m, Function1 n, Modifier o, float p, boolean q, OutlineShape r, long s, long t,
            ComposableLambdaImpl u, Function2 v, ComposableLambdaImpl w) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        int visible = 0;
        // The node is built only when composer.S accepts bit 0 of changed and whether its low two
        // bits differ from 2; otherwise composer.V is called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Modifier base = rv.W(t83.c, rv.f);
            Object remembered = composer.P();
            // The qj1 lambda is created once, since the stored slot is only compared with
            // ComposerEmpty.a.
            if (remembered == ComposerEmpty.a) {
                remembered = new qj1(26);
                composer.l0(remembered);
            }
            Modifier withSemantics = o43.a(base, false, (Function1) remembered);
            MeasurePolicy measurePolicy = aw.d(o6.i, false);
            int compositeKey = zf0.o(composer);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, withSemantics);
            v90.c.getClass();
            NodeFactory factory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(u90.f, composer, measurePolicy);
            NodeUpdater.l(u90.e, composer, locals);
            NodeSetter setKey = u90.g;
            // The composite key is written when composer.S is set or the stored value differs from
            // compositeKey, so an unchanged key is not rewritten.
            if (composer.S || !ih1.r(composer.P(), compositeKey)) {
                jf2.p(compositeKey, composer, compositeKey, setKey);
            }
            NodeUpdater.l(u90.d, composer, materialized);
            SheetState state = this.j;
            // visible becomes 1 for every SheetValue other than Hidden and reaches s22.c as a
            // boolean.
            if ((SheetValue) state.d.h.getValue() != SheetValue.Hidden) {
                visible = 1;
            }
            boolean flag = this.k.c;
            s22.c(this.h, this.i, visible != 0, flag, composer, 0);
            // The 0.0F argument and the changed value 70 are fixed. Everything else is passed
            // through from the constructor, with i shared by both s22 calls.
            s22.b(this.l, this.m, this.i, this.n, this.o, state, this.p, this.q, this.r, this.s, this.t, 0.0F,
                    this.u, this.v, this.w, composer, 70);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
