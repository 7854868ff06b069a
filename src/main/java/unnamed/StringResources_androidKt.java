/*
 * Reads strings from the Resources of the Context that the Composer supplies as LOCAL_CONTEXT.
 * Each public method fetches those Resources again, then calls getString or getQuantityString, so
 * a string always comes from the Context current at the call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** stringResource and pluralStringResource: strings of the app's resources, read through LocalContext. */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    private static Resources resources(Composer composer) {
        // Pulls the Context out of the composition through the Composer rather than holding one,
        // so nothing here keeps a Context alive.
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getResources();
    }

    public static String stringResource(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        // Formats as String.format does; an id that is not a string resource throws
        // Resources.NotFoundException.
        return resources(composer).getString(id, formatArgs);
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return resources(composer).getQuantityString(id, count, formatArgs);
    }
}
