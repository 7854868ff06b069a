/*
 * Immutable value holding a time window (after, until) and a list of what was on screen, with
 * since and slots exposing the same after and list values under second names. equals and hashCode
 * cover after, until and the list, so two windows whose lists compare equal are equal even when
 * the list objects differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AwayWindow {
    public final long after;
    public final long until;
    public final List onScreen;
    /** after and onScreen as the foreground observer reads them: the window's start and its recorded slots. */
    public final long since;
    public final List slots;

    public AwayWindow(long after, long until) {
        // Without a list argument, the window starts with EmptyList.h as onScreen.
        this(after, until, EmptyList.h);
    }

    public AwayWindow(long after, long until, List onScreen) {
        this.after = after;
        this.until = until;
        this.onScreen = onScreen;
        this.since = after;
        this.slots = onScreen;
    }

    /**
     * mask selects what is kept from awayWindow: bit 2 keeps its until, bit 4 keeps its list, and
     * after always comes from it; for example, mask 6 ignores both arguments and rebuilds a window
     * with the same three values.
     */
    public static AwayWindow copy(AwayWindow awayWindow, long until, ArrayList onScreen, int mask) {
        long after = awayWindow.after;
        if ((mask & 2) != 0) {
            until = awayWindow.until;
        }
        List list = onScreen;
        if ((mask & 4) != 0) {
            list = awayWindow.onScreen;
        }
        // Calling getClass on a null reference throws NullPointerException, so a null source
        // window or resulting list stops the copy here.
        awayWindow.getClass();
        list.getClass();
        return new AwayWindow(after, until, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwayWindow)) {
            return false;
        }
        AwayWindow awayWindow = (AwayWindow) obj;
        if (this.after != awayWindow.after) {
            return false;
        }
        if (this.until == awayWindow.until && SignatureUtils.equalsNullSafe(this.onScreen, awayWindow.onScreen)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onScreen.hashCode() + StringBuilders.hashLong(this.until, Long.hashCode(this.after) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder t = StringBuilders.newBuilder(this.after, "AwayWindow(after=", ", until=");
        t.append(this.until);
        t.append(", onScreen=");
        t.append(this.onScreen);
        t.append(")");
        return t.toString();
    }
}
