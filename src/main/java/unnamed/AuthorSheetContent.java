/*
 * Draws the author sheet as a column spaced 16.0f apart and tagged "authorSheet". It holds a
 * publisher title text followed by SheetKt.AuthorDetails, which is fed from the stored fields. The
 * body runs only when composer.S returns true; otherwise composer.V() runs. Node set-up follows a
 * fixed order: e0, then k or o0, then the NodeUpdater calls, the two children and p(true).
 */
package unnamed;

import dev.welsalio.app.R;

public final class AuthorSheetContent implements Function2 {
    public final float sheetData;
    public final AppRelease app;
    public final Profile actions;
    public final TitleState titleState;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final ListStyle shape;
    public final Function1 onDismiss;

    public AuthorSheetContent(float sheetData, AppRelease app, Profile actions, TitleState titleState, Function0 onClose, Function1 onSelect, ListStyle shape, Function1 onDismiss) {
        this.sheetData = sheetData;
        this.app = app;
        this.actions = actions;
        this.titleState = titleState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.shape = shape;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(16.0f, true, new ArrangementLambda(9));
            // The modifier is built inside out from ModifierCompanion.b: t83.d with 1.0f, then
            // t83.g with sheetData, qc0.K with qc0.I(composer), rv.L with 20, 0, 20, 20, and
            // finally ih1.T adding the "authorSheet" tag.
            Modifier modifier = ih1.T(rv.L(qc0.K(t83.g(t83.d(ModifierCompanion.b, 1.0f), 0.0f, this.sheetData, 1), qc0.I(composer), true), 20.0f, 0.0f, 20.0f, 20.0f, 2), "authorSheet");
            ColumnMeasurePolicy measurePolicy = j60.a(spacing, o6.u, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = dw1.M(composer, modifier);
            v90.c.getClass();
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            // composer.S here is a field, not the S method called above; when it is true the node
            // comes from nodeFactory, otherwise o0 runs instead.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // The measure policy, local map, composite key and materialized modifier are applied
            // in this order, with the u90.h call between the key and the modifier.
            NodeUpdater.l(u90.f, composer, measurePolicy);
            NodeUpdater.l(u90.e, composer, localMap);
            Integer keyValue = compositeKey;
            NodeUpdater.l(u90.g, composer, keyValue);
            NodeUpdater.k(composer, u90.h);
            NodeUpdater.l(u90.d, composer, materialized);
            xl3.b(zt3.l(R.string.publisher_title, composer), null, ColorValue.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.j(cr3.a)).g, composer, 384, 0, 131066);
            // AuthorDetails receives every stored field except sheetData, which is used only in
            // the modifier above, plus a null and true.
            SheetKt.AuthorDetails(this.app, this.actions, this.titleState, this.onClose, this.onSelect, null, true, this.shape, this.onDismiss, composer, 1572864, 32);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
