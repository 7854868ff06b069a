/*
 * Base for a back-handling callback tied to the dispatcher in its dispatcher field. remove
 * detaches it, and when the dispatcher's callback stack has this callback's gesture in progress,
 * it finishes that gesture and sets the stack's state to idle.
 */
package unnamed;

public abstract class BackCallback {
    public EventDispatcher dispatcher;
    public boolean isEnabled;

    public final void remove() {
        EventDispatcher eventDispatcher = this.dispatcher;
        if (eventDispatcher != null) {
            // A disabled callback first reports a handler change to the dispatcher, with null as
            // the new handler.
            if (!this.isEnabled) {
                eventDispatcher.onHandlerChanged(this, null);
            }
            CallbackStack callbackStack = (CallbackStack) eventDispatcher.queue;
            TaskHandle taskHandle = (TaskHandle) eventDispatcher.host;
            callbackStack.getClass();
            // Acts only when this callback is the in-progress handler at priority -1. If there is
            // no pending callback, one is looked up at priority -1, and if none is found the
            // back-press dispatcher's fallback runs instead.
            if (equals(callbackStack.inProgressHandler) && -1 == callbackStack.inProgressPriority) {
                CallbackHandle callbackHandle = callbackStack.inProgressCallback;
                if (callbackHandle == null) {
                    callbackHandle = callbackStack.findCallback(-1);
                }
                // The in-progress fields are cleared before the callback completes, so the stack
                // no longer treats the gesture as running.
                callbackStack.inProgressCallback = null;
                callbackStack.inProgressPriority = 0;
                callbackStack.inProgressHandler = null;
                if (callbackHandle == null) {
                    ((BackPressDispatcher) taskHandle.target).fallback.run();
                } else {
                    callbackHandle.complete();
                }
                MutableStateFlow state = callbackStack.state;
                NavigationEventState idle = NavigationEventState.IDLE;
                state.getClass();
                state.updateState(null, idle);
            }
            this.isEnabled = false;
        } else {
            // Calling remove with no dispatcher reports an illegal-state error and leaves
            // isEnabled unchanged.
            ErrorLogger.illegalState("This input is not added to any dispatcher.");
        }
    }

    public void onEnabledChanged(boolean z) {
    }
}
