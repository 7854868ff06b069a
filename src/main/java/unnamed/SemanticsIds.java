package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The source of semantics node ids: each new id is one more than the last. */
public final class SemanticsIds {
    private SemanticsIds() {
    }

    public static final AtomicInteger counter = new AtomicInteger(0);
}
