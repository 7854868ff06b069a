/*
 * Draws the filter UI for a list of service types in one of two layouts, picked by which
 * constructor built the instance. Branch 0 fills a lazy section with one toggle card per
 * ServiceType, separated by dividers, and adds a hide-installed card when installed is non-null.
 * Branch 1 fills a flow row with one tonal remove button per selected filter, plus one for the
 * installed filter when it is TRUE. Both branches cache their per-type click lambdas with
 * rememberedValue, rebuilding them only when the callback or the type changes, and give each
 * control a test tag.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Iterator;
import java.util.List;

public final class FilterSheetContent implements TriFunction {
    /**
     * 0 selects the section layout and 1 the flow row; only the constructors set it, and any value
     * other than 0 runs the flow row.
     */
    public final int branch;
    /**
     * Three states: null hides the installed card in branch 0, and only TRUE adds the remove
     * button in branch 1.
     */
    public final Boolean installed;
    public final Function0 onInstalledChange;
    public final List selectedFilters;
    public final Function1 onFilterToggle;

    /**
     * Selects branch 0; the parameter order differs from the other constructor, and that order
     * alone tells the two apart.
     */
    public FilterSheetContent(Boolean installed, Function0 onInstalledChange, List selectedFilters, Function1 onFilterToggle) {
        this.branch = 0;
        this.installed = installed;
        this.onInstalledChange = onInstalledChange;
        this.selectedFilters = selectedFilters;
        this.onFilterToggle = onFilterToggle;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        int branch = this.branch;
        Unit result = Unit.INSTANCE;
        PlatformHelper empty = ComposerEmpty.EMPTY;
        Function1 onFilterToggle = FilterSheetContent.this.onFilterToggle;
        Boolean installed = FilterSheetContent.this.installed;
        List selectedFilters = FilterSheetContent.this.selectedFilters;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (branch) {
            case 0:
            {
                SectionScope lazySection = (SectionScope) receiver;
                Composer composer20 = (Composer) composer;
                int intValue = (Integer) changedFlags;
                lazySection.getClass();
                // When shouldExecute returns false, the whole group is skipped with
                // skipToGroupEnd.
                if (composer20.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composer20.startGroup(-1875883508);
                    Iterator iterator = ServiceType.ALL.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int i2 = index + 1;
                        // Guards the running index against int overflow before it decides divider
                        // placement.
                        if (index < 0) {
                            ComposeUtils.throwIndexOverflow();
                            throw null;
                        }
                        ServiceType type = (ServiceType) next;
                        // Every card but the first gets a divider above it; each path opens a
                        // group under its own key.
                        if (index > 0) {
                            composer20.startGroup(1145468502);
                            Dividers.drawDivider(null, 0.0F, ColorTokens.divider, composer20, 0, 3);
                        } else {
                            composer20.startGroup(1149817870);
                        }
                        composer20.endGroup(false);
                        String label = Ranges.displayName(type);
                        // A card is selected when its type is in selectedFilters, so duplicates in
                        // that list make no difference.
                        boolean selected = FilterSheetContent.this.selectedFilters.contains(type);
                        // The non-short-circuit | makes both change checks run on every pass.
                        boolean modified = composer20.changed(onFilterToggle) | composer20.changedInt(type.ordinal());
                        Object rememberedValue = composer20.rememberedValue();
                        // A new lambda is built on first use or when the callback or ordinal
                        // changed; otherwise the stored one is reused.
                        if (modified || rememberedValue == empty) {
                            rememberedValue = new ActionBlock(FilterSheetContent.this.onFilterToggle, type, 28);
                            composer20.updateRememberedValue(rememberedValue);
                        }
                        // The test tag is sheetFilter: followed by the enum constant name.
                        AppComponentsKt.StatusCard(label, selected, (Function1) rememberedValue, SignatureUtils.withTestTag(modifier, "sheetFilter:" + type.name()), null, false, composer20, 0, 48);
                        index = i2;
                    }
                    composer20.endGroup(false);
                    // A non-null installed adds a divider and the hide-installed card showing its
                    // current value; null still opens and closes an empty group.
                    if (FilterSheetContent.this.installed != null) {
                        composer20.startGroup(1977604355);
                        Dividers.drawDivider(null, 0.0F, ColorTokens.divider, composer20, 0, 3);
                        String s = StringResources.stringResource(R.string.hide_installed, composer20);
                        // The unboxing relies on the null check above.
                        boolean value = FilterSheetContent.this.installed;
                        boolean modified = composer20.changed(FilterSheetContent.this.onInstalledChange);
                        Object rememberedValue = composer20.rememberedValue();
                        if (modified || rememberedValue == empty) {
                            rememberedValue = new InstalledToggleAction(3, FilterSheetContent.this.onInstalledChange);
                            composer20.updateRememberedValue(rememberedValue);
                        }
                        AppComponentsKt.StatusCard(s, value, (Function1) rememberedValue, SignatureUtils.withTestTag(modifier, "sheetFilter:installed"), null, false, composer20, 3072, 48);
                        composer20.endGroup(false);
                    } else {
                        composer20.startGroup(1977986833);
                        composer20.endGroup(false);
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return result;
            }
            default:
            {
                FlowScope flowRow = (FlowScope) receiver;
                Composer composer21 = (Composer) composer;
                int intValue = (Integer) changedFlags;
                flowRow.getClass();
                if (composer21.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composer21.startGroup(-1370832229);
                    // Buttons follow list order, one per entry, so a duplicated filter gives
                    // duplicate buttons.
                    Iterator iterator = FilterSheetContent.this.selectedFilters.iterator();
                    while (iterator.hasNext()) {
                        Object[] args = new Object[1];
                        ServiceType type = (ServiceType) iterator.next();
                        args[0] = Ranges.displayName(type);
                        // The label is the remove_filter string formatted with the type's display
                        // name.
                        String stringResourceWithArgs = StringResources.stringResourceWithArgs(R.string.remove_filter, args, composer21);
                        Modifier testTag = SignatureUtils.withTestTag(modifier, "relax:" + type.name());
                        boolean modified = composer21.changed(onFilterToggle) | composer21.changedInt(type.ordinal());
                        Object rememberedValue = composer21.rememberedValue();
                        if (modified || rememberedValue == empty) {
                            // A click hands the type to onFilterToggle.
                            rememberedValue = new DelegatingAction(onFilterToggle, type, 0);
                            composer21.updateRememberedValue(rememberedValue);
                        }
                        AppComponentsKt.ButtonRow(stringResourceWithArgs, (Function0) rememberedValue, testTag, ButtonVariant.Tonal, false, false, null, null, null, composer21, 3072, 496);
                    }
                    composer21.endGroup(false);
                    // Only TRUE adds the button; null and FALSE both leave an empty group.
                    if (SignatureUtils.equalsNullSafe(FilterSheetContent.this.installed, Boolean.TRUE)) {
                        composer21.startGroup(454332632);
                        // The label nests the hide_installed string inside the remove_filter
                        // format.
                        String label = StringResources.stringResourceWithArgs(R.string.remove_filter, new Object[]{StringResources.stringResource(R.string.hide_installed, composer21)}, composer21);
                        // Unlike the per-type actions, onInstalledChange goes to the button
                        // directly, without remember.
                        AppComponentsKt.ButtonRow(label, FilterSheetContent.this.onInstalledChange, SignatureUtils.withTestTag(modifier, "relax:installed"), ButtonVariant.Tonal, false, false, null, null, null, composer21, 3456, 496);
                        composer21.endGroup(false);
                    } else {
                        composer21.startGroup(454682157);
                        composer21.endGroup(false);
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * Selects branch 1, the flow-row layout.
     */
    public FilterSheetContent(List selectedFilters, Boolean installed, Function0 onInstalledChange, Function1 onFilterToggle) {
        this.branch = 1;
        this.selectedFilters = selectedFilters;
        this.installed = installed;
        this.onInstalledChange = onInstalledChange;
        this.onFilterToggle = onFilterToggle;
    }
}
