package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * A channel of values between coroutines: senders suspend while capacity values wait (none
 * for a rendezvous channel), receivers while it is empty. It is kotlinx's buffered channel, with
 * the short names the app calls.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelHandle extends BufferedChannel {
    /** Capacity as kotlinx's Channel() takes it: BUFFERED (-2) is 64, UNLIMITED is unbounded. */
    public ChannelHandle(int capacity) {
        super(capacity == -2 ? 64 : capacity, null);
    }

    /** Sends without suspending; false when the channel is full or closed. */
    public final boolean c(Object element) {
        try {
            return offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /** Closes for sending; queued values can still be received. */
    public final boolean close() {
        return close(null);
    }

    /** Short name of receive: suspends until a value is there. */
    public final Object q(Continuation continuation) {
        return receive(continuation);
    }
}
