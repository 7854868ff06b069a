package unnamed;

import java.util.concurrent.Semaphore;

/** Bounds how many images decode at once; decoders take a permit for each decode. */
public final class DecodePermits extends Semaphore {
    public DecodePermits(int permits) {
        super(permits);
    }
}
