package unnamed;

/** The stack screen's edit being saved: its key ("+rename", or the app id being removed), null when none. */
public final class StackEditStatus {
    public static final StackEditStatus IDLE = new StackEditStatus(null);
    public final String pendingAction;

    public StackEditStatus(String pendingAction) {
        this.pendingAction = pendingAction;
    }
}
