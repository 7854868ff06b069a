/*
 * Renders a section header row for a list of updates, with sectionKind choosing the regular
 * section (0) or the manual section (any other value). Each branch resolves its strings, computes
 * a count and an optional "update all" label, and caches a click action in a composer slot. It
 * then calls GroupRow, or skips the group when the composer says not to render.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.List;

public final class UpdateSectionRenderer implements TriFunction {

    public final int sectionKind;

    public final List updates;
    public final Function1 owner;
    public final SectionState selector;

    public UpdateSectionRenderer(List list, Function1 controller, SectionState mapper, int n) {
        this.sectionKind = n;
        this.updates = list;
        this.owner = controller;
        this.selector = mapper;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.sectionKind) {
            case 0: {
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The render check gets n & 1 and whether n & 0x11 differs from 16; e.g. n = 16
                // passes (0, false) and n = 17 passes (1, true).
                if (composer.shouldRender(n & 1, (n & 0x11) != 16)) {
                    String titleRes2 = UiStrings.get(R.string.updates_section_updates, composer);
                    Modifier s = SignatureUtils.withTag(ModifierCompanion.INSTANCE, "sectionUpdates");
                    int size2 = this.updates.size();
                    // An empty list shows no count (null) here, whereas the manual branch always
                    // passes the size, even 0.
                    Integer count2 = size2 > 0 ? size2 : null;
                    String updateAll = UiStrings.get(R.string.update_all, composer);
                    // The "update all" label appears only when selector maps the list to more than
                    // 1: 2 gives the label, 1 gives null.
                    String label = ((Number)selector.map(updates)).intValue() > 1 ? updateAll : null;
                    boolean changed = composer.hasChanged(owner);
                    Object onClick = composer.readSlot();
                    // The action is rebuilt only when owner changed or the slot is still empty;
                    // otherwise the remembered action is reused.
                    if (changed || onClick == ComposerEmpty.VALUE) {
                        onClick = new SectionAction(owner, 3);
                        composer.writeSlot(onClick);
                    }
                    AppComponentsKt.GroupRow(titleRes2, s, count2, label, (Function0)onClick, "updateAll", null, composer, 196656, 192);
                } else {
                    composer.skipGroup();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                if (composer.shouldRender(n & 1, (n & 0x11) != 16)) {
                    String titleRes = UiStrings.get(R.string.updates_section_manual, composer);
                    Modifier manual = SignatureUtils.withTag(ModifierCompanion.INSTANCE, "sectionManual");
                    Integer count2 = this.updates.size();
                    String updateAll = UiStrings.get(R.string.update_all, composer);
                    String read = ((Number)selector.map(updates)).intValue() > 1 ? updateAll : null;
                    boolean changed = composer.hasChanged(this.owner);
                    Object manual2 = composer.readSlot();
                    if (changed || manual2 == ComposerEmpty.VALUE) {
                        manual2 = new SectionAction(this.owner, 2);
                        composer.writeSlot(manual2);
                    }
                    AppComponentsKt.GroupRow(titleRes, manual, count2, read, (Function0)manual2, "updateAllManual", null, composer, 196656, 192);
                } else {
                    composer.skipGroup();
                }
                return Unit.a;
            }
        }
    }
}
