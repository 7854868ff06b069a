/*
 * Composable content lambda with two variants picked by the constructor used. Variant 0 lays out a
 * release row: the title, an update cell when the version passes the we3.Q check, and an optional
 * author block. Variant 1 lists catalogs: an empty-state card when there are none, a row per
 * catalog and a final add card. In both variants invoke receives a scope, the Composer and a flags
 * integer, and composer.S decides whether to emit content or call V. The three Object fields hold
 * different types per variant and are cast inside each branch.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Iterator;

public final class PageContent implements TriFunction {
    /**
     * 0 comes from the release constructor and 1 from the catalog constructor; invoke treats every
     * nonzero value as the catalog layout.
     */
    public final int variant;
    public final Object model;
    public final Object onAction;
    public final Object handler;
    /**
     * In variant 0 it switches the author block on; in variant 1 it is passed unchanged to every
     * CatalogRow.
     */
    public final boolean flag;

    public PageContent(AppRelease master, boolean isMaster, ActivityEntry pageUi, Profile settings) {
        this.variant = 0;
        this.model = master;
        this.flag = isMaster;
        this.onAction = pageUi;
        this.handler = settings;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.a;
        boolean z = this.flag;
        Object obj = this.handler;
        Object obj4 = this.onAction;
        Object obj5 = this.model;

        switch (variant) {
            case 0: {
                AppRelease release = (AppRelease) obj5;
                ActivityEntry entry = (ActivityEntry) obj4;
                Profile profile = (Profile) obj;
                CellScope row = (CellScope) obj1;
                Composer composer = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                row.getClass();
                // When the low slot bits of intValue2 are zero, the row's change bit is computed
                // here: 4 if composer.f reports a change, otherwise 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(row) ? 4 : 2;
                }
                if (composer.S(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The title goes in column 0 of the row with a cell width of 72.
                    ComposeUtils.BodyText(release.title, CellScope.cell(row, 0, 72.0f, null, 4), null, FontWeight.o, 0, composer, 3072, 20);
                    // The update cell in column 2 appears only when we3.Q returns false for the
                    // version.
                    if (!we3.Q(release.version)) {
                        composer.b0(1447378838);
                        String version = release.version;
                        UpdateStatus update = AppComponentsKt.updateStatus(release, composer);
                        AppComponentsKt.UpdateRow(version, CellScope.cell(row, 2, 40.0f, null, 4), null, update, composer, 0, 4);
                        composer.p(false);
                    } else {
                        // The empty branch still opens and closes its own keyed bracket, so both
                        // outcomes make the same b0/p call pair.
                        composer.b0(1447502528);
                        composer.p(false);
                    }
                    if (z) {
                        composer.b0(1447548346);
                        ComposeUtils.CaptionText(zt3.l(R.string.activity_by, composer), ComposeUtils.defaultTextStyle(composer), composer, 0, 0);
                        // Author header at size 19, built from the entry's pubkey and the profile.
                        ComposeUtils.ProfileHeader(entry.pubkey, profile, 19.0f, composer, 384, 0);
                        // The name cell sits in column 1 with DpValue 28 passed as its size
                        // argument and the default text style.
                        ComposeUtils.BodyText(ComposeUtils2.displayNameOrTruncated(entry.pubkey, profile), CellScope.cell(row, 1, 0.0f, new DpValue(28.0f), 2), ComposeUtils.defaultTextStyle(composer), null, 0, composer, 0, 24);
                        composer.p(false);
                    } else {
                        composer.b0(1447984640);
                        composer.p(false);
                    }
                } else {
                    // Skip path: nothing is emitted and V is called instead.
                    composer.V();
                }
                return unit;
            }

            default: {
                SettingsState catalogUi = (SettingsState) obj5;
                Function0 addCatalog = (Function0) obj4;
                Function1 openCatalog = (Function1) obj;
                ListItemScope item = (ListItemScope) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                item.getClass();
                // Unlike variant 0, the scope's change bit is not computed here; the incoming
                // flags go straight to S.
                if (composer.S(1 & intValue, (intValue & 17) != 16)) {
                    boolean isEmpty = catalogUi.catalogs.isEmpty();
                    ModifierCompanion modifierCompanion = ModifierCompanion.b;
                    if (isEmpty) {
                        composer.b0(1436018581);
                        String l = zt3.l(R.string.catalog_none, composer);
                        String l2 = zt3.l(R.string.catalog_none_hint, composer);
                        // With an empty list, a card tagged catalogsEmpty shows the none text and
                        // hint, followed by a dw1.b call with bo3.f.
                        AppComponentsKt.ItemCard(l, ih1.T(modifierCompanion, "catalogsEmpty"), l2, null, 0L, null, null, composer, 1572912, 56);
                        dw1.b(null, 0.0f, bo3.f, composer, 0, 3);
                        composer.p(false);
                    } else {
                        composer.b0(1436331867);
                        composer.p(false);
                    }
                    // The loop has its own keyed bracket; an empty list iterates zero times,
                    // leaving only the empty card and the add card.
                    composer.b0(1154712851);
                    Iterator it = catalogUi.catalogs.iterator();
                    while (it.hasNext()) {
                        // Each catalog gets a CatalogRow plus the same dw1.b call used after the
                        // empty card; openCatalog and flag pass through unchanged.
                        SourceLabel.CatalogRow((CatalogUi2) it.next(), openCatalog, z, composer, 8);
                        dw1.b(null, 0.0f, bo3.f, composer, 0, 3);
                    }
                    composer.p(false);
                    // The add card is always emitted last, tagged addCatalog and given addCatalog
                    // as its action.
                    AppComponentsKt.ItemCard(zt3.l(R.string.catalog_add, composer), ih1.T(modifierCompanion, "addCatalog"), null, addCatalog, 0L, null, null, composer, 48, 116);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Catalog variant: showSource is stored in flag and reaches every CatalogRow.
     */
    public PageContent(SettingsState catalogState, Function0 addCatalog, Function1 openCatalog, boolean showSource) {
        this.variant = 1;
        this.model = catalogState;
        this.onAction = addCatalog;
        this.handler = openCatalog;
        this.flag = showSource;
    }
}
