package unnamed;

import android.view.KeyEvent;

/** A platform key event as Compose key input passes it around; equal when the events are. */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyEventWrapper && event.equals(((KeyEventWrapper) other).event);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + event + ')';
    }
}
