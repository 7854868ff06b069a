package unnamed;

/** Outline of a shape: a rect (ImageBrush), a rounded rect (RoundedOutline) or a path (tf2). */
public abstract class ib0 {
    public abstract FloatRect getBounds();

    public static FloatRect i(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }

    /**
     * Channel(capacity, mask, overflow), merged here. CONFLATED (-1) gives an unlimited channel
     * whose readers take the newest value waiting.
     */
    public static ChannelHandle b(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return RectFactory.Channel(capacity == -1 ? Integer.MAX_VALUE : capacity, mask, overflow);
    }

    /** InputStream.copyTo(out), merged here: copies the rest of in to out, returns the bytes copied. */
    public static long x(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** Ends a core text field's input session: the keyboard stops sending it edits, and the state keeps none. */
    public static void z(LegacyTextFieldState state) {
        InputSession session = state.e;
        if (session != null && session.a.currentSession.compareAndSet(session, null)) {
            session.b.stopInput();
        }
        state.e = null;
    }
}
