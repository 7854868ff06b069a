/*
 * Pairs an initial and a target state as a value. Two segments are equal when both ends match by
 * Objects.equals, nulls included, and equal segments always hash alike.
 */
package unnamed;

import java.util.Objects;

/** The segment a transition runs through: from its initial state to its target state. */
public final class CarouselTransition {
    public final Object initial;
    public final Object target;

    public CarouselTransition(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object initialState() {
        return initial;
    }

    public Object targetState() {
        return target;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CarouselTransition && Objects.equals(((CarouselTransition) other).initial, initial)
                && Objects.equals(((CarouselTransition) other).target, target);
    }

    @Override
    public int hashCode() {
        // With both ends null the hash is 0. Ends hashing to 1 and 2 give 1 * 31 + 2 = 33.
        return Objects.hashCode(initial) * 31 + Objects.hashCode(target);
    }
}
