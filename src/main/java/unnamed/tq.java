package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An int counter that threads update atomically.
 */
public final class tq extends AtomicInteger {
}
