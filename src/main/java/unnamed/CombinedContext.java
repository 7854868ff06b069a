/*
 * Holds a coroutine context as a chain in which each CombinedContext pairs one element with the
 * context beneath it, and answers Kotlin's context calls for that chain. Lookups walk from the
 * outermost element inward, while folds visit the innermost element first. plus builds new chains
 * through fold and minusKey, so an added element replaces the earlier one under its key and the
 * interceptor ends up outermost. Equality ignores element order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A context of two or more elements: element on top of the rest (left), which is never empty.
 * It answers Kotlin's context calls, so Java and kotlinx elements mix in one context.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    /**
     * left + right: each element of right replaces the one under its key; the interceptor
     * always stays outermost so that it is found first.
     */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        // Adding the empty context changes nothing, so left itself is returned.
        if (right == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return right.fold(left, (acc, element) -> {
            // Dropping any element with the same key lets the newer element win.
            CoroutineContext removed = acc.minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                return new CombinedContext(element, removed);
            }
            CoroutineContext rest = removed.minusKey(ContinuationInterceptor.Key);
            return rest == EmptyCoroutineContext.INSTANCE ? new CombinedContext(interceptor, element)
                    : new CombinedContext(interceptor, new CombinedContext(element, rest));
        });
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        CoroutineContext current = this;
        while (true) {
            // The cast holds because current starts as this and only moves to a left that is a
            // CombinedContext.
            CombinedContext combined = (CombinedContext) current;
            E found = combined.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(combined.left instanceof CombinedContext)) {
                return combined.left.get(key);
            }
            current = combined.left;
        }
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        // Folding left first and this element last visits the elements from innermost to
        // outermost.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // The same instance means the key was absent, so this chain is reused unchanged.
        if (newLeft == left) {
            return this;
        }
        // A single remaining element stands alone instead of sitting beside an empty context.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    private List<Element> elements() {
        List<Element> list = new ArrayList<>();
        fold(list, (acc, e) -> {
            acc.add(e);
            return acc;
        });
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        List<Element> mine = elements();
        List<Element> theirs = ((CombinedContext) other).elements();
        // Matching size plus containment compares the elements as a set, whatever their order.
        return mine.size() == theirs.size() && theirs.containsAll(mine);
    }

    @Override
    public int hashCode() {
        // This is the sum of all element hashes, so it is independent of order, as equals is.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (Element e : elements()) {
            // A length of 1 means only the bracket so far, so the first element gets no comma.
            text.append(text.length() == 1 ? "" : ", ").append(e);
        }
        return text.append(']').toString();
    }
}
