/*
 * Value wrapper around an optional Function1 whose equality is reference identity of that
 * function, with a shared DEFAULT instance.
 */
package unnamed;

public final class ModifierHolder {
    public static final ModifierHolder DEFAULT = new ModifierHolder(null, 63);
    public final Function1 modifier;

    public ModifierHolder(Function1 modifier, int i) {
        // Bit 16 of the flags discards the given function; DEFAULT passes 63, which has that bit
        // set, so its modifier is null.
        modifier = (i & 16) != 0 ? null : modifier;
        this.modifier = modifier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ModifierHolder) {
            ModifierHolder that = (ModifierHolder) other;
            Function1 b = that.modifier;
            return this.modifier == b;
        }
        return false;
    }

    public final int hashCode() {
        Function1 function1 = this.modifier;
        return (function1 != null ? function1.hashCode() : 0) * 31;
    }
}
