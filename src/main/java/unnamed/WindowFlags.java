/*
 * Derives a window flag bitmask and a secure-mode inherit flag from the constructor arguments; the
 * other three booleans are always true and apiLevel is always 1002.
 */
package unnamed;

public final class WindowFlags {
    public final boolean allowCache;
    public final boolean allowInsecure;
    public final boolean allowRestore;
    public final int apiLevel;
    public final int flags;
    public final boolean inherit;

    public WindowFlags(boolean z, SecureMode secureMode, boolean z2, int i) {
        WindowConfig config = WindowDefaults.current;
        boolean z3 = z2;
        this.allowInsecure = true;
        this.allowCache = true;
        this.allowRestore = true;
        this.apiLevel = 1002;

        int i2;
        // The base value depends on z, then 8192 is ORed in for SecureOn and 512 when z2 is false,
        // e.g. z true, SecureOn, z2 false give 270848.
        if (!z) {
            i2 = 262152;
        } else {
            i2 = 262144;
        }
        if (secureMode == SecureMode.SecureOn) {
            i2 |= 8192;
        }
        // Inherit mode adds no bit; it is recorded separately in inherit.
        this.inherit = secureMode == SecureMode.Inherit;
        if (!z3) {
            i2 |= 512;
        }
        this.flags = i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFlags)) {
            return false;
        }
        WindowFlags windowFlags = (WindowFlags) other;
        // All six fields take part, matching hashCode.
        return this.flags == windowFlags.flags && this.inherit == windowFlags.inherit && this.allowInsecure == windowFlags.allowInsecure && this.allowCache == windowFlags.allowCache && this.allowRestore == windowFlags.allowRestore && this.apiLevel == windowFlags.apiLevel;
    }

    public final int hashCode() {
        return (StringBuilders.hashMix(StringBuilders.hashMix(StringBuilders.hashMix(StringBuilders.hashMix(StringBuilders.hashMix(this.flags * 31, 31, this.inherit), 31, this.allowInsecure), 31, this.allowCache), 31, this.allowRestore), 31, false) + this.apiLevel) * 31;
    }

    public WindowFlags(boolean z) {
        // Shorthand for Inherit mode with z2 true, so only z chooses the flags.
        this(z, SecureMode.Inherit, true, 0);
    }
}
