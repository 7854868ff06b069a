package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stream of a component's interactions (press, drag, focus...): clickables emit into
 * interactions, observers collect it. Emitting never suspends; the oldest of 16 buffered
 * interactions is dropped first.
 */
public final class MutableInteractionSource {
    public final SharedTrigger interactions = Flows.mutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Emits without suspending (the oldest buffered interaction makes room). */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    public boolean b(Object interaction) {
        return tryEmit(interaction);
    }
}
