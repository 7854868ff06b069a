package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer-input handler bound to the modifier node that delegates to it, one body per kind.
 * Kind 5 (SettingsScreenHost: the context menu's open gesture at the pointer's position) waits
 * for the host's open action (EventHandler kind 11, still pending).
 */
public final class NodeCallback implements PointerInputEventHandler {
    public final int kind;
    public final Object node;

    public NodeCallback(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        throw new UnsupportedOperationException("NodeCallback kind " + kind);
    }
}
