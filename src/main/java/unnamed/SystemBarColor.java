package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells from the Resources whether the night (dark) UI mode is on. */
public final class SystemBarColor implements Function1 {
    public final int kind;

    public SystemBarColor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
