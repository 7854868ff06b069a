/*
 * Base for coroutine context elements keyed by a ScreenDensityProvider. The key is fixed at
 * construction and returned by getKey. Lookup, removal and combination are delegated to
 * CommonUtils helpers that compare against that key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement implements ContextElement {
    public final ScreenDensityProvider key;

    public AbstractContextElement(final ScreenDensityProvider key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(final ScreenDensityProvider ce) {
        // This returns the empty context when ce matches key, else this element.
        return CommonUtils.elementIfKeyMatches(this, ce);
    }

    @Override
    public final ScreenDensityProvider getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext newContext) {
        return CommonUtils.combineContext(this, newContext);
    }

    @Override
    public ContextElement get(final ScreenDensityProvider ce) {
        return CommonUtils.getIfKey(this, ce);
    }

    @Override
    public final Object fold(final Function2 operation, final Object initial) {
        // A single element folds in one step: the operation receives the initial value and this
        // element.
        return operation.invoke(initial, this);
    }
}
