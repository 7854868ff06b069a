package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** The error context that rt2 adds to its scope's context: the composition's and its own scope. */
public final class qt2 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<qt2> KEY = new CoroutineContext.Key<qt2>() {
    };
    public final ia0 context;
    public final rt2 scope;

    public qt2(ia0 context, rt2 scope) {
        super(KEY);
        this.context = context;
        this.scope = scope;
    }
}
