/*
 * Composable body that emits one layout node with a top-start measure policy and runs colorFilter
 * as its child content. The modifier combines the stored modifier with a22.b, then passes through
 * kg3.b with a colour from kg3.c and a Density-converted alpha. It then goes through
 * CoroutineHelpers.v with the interaction source, indication, clip flag and border callback, and
 * finally gets an i40 element appended.
 */
package unnamed;

public final class LayoutLambda implements Function2 {
    public final Modifier modifier;
    public final OutlineShape alignment;
    public final long durationMillis;
    public final float spacing;
    public final StrokeSpec shape;
    public final MutableInteractionSource contentScale;
    public final boolean clipEnabled;
    public final Function0 border;
    public final float alpha;
    public final ComposableLambdaImpl colorFilter;

    public LayoutLambda(Modifier modifier, OutlineShape alignment, long durationMillis, float spacing, StrokeSpec shape, MutableInteractionSource contentScale, boolean clipEnabled, Function0 border, float alpha, ComposableLambdaImpl colorFilter) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.durationMillis = durationMillis;
        this.spacing = spacing;
        this.shape = shape;
        this.contentScale = contentScale;
        this.clipEnabled = clipEnabled;
        this.border = border;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // composer.S receives bit 0 and whether the low two bits differ from 2. When it declines,
        // V() is called and nothing is emitted.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            AlignmentLine defaults = rg1.a;
            a22 extra = a22.b;
            Modifier combined = this.modifier.d(extra);
            long surfaceColor = kg3.c(this.durationMillis, this.spacing, composer);
            Object density = composer.j(qa0.h);
            float alpha = this.alpha;
            // alpha is converted by the Density read from composition local qa0.h, so the value
            // passed on depends on that local.
            float alphaPx = ((Density) density).z(alpha);
            Modifier surfaceModifier = kg3.b(combined, this.alignment, surfaceColor, this.shape, alphaPx);
            vv2 indication = tv2.a(0.0F, 7, false);
            Function0 border = this.border;
            Modifier clickableModifier = CoroutineHelpers.v(surfaceModifier, this.contentScale, indication, this.clipEnabled, null, border, 24);
            CertificateInfo semantics = new CertificateInfo(24);
            Modifier finalModifier = clickableModifier.d(new i40(semantics));
            MeasurePolicy measurePolicy = aw.d(WindowBounds.TopStart, true);
            int keyHash = CommonUtils.currentHash(composer);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = RememberHelper.M(composer, finalModifier);
            ComposeNodeCompanion.c.getClass();
            NodeFactory factory = ComposeNodeNames.b;
            // The node setters below run between e0 and p(true), so they apply to this node.
            // factory is used only while composer.S marks an insert; otherwise o0 reuses the
            // existing node.
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(ComposeNodeNames.f, composer, measurePolicy);
            NodeUpdater.l(ComposeNodeNames.e, composer, localMap);
            NodeSetter setKeyHash = ComposeNodeNames.g;
            // The key hash is written only when inserting or when the remembered slot value
            // differs from it.
            if (composer.S || !SignatureUtils.equalsNullSafe(composer.P(), keyHash)) {
                Helpers.rememberAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.l(ComposeNodeNames.d, composer, materialized);
            Integer num = 0;
            // colorFilter runs as this node's child content with changed flags 0, before the node
            // is closed.
            this.colorFilter.i(composer, num);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
