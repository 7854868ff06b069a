/*
 * A composable content lambda that shows its single label in one of several ways chosen by
 * variant. Variant 0 shows it as text in the typography's label style. Variants 1 to 4 show it
 * through LabelText: padded, plain, or tagged "stackEditError". Any other variant shows it through
 * CatalogUi.InstalledByLabel. The first argument is ignored, the second is the Composer and the
 * third is an integer of flags. Every branch emits only when shouldRun agrees and otherwise calls
 * skipRest.
 */
package unnamed;

public final class LabeledLambda implements TriFunction {
    public final int variant;
    public final String label;

    public LabeledLambda(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // shouldRun receives bit 0 of the flags and whether bits 0 and 4 differ from the
                // pattern 16. For example, flags 16 give (0, false) and flags 17 give (1, true).
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // The text style comes from the Typography read through the composer's local,
                    // and only the label and this style are set. Every other argument is zero,
                    // false or null.
                    TextStyle textStyle = ((Typography) composer.readLocal(SharedPool.DEFAULT)).labelStyle;
                    TextViews.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    LabelText.show(this.label, DatabaseCloser.padding(ModifierCompanion.EMPTY, 16.0f, 0.0f, 2), composer2, 0, 0);
                } else {
                    composer2.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    LabelText.show(this.label, null, composer3, 0, 2);
                } else {
                    composer3.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldRun(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // The "stackEditError" test tag lets UI tests find this label.
                    LabelText.show(this.label, SignatureUtils.withTestTag(ModifierCompanion.EMPTY, "stackEditError"), composer4, 48, 0);
                } else {
                    composer4.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (composer5.shouldRun(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    LabelText.show(this.label, null, composer5, 0, 2);
                } else {
                    composer5.skipRest();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldRun(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    CatalogUi.InstalledByLabel(this.label, composer6, 0);
                } else {
                    composer6.skipRest();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
