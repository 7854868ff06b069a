package unnamed;

import android.view.View;

/**
 * The API 30+ form of the per-view helper that ProxyHolder kind 9 keeps in its holder's target
 * (older versions keep a plain ValueHolder of the view); bound to its view.
 */
public final class WindowSizeHolder extends ValueHolder {
    public View view;

    public WindowSizeHolder(View view) {
        super(view);
        this.view = view;
    }
}
