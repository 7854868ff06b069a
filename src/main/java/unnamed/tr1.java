package unnamed;

import java.util.Map;

/** ScopedRegistry under the name its factory (TaskAction) and item content use. */
public final class tr1 extends ScopedRegistry {
    public tr1(StateRegistry parent, Map restored, SaveableStateHolder holder) {
        super(parent, restored, holder);
    }
}
