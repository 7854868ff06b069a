package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app process's lifecycle (ProcessLifecycleOwner, R8 name): started while any activity is
 * started, resumed while any is resumed; pause and stop wait 700 ms, so a configuration change does
 * not stop the process. It stays INITIALIZED until init runs at the app's start.
 */
public final class qn2 implements LifecycleOwner {
    /** The process's owner: one per application, as a process runs one (a later Robolectric application gets a fresh one). */
    public static qn2 o = new qn2();
    private Application application;
    /** Its registry (m.h is the process's state). */
    public final LifecycleRegistry m = new LifecycleRegistry(this, true);
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Handler handler;
    private final Runnable delayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };

    private qn2() {
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return m;
    }

    /** Attaches the owner to the application's activities (once per application, on the main thread). */
    public static void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (o.application == application) {
            return;
        }
        qn2 owner = o.application == null ? o : (o = new qn2());
        owner.application = application;
        owner.handler = new Handler(Looper.getMainLooper());
        owner.m.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                owner.activityStarted();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                owner.activityResumed();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                owner.activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                owner.activityStopped();
            }
        });
    }

    void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            m.handleLifecycleEvent(LifecycleEvent.ON_START);
            stopSent = false;
        }
    }

    void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                m.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, 700L);
        }
    }

    void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            m.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            m.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    }
}
