package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Semantics helpers: a is the source of semantics node ids (SemanticsIds.counter). */
public final class o43 {
    public static final AtomicInteger a = SemanticsIds.counter;

    private o43() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
