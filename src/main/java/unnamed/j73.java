package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

/** kotlinx's SharingCommand under R8's name: START, what an eager sharing policy emits. */
public final class j73 {
    public static final SharingCommand START = SharingCommand.START;

    private j73() {
    }
}
