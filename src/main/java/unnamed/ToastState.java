package unnamed;

import java.util.Objects;

/** A toast message: its text, its severity, an optional action with its label, and whether it is shown compact. */
public final class ToastState {
    public final String message;
    public final Severity kind;
    public final String actionLabel;
    public final Function0 onAction;
    public final boolean compact;

    public ToastState(String message, Severity kind, String actionLabel, Function0 onAction, boolean compact) {
        this.message = message;
        this.kind = kind;
        this.actionLabel = actionLabel;
        this.onAction = e = onAction;
        this.compact = d = compact;
    }

    /** The short form that leaves the toast not compact (the int is the default mask). */
    public ToastState(String message, Severity kind, String actionLabel, Function0 onAction, int mask) {
        this(message, kind, actionLabel, onAction, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastState)) {
            return false;
        }
        ToastState o = (ToastState) other;
        return Objects.equals(message, o.message)
                && Objects.equals(kind, o.kind)
                && Objects.equals(actionLabel, o.actionLabel)
                && Objects.equals(onAction, o.onAction)
                && compact == o.compact;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, kind, actionLabel, onAction, compact);
    }

    @Override
    public String toString() {
        return "ToastState(message=" + message + ", kind=" + kind + ", actionLabel=" + actionLabel + ", onAction=" + onAction + ", compact=" + compact + ")";
    }

    /** onAction and compact under the short names that the toast's action click reads (MultiActionTask kind 22). */
    public final Function0 e;
    public final boolean d;
}
