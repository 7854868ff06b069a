package dev.welsalio.app;

import unnamed.AndroidKeyStoreStandIn;

/** The app under Robolectric (robolectric.properties): the device's keystore stand-in, then the app's own start. */
public class StandInApplication extends WelsalioApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        super.onCreate();
    }
}
