package dev.welsalio.app;

import android.app.Application;

/**
 * The app's Application class (registered in the manifest). Activities, services and view models
 * reach the app-wide parts through it; those parts join it as their layers come in.
 */
public class WelsalioApplication extends Application {
}
