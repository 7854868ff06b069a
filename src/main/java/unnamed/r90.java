package unnamed;

import java.util.List;

/**
 * Where a value sits in a composition: a, the groups from the one holding it out to the root
 * (wb2 entries of group key and slot, see hh1.O, then the composer's own part, Composer.I()),
 * and b, whether the composer collected source information (Composer.C).
 */
public final class r90 {
    public final List a;
    public final boolean b;

    public r90(List a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
