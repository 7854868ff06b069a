/*
 * Immutable keyboard settings. The constructor applies a bit mask of defaults, and the class gives
 * value equality, hashing and a readable string over its four fields.
 */
package unnamed;

public final class KeyboardOptions {
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    /**
     * Each set bit in defaultMask replaces one input with a default: bit 1 sets capitalization to
     * -1, bit 2 makes autoCorrectEnabled null instead of FALSE, and bit 4 sets keyboardType to 0.
     * Bit 8 differs: when it is clear, imeAction becomes 3, and when it is set, -1. Example: mask
     * 6 keeps capitalization and gives null autocorrect, keyboardType 0 and imeAction 3.
     */
    public KeyboardOptions(int capitalization, int keyboardType, int defaultMask) {
        Boolean defaultAutoCorrect = Boolean.FALSE;
        int capitalizationValue = (defaultMask & 1) != 0 ? -1 : capitalization;
        Boolean autoCorrect = (defaultMask & 2) != 0 ? null : defaultAutoCorrect;
        int keyboardValue = (defaultMask & 4) != 0 ? 0 : keyboardType;
        int imeActionValue = (defaultMask & 8) == 0 ? 3 : -1;
        this.capitalization = capitalizationValue;
        this.autoCorrectEnabled = autoCorrect;
        this.keyboardType = keyboardValue;
        this.imeAction = imeActionValue;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once. Otherwise all four fields must match, with
        // autoCorrectEnabled compared null-safely.
        if (this != o) {
            if (o instanceof KeyboardOptions) {
                KeyboardOptions other = (KeyboardOptions) o;
                int otherCapitalization = other.capitalization;
                if (this.capitalization == otherCapitalization && ObjectUtils.equalsNullSafe(autoCorrectEnabled, other.autoCorrectEnabled) && keyboardType == other.keyboardType && imeAction == other.imeAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order starting from multiplier 31. A null
        // autoCorrectEnabled contributes 0, which matches how equals treats null.
        int result = Integer.hashCode(capitalization) * 31;
        Boolean autoCorrect = this.autoCorrectEnabled;
        int hash = (result + (autoCorrect != null ? autoCorrect.hashCode() : 0)) * 31;
        int hashC = Helpers.hashIntMix(this.keyboardType, hash, 31);
        return Helpers.hashIntMix(imeAction, hashC, 29791);
    }

    @Override
    public final String toString() {
        // Three fields are printed through name lookups. The trailing platform, focus and locale
        // entries are fixed text rather than fields.
        return "KeyboardOptions(capitalization=" + CapitalizationNames.nameOf(capitalization) + ", autoCorrectEnabled=" + autoCorrectEnabled + ", keyboardType=" + KeyboardTypeNames.nameOf(keyboardType)
                + ", imeAction=" + ImeActionNames.nameOf(imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
