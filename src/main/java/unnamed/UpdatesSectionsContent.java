/*
 * Composable section content for an updates list, with one instance per section chosen by
 * sectionIndex. invoke receives the list item scope, the Composer and an Integer of flags. It
 * decides from the flags and composer.S whether to emit content, then either renders the section
 * header or calls composer.V. Section 0 shows a syncing label or an up-to-date message depending
 * on updates.syncState. The other sections render a GroupRow with a localized title, a test tag
 * and the size of the matching list in updates, and every branch returns Unit.a.
 */
package unnamed;

import dev.welsalio.app.R;

public final class UpdatesSectionsContent implements TriFunction {
    /**
     * Values 0 to 3 pick the empty-state, installed, installing and other sections; any other
     * value, including negatives, falls to the ignored section.
     */
    public final int sectionIndex;
    public final UpdatesUiState updates;

    public UpdatesSectionsContent(UpdatesUiState updates, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.updates = updates;
    }

    @Override
    public final Object invoke(Object receiver, Object p2, Object p3) {
        Unit unit = Unit.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.b;
        UpdatesUiState updates = this.updates;
        switch (this.sectionIndex) {
            case 0:
                {
                    ListItemScope sectionScope = (ListItemScope) receiver;
                    Composer composer = (Composer) p2;
                    int flags = ((Integer) p3).intValue();
                    // Calling getClass on the receiver throws NullPointerException if the scope is
                    // null, before anything is composed.
                    sectionScope.getClass();
                    boolean shouldRecompose;
                    int flagMask = flags & 1;
                    // Only bit 0 and bit 4 matter here: flags 16 gives false, while 0, 1 or 17
                    // give true. Bit 0 is also passed on separately as flagMask.
                    if ((flags & 17) != 16) {
                        shouldRecompose = true;
                    } else {
                        shouldRecompose = false;
                    }
                    // Content is emitted only when composer.S returns true for these two values;
                    // otherwise the branch ends with composer.V() and nothing else.
                    if (composer.S(flagMask, shouldRecompose)) {
                        // The syncing label carries the test tag "noUpdates", while the up-to-date
                        // branch passes no tag of its own.
                        if (updates.syncState.syncing) {
                            // Each alternative is bracketed by a b0 call with its own constant key
                            // and a matching composer.p(false).
                            composer.b0(201800392);
                            String syncingLabel = zt3.l(R.string.syncing, composer);
                            AppComponentsKt.IconLabel(syncingLabel, SignatureUtils.withTestTag(modifierCompanion, "noUpdates"), 0, 0L, composer, 48, 28);
                            composer.p(false);
                        } else {
                            composer.b0(201919215);
                            CatalogUi.UpToDateMessage(0, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    ListItemScope sectionScope = (ListItemScope) receiver;
                    Composer composer = (Composer) p2;
                    int flags = ((Integer) p3).intValue();
                    sectionScope.getClass();
                    boolean shouldRecompose;
                    int flagMask = flags & 1;
                    if ((flags & 17) != 16) {
                        shouldRecompose = true;
                    } else {
                        shouldRecompose = false;
                    }
                    if (composer.S(flagMask, shouldRecompose)) {
                        String installedLabel = zt3.l(R.string.updates_section_installed, composer);
                        // The header count is updates.installed.size(), so it follows the list
                        // held by this state object. The trailing nulls and the constants 48 and
                        // 248 are passed unchanged to GroupRow.
                        AppComponentsKt.GroupRow(installedLabel, SignatureUtils.withTestTag(modifierCompanion, "sectionInstalled"), updates.installed.size(), null, null, null, null, composer, 48, 248);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    ListItemScope sectionScope = (ListItemScope) receiver;
                    Composer composer = (Composer) p2;
                    int flags = ((Integer) p3).intValue();
                    sectionScope.getClass();
                    boolean shouldRecompose;
                    int flagMask = flags & 1;
                    if ((flags & 17) != 16) {
                        shouldRecompose = true;
                    } else {
                        shouldRecompose = false;
                    }
                    if (composer.S(flagMask, shouldRecompose)) {
                        String installingLabel = zt3.l(R.string.updates_section_installing, composer);
                        // Same layout as the installed header, but titled from
                        // updates_section_installing, tagged sectionInstalling and counted from
                        // updates.installing.
                        AppComponentsKt.GroupRow(installingLabel, SignatureUtils.withTestTag(modifierCompanion, "sectionInstalling"), updates.installing.size(), null, null, null, null, composer, 48, 248);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    ListItemScope sectionScope = (ListItemScope) receiver;
                    Composer composer = (Composer) p2;
                    int flags = ((Integer) p3).intValue();
                    sectionScope.getClass();
                    boolean shouldRecompose;
                    int flagMask = flags & 1;
                    if ((flags & 17) != 16) {
                        shouldRecompose = true;
                    } else {
                        shouldRecompose = false;
                    }
                    if (composer.S(flagMask, shouldRecompose)) {
                        String otherLabel = zt3.l(R.string.updates_section_other, composer);
                        // Counts updates.other under the sectionOther tag.
                        AppComponentsKt.GroupRow(otherLabel, SignatureUtils.withTestTag(modifierCompanion, "sectionOther"), updates.other.size(), null, null, null, null, composer, 48, 248);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Fallback for every index not matched above; it titles the header with the shared
            // R.string.ignored text rather than an updates_section string.
            default:
                {
                    ListItemScope sectionScope = (ListItemScope) receiver;
                    Composer composer = (Composer) p2;
                    int flags = ((Integer) p3).intValue();
                    sectionScope.getClass();
                    boolean shouldRecompose;
                    int flagMask = flags & 1;
                    if ((flags & 17) != 16) {
                        shouldRecompose = true;
                    } else {
                        shouldRecompose = false;
                    }
                    if (composer.S(flagMask, shouldRecompose)) {
                        String ignoredLabel = zt3.l(R.string.ignored, composer);
                        AppComponentsKt.GroupRow(ignoredLabel, SignatureUtils.withTestTag(modifierCompanion, "sectionIgnored"), updates.ignored.size(), null, null, null, null, composer, 48, 248);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
