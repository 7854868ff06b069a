package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** The application callback that ServiceFactory kind 4 hands its AppDetailViewModel; nothing builds that kind, and no file shows what it calls. */
public final class AppCallback {
    public final int kind;
    public final WelsalioApplication application;

    public AppCallback(int kind, WelsalioApplication application) {
        this.kind = kind;
        this.application = application;
    }
}
