package unnamed;

import java.util.ArrayList;

/** The back callbacks of a dispatcher, newest last, and the gesture in progress if any. */
public final class CallbackStack {
    public final ArrayList<CallbackHandle> handles = new ArrayList<>();
    public final MutableStateFlow state = new MutableStateFlow(NavigationEventState.IDLE);
    public Object inProgressHandler;
    public int inProgressPriority;
    public CallbackHandle inProgressCallback;

    /** The newest callback registered at priority, or null. */
    public CallbackHandle findCallback(int priority) {
        for (int i = handles.size() - 1; i >= 0; i--) {
            CallbackHandle handle = handles.get(i);
            if (handle.priority == priority) {
                return handle;
            }
        }
        return null;
    }
}
