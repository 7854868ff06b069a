/*
 * Puts composable content into a layout. On first use across the process, it starts a coroutine on
 * the frame-clock dispatcher and registers a global snapshot write observer. It then finds or
 * creates the AndroidComposeView child, finds or creates the composition cached in that view's
 * tag, sets the content and installs a frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import dev.welsalio.app.R;

public abstract class ComposeViewSetup {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(AbstractLayout receiver, ComposeViewContext parent, ComposableLambdaImpl content) {
        // compareAndSet lets only the first caller do this global setup, even when calls race.
        if (Composables.hasInitialized.compareAndSet(false, true)) {
            ChannelHandle eventChannel = RectFactory.createChannel(1, 6, null);
            Launchers.launch$default(ScopeFactory.coroutineScope((kotlinx.coroutines.CoroutineDispatcher) UiDispatchers.frameClock.getValue()), null, null, new ComposeContent$1(eventChannel, null), 3);
            PanelFocus observer = new PanelFocus(10, eventChannel);
            synchronized (SnapshotKernel.lock) {
                // The observer list is replaced under the snapshot lock so concurrent writers see
                // either the old list or the new one.
                SnapshotKernel.globalWriteObservers = ListUtils.plus(SnapshotKernel.globalWriteObservers, observer);
            }
            SnapshotKernel.flush();
        }
        AndroidComposeView androidComposeView = null;
        if (receiver.getChildCount() > 0) {
            View childAt = receiver.getChildAt(0);
            // Only a first child that is an AndroidComposeView is reused. Otherwise a new one is
            // added below.
            AndroidComposeView androidComposeView2 = childAt instanceof AndroidComposeView ? (AndroidComposeView) childAt : null;
            if (androidComposeView2 != null) {
                androidComposeView2.setComposeViewContext(parent);
            }
            androidComposeView = androidComposeView2;
        } else {
            receiver.removeAllViews();
        }
        if (androidComposeView == null) {
            androidComposeView = new AndroidComposeView(receiver.getContext(), parent);
            receiver.addView(androidComposeView.getView(), WRAP_CONTENT_PARAMS);
        }
        AndroidComposeView view = androidComposeView;
        view.setComposeViewContext(parent);
        if (receiver.getComposeViewContext$ui() != null) {
            // A layout that already had a context gets onReattach, and the view is flagged as
            // having incremented the context while initialising.
            parent.onReattach();
            androidComposeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is cached on the view under a tag, so later calls reuse it and its state
        // instead of building a new one.
        Object obj = androidComposeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition = obj instanceof WrappedComposition ? (WrappedComposition) obj : null;
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedComposition(androidComposeView, new CompositionImpl(parent.recomposer, new RootWrapper(androidComposeView.getRoot())));
            androidComposeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        androidComposeView.setFrameEndScheduler$ui(new FrameScheduler(parent.recomposer));
        return wrappedComposition;
    }
}
