package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Under this name: FloatRect.fromOffsetAndSize, SearchUtils.binarySearch, a scoped coroutine's result for its caller, and
 * the Channel() factory.
 */
public final class RectFactory {
    private RectFactory() {
    }

    /** The rect at a packed offset with a packed size. */
    public static FloatRect rectOf(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }

    public static FloatRect fromOffsetAndSize(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }

    public static int binarySearch(int[] array, int size, int value) {
        return SearchUtils.binarySearch(array, size, value);
    }

    /** The caller's view of a coroutine's final state: a failure for an exceptional end. */
    public static Object recoverResult(Object state) {
        return ScopedCoroutine.result(state);
    }

    /**
     * Channel(capacity, onBufferOverflow); bit 1 of mask leaves capacity out (a rendezvous
     * channel), bit 2 the overflow (SUSPEND). A ChannelHandle suspends its senders while it is
     * full, the SUSPEND overflow.
     */
    public static ChannelHandle Channel(int capacity, int mask, BufferOverflow overflow) {
        return new ChannelHandle((mask & 1) != 0 ? 0 : capacity);
    }

    /** The other names callers use for Channel. */
    public static ChannelHandle createChannel(int capacity, int mask, BufferOverflow overflow) {
        return Channel(capacity, mask, overflow);
    }

    public static ChannelHandle create(int capacity, int mask, BufferOverflow overflow) {
        return Channel(capacity, mask, overflow);
    }

    /** The rect at a packed offset with a packed size (rectOf under the name the context menu uses). */
    public static FloatRect rectAt(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }

    /** The type of a key event: 2 key down, 1 key up, 0 any other action. */
    public static int getKeyType(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** A lazy item's content (SkippableItem): the provider's item at index, under its key's saved state. */
    public static void renderItem(ItemProvider items, SaveableStateHolder stateHolder, int index, Object key, Composer composer, int changed) {
        stateHolder.saveableStateProvider(key, (c, flags) -> {
            items.renderItem(index, key, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A detail card; only its restart block (ForwardingAction kind 1, which nothing builds) shows it, so no file shows its body. */
    public static void DetailCard(String title, String first, String second, String third, String fourth, Function1 onChange, Function0 onClick,
            boolean firstFlag, boolean secondFlag, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("DetailCard is not called: ForwardingAction, its only caller, is not created by any file");
    }
}
