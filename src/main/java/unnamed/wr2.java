package unnamed;

import java.util.Map;

/**
 * A saveable state registry that must be let go of when its owner goes (DisposableSaveableStateRegistry):
 * a() runs the action that unhooks it from what saves it.
 */
public final class wr2 extends StateRegistry {
    final Function0 onDispose;

    public wr2(Map restored, Function1 canBeSaved, Function0 onDispose) {
        super(restored, canBeSaved);
        this.onDispose = onDispose;
    }

    public void a() {
        onDispose.invoke();
    }
}
