package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** String resources read in a composition, through the host's LocalContext. */
public final class zt3 {
    private zt3() {
    }

    static Resources resources(Composer composer) {
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getResources();
    }

    /** The string of id. */
    public static String l(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    /** The string of id, formatted with args. */
    public static String m(int id, Object[] args, Composer composer) {
        return resources(composer).getString(id, args);
    }

    /** The plural form of id for count, formatted with args. */
    public static String i(int id, int count, Object[] args, Composer composer) {
        return resources(composer).getQuantityString(id, count, args);
    }
}
