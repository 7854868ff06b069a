package dev.welsalio.app;

import unnamed.AndroidKeyStoreStandIn;

/** The app under Robolectric (robolectric.properties): the device's keystore stand-in, then the app's own start. */
public class StandInApplication extends WelsalioApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        super.onCreate();
    }

    /** Robolectric ends each test's application here, as a process ends with its app: its traffic and its scope's jobs stop. */
    @Override
    public void onTerminate() {
        getIolite().setTrafficEnabled(false);
        scope.close();
        super.onTerminate();
    }
}
