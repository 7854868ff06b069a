package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view in the decor view that re-applies edge to edge when the configuration changes. */
public final class ContentHost extends View {
    final Runnable enforcement;

    public ContentHost(Runnable enforcement, Context context) {
        super(context);
        this.enforcement = enforcement;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        enforcement.run();
    }
}
