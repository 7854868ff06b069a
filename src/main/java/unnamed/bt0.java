package unnamed;

import java.util.NoSuchElementException;

/** Failures that several merged libraries throw from one place. */
public final class bt0 {
    private bt0() {
    }

    /** A when over an enum's ordinal matched no branch. */
    public static void f() {
        Intrinsics.noWhenBranchMatched();
    }

    /** A failed requirement. */
    public static void h(String message) {
        Preconditions.illegalArgument(message);
    }

    /** first() of an empty vector. */
    public static void j(String message) {
        throw new NoSuchElementException(message);
    }

    /** A failed state check whose message ends with the value. */
    public static void o(Object value, String prefix) {
        q(prefix + value);
    }

    public static void p(String message) {
        h(message);
    }

    /** A failed state check. */
    public static void q(String message) {
        Preconditions.throwIllegalState(message);
    }

    /** The event listener factory of image loaders: the one shared factory, which adds no listener. */
    public static final Object i = new Object() {
        @Override
        public String toString() {
            return "EventListenerFactory(none)";
        }
    };
}
