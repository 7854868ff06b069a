package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** The composition error context of an effect context: the composer that the effects came from. */
public final class ia0 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ia0> i = new CoroutineContext.Key<ia0>() {
    };
    public final Composer h;

    public ia0(Composer h) {
        super(i);
        this.h = h;
    }
}
