package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The counter of a slot pool: bits 27 to 30 name the current slot and the low bits count its
 * holders.
 */
public final class SlotCounter extends AtomicInteger {
}
