/*
 * Composable body chosen by variant: 0 lays out a release sheet for an AppRelease, 1 shows an app
 * icon stack for a StackRecord, and any other value shows a remote image in one box built from
 * dimension. first and second carry the inputs for each variant, and invoke receives the Composer
 * and an Integer of changed flags. Each variant first passes the flags to composer.S and, when
 * that returns false, only calls composer.V(). Each layout node is opened with e0, then k(factory)
 * or o0, is filled through the NodeSetter updaters, and is closed with p(true) in nesting order.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Map;

public final class ReleaseScreenLambda implements Function2 {
    public final int variant;
    public final float dimension;
    public final Object first;
    public final Object second;

    /**
     * Variant 1 constructor: first is the StackRecord, and second is the map handed on to
     * AppIconStack.
     */
    public ReleaseScreenLambda(StackRecord stackRecord, Map map, float f) {
        this.variant = 1;
        this.first = stackRecord;
        this.second = map;
        this.dimension = f;
    }

    /**
     * Variant 0 expects an AppRelease and a Function1; variants other than 0 and 1 expect a Shape,
     * which may be null, and a String.
     */
    public ReleaseScreenLambda(float f, Object obj, Object obj2, int i) {
        this.variant = i;
        this.dimension = f;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ModifierCompanion modifier = ModifierCompanion.b;
        float f = this.dimension;
        Unit unit = Unit.a;
        Object second = this.second;
        Object first = this.first;
        boolean z = false;
        switch (variant) {
            case 0:
                AppRelease appRelease = (AppRelease) first;
                String content = appRelease.content;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) obj;
                // Unboxing the flags throws NullPointerException if obj2 is null.
                int changed = (Integer) obj2;
                // The second argument is true unless the low two bits equal 2. Example: changed 2
                // or 6 gives false; changed 1 or 3 gives true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Modifier sheetModifier = ih1.T(rv.L(qc0.K(t83.g(t83.d(modifier, 1.0f), 0.0f, f, 1), qc0.I(composer), true), 20.0f, 0.0f, 20.0f, 20.0f, 2), "releaseSheet");
                    // The outer column is given a SpacedAlignedArrangement of 20.0f; the title row
                    // and the security column below are given 12.0f.
                    ColumnMeasurePolicy columnPolicy = j60.a(new SpacedAlignedArrangement(20.0f, true, new ArrangementLambda(9)), o6.u, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = dw1.M(composer, sheetModifier);
                    v90.c.getClass();
                    NodeFactory factory = u90.b;
                    // composer.S selects between k(factory) and o0 here, and the same check
                    // repeats for each node below.
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    NodeSetter setPolicy = u90.f;
                    NodeUpdater.l(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = u90.e;
                    NodeUpdater.l(setLocalMap, composer, localMap);
                    Integer num = hashCode;
                    NodeSetter setHash = u90.g;
                    NodeUpdater.l(setHash, composer, num);
                    NodeSetter setHashRemember = u90.h;
                    NodeUpdater.k(composer, setHashRemember);
                    NodeSetter setModifier = u90.d;
                    NodeUpdater.l(setModifier, composer, materialized);
                    VerticalAlignment verticalAlignment = o6.s;
                    RowMeasurePolicy rowPolicy = qw2.a(new SpacedAlignedArrangement(12.0f, true, new ArrangementLambda(9)), verticalAlignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap2 = composer.l();
                    Modifier materialized2 = dw1.M(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    NodeUpdater.l(setPolicy, composer, rowPolicy);
                    NodeUpdater.l(setLocalMap, composer, localMap2);
                    // jf2.q receives the hash and both hash setters, which the outer column
                    // applied through two separate NodeUpdater calls.
                    jf2.q(hashCode2, composer, setHash, composer, setHashRemember);
                    NodeUpdater.l(setModifier, composer, materialized2);
                    String title = appRelease.title;
                    long color = ColorValue.c;
                    ProvidableCompositionLocal localTypography = cr3.a;
                    xl3.b(title, new WeightElement(1.0f, false), color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer.j(localTypography)).g, composer, 384, 24960, 110584);
                    String version = appRelease.version;
                    // A version that we3.Q accepts becomes null, so UpdateRow, with the status
                    // from updateStatus, appears only for versions that we3.Q rejects.
                    if (we3.Q(version)) {
                        version = null;
                    }
                    if (version == null) {
                        // Each branch brackets its content with b0 and a key of its own, closed by
                        // p(false), even when the branch emits nothing.
                        composer.b0(407280461);
                        composer.p(false);
                    } else {
                        composer.b0(407280462);
                        AppComponentsKt.UpdateRow(version, null, null, AppComponentsKt.updateStatus(appRelease, composer), composer, 0, 6);
                        composer.p(false);
                    }
                    // Closes the title row; the security column opens next.
                    composer.p(true);
                    ColumnMeasurePolicy columnPolicy2 = j60.a(new SpacedAlignedArrangement(12.0f, true, new ArrangementLambda(9)), o6.u, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap3 = composer.l();
                    Modifier materialized3 = dw1.M(composer, ih1.T(modifier, "securityReportSheet"));
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    NodeUpdater.l(setPolicy, composer, columnPolicy2);
                    NodeUpdater.l(setLocalMap, composer, localMap3);
                    jf2.q(hashCode3, composer, setHash, composer, setHashRemember);
                    NodeUpdater.l(setModifier, composer, materialized3);
                    AppDetailSectionsKt.proofStateSection(appRelease, null, composer, 0);
                    // The no-security-report text shows only when there are no security flags and
                    // no badges, and we3.Q accepts both extracted metadata fields h and i. content
                    // is parsed separately for each field.
                    if (AppDetailSectionsKt.buildSecurityFlags(appRelease).isEmpty() && AppDetailSectionsKt.buildBadges(appRelease).isEmpty() && we3.Q((String) MetadataParser.extract(MetadataParser.parse(content).payload).h) && we3.Q((String) MetadataParser.extract(MetadataParser.parse(content).payload).i)) {
                        composer.b0(-697577954);
                        xl3.b(zt3.l(R.string.no_security_report, composer), null, bo3.i, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.j(localTypography)).k, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.b0(-697656849);
                        AppDetailSectionsKt.securitySection(appRelease, onAction, composer, 0);
                        composer.p(false);
                    }
                    // The permissions section appears only when buildPermissions is non-empty; its
                    // content lambda is a ComposeLambdaDispatcher built with 2 and the release.
                    if (!AppDetailSectionsKt.buildPermissions(appRelease).isEmpty()) {
                        composer.b0(-697385413);
                        AppDetailsUi.labeledSection(zt3.l(R.string.report_permissions, composer), null, qc0.H(-110495482, new ComposeLambdaDispatcher(2, appRelease), composer), composer, 384, 2);
                        composer.p(false);
                    } else {
                        composer.b0(-697267210);
                        composer.p(false);
                    }
                    // Closes the security column and returns to the outer column.
                    composer.p(true);
                    String releaseNotes = appRelease.data.optString("release_notes");
                    // Release notes come from the release_notes entry of data, and the section is
                    // skipped when we3.Q accepts them.
                    if (!we3.Q(releaseNotes)) {
                        composer.b0(1629460078);
                        AppDetailsUi.labeledSection(zt3.l(R.string.release_notes, composer), ih1.T(modifier, "releaseNotes"), qc0.H(81622867, new ReleaseDetailsLambda(0, appRelease, onAction), composer), composer, 432, 0);
                        composer.p(false);
                    } else {
                        composer.b0(1630000160);
                        composer.p(false);
                    }
                    // The details section is emitted every time, and then p(true) closes the outer
                    // column.
                    AppDetailsUi.labeledSection(zt3.l(R.string.card_details, composer), ih1.T(modifier, "releaseTable"), qc0.H(1085420878, new ReleaseDetailsLambda(1, appRelease, onAction), composer), composer, 432, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                StackRecord stackRecord = (StackRecord) first;
                Map map = (Map) second;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // z is false, so this condition equals the (changed2 & 3) != 2 test that the other
                // variants use.
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2 ? true : z)) {
                    // The icons come from stackRecord.getAppIds() and map, with the stored
                    // dimension.
                    AppCardsKt.AppIconStack(stackRecord.getAppIds(), map, this.dimension, null, composer2, 0);
                } else {
                    composer2.V();
                }
                return unit;
            default:
                Shape shape = (Shape) first;
                String str = (String) second;
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // The box modifier starts from t83.i(modifier, f), so dimension feeds the box.
                    Modifier boxModifier = oq3.q(zj1.v(t83.i(modifier, f), gw2.a), bo3.d, f34.e);
                    MeasurePolicy boxPolicy = aw.d(o6.i, false);
                    int hashCode4 = Long.hashCode(composer3.T);
                    CompositionLocalMap localMap4 = composer3.l();
                    Modifier materialized4 = dw1.M(composer3, boxModifier);
                    v90.c.getClass();
                    NodeFactory factory2 = u90.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(factory2);
                    } else {
                        composer3.o0();
                    }
                    NodeUpdater.l(u90.f, composer3, boxPolicy);
                    NodeUpdater.l(u90.e, composer3, localMap4);
                    Integer num2 = hashCode4;
                    NodeUpdater.l(u90.g, composer3, num2);
                    NodeUpdater.k(composer3, u90.h);
                    NodeUpdater.l(u90.d, composer3, materialized4);
                    // With a null shape, the image and label arguments are both null; otherwise
                    // they come from shape.image and shape.label.
                    RemoteImageKt.RemoteImage(str, shape != null ? shape.image : null, null, o6.C.l(), shape != null ? shape.label : null, composer3, 384);
                    // Closes the box node opened above.
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }
}
