package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element under one key: it is a context of one entry. The Java forms
 * (get, minusKey, fold with Function2) are what the app's elements implement; the Kotlin forms
 * answer through them, so the element also works inside kotlinx contexts.
 */
public interface ContextElement extends CoroutineContext.Element {
    @Override
    ScreenDensityProvider getKey();

    /** This element when key is its key, else null. */
    default ContextElement get(ScreenDensityProvider key) {
        return CommonUtils.getIfKey(this, key);
    }

    /** The empty context when key is this element's key, else this element. */
    default CoroutineContext minusKey(ScreenDensityProvider key) {
        return CommonUtils.elementIfKeyMatches(this, key);
    }

    /** A single element folds once: operation gets initial and this element. */
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ScreenDensityProvider ? (E) get((ScreenDensityProvider) key) : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ScreenDensityProvider ? minusKey((ScreenDensityProvider) key) : this;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CombinedContext.plus(this, context);
    }
}
