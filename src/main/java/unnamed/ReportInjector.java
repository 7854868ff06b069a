/*
 * Both paths end in dispatch, which forwards each event to the activity's Lifecycle only when the
 * activity is a LifecycleOwner. On the fragment path the fragment is looked up by its tag first,
 * so calling inject again on the same activity adds no second fragment. Each fragment callback
 * calls super before it sends the event.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

/**
 * Makes an activity that is a LifecycleOwner report its lifecycle events to its registry: through
 * the activity's own callbacks from API 29 on, through a headless fragment before.
 */
public final class ReportInjector {
    /**
     * The fragment is added and found under this tag; a repeat inject before API 29 finds it and
     * adds nothing.
     */
    static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    private ReportInjector() {
    }

    public static void inject(Activity activity) {
        // The pre and post activity lifecycle callbacks exist only from API 29, so older versions
        // need the fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new Callbacks());
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), TAG).commit();
            // The commit is run at once rather than queued, so the fragment is attached and a
            // lookup by tag finds it straight away.
            manager.executePendingTransactions();
        }
    }

    static void dispatch(Activity activity, LifecycleEvent event) {
        // For an activity that is not a LifecycleOwner the event is dropped.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().handleLifecycleEvent(event);
        }
    }

    /** Events after the activity's own create, start and resume; before its pause, stop and destroy. */
    static final class Callbacks extends ActivityLifecycleAdapter {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_DESTROY);
        }
    }

    /** The headless fragment of the activity, which sees its events before API 29. */
    public static final class ReportFragment extends Fragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The fragment's onActivityCreated runs after the activity's onCreate has returned, so
            // ON_CREATE is sent from here and not from the fragment's own onCreate.
            dispatch(getActivity(), LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onStart() {
            super.onStart();
            // getActivity() is the host activity the fragment was added to in inject.
            dispatch(getActivity(), LifecycleEvent.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            dispatch(getActivity(), LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onPause() {
            super.onPause();
            dispatch(getActivity(), LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onStop() {
            super.onStop();
            dispatch(getActivity(), LifecycleEvent.ON_STOP);
        }

        @Override
        public void onDestroy() {
            // ON_DESTROY goes out only after the fragment's own teardown in super.onDestroy has
            // run.
            super.onDestroy();
            dispatch(getActivity(), LifecycleEvent.ON_DESTROY);
        }
    }
}
