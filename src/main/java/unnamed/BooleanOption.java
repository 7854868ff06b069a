/*
 * Holds one immutable on/off flag as an option value.
 */
package unnamed;

public final class BooleanOption extends OptionBase {
    public final boolean enabled;

    public BooleanOption(boolean enabled) {
        this.enabled = enabled;
    }
}
