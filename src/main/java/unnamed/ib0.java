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

    /**
     * notifyFocusedRect: tells the field's open input session where on screen the end of its
     * selection (the caret) is, so the platform keeps it in view; nothing while the field has no
     * focus, layout, session or coordinates.
     */
    public static void K(LegacyTextFieldState state, TextFieldValue value, OffsetMapping offsetMapping) {
        LayoutResultProxy layout = state.d();
        InputSession session = state.e;
        dn1 coordinates = state.h;
        if (layout == null || session == null || coordinates == null || !state.hasFocus() || !session.isOpen()) {
            return;
        }
        TextLayoutResult result = layout.a;
        int offset = offsetMapping.r(TextRange.e(value.selection));
        int length = result.input.text.text.length();
        FloatRect box = offset < length ? result.getBoundingBox(offset)
                : offset != 0 ? result.getBoundingBox(offset - 1) : new FloatRect(0.0f, 0.0f, 1.0f, result.multiParagraph.height());
        long topLeft = coordinates.localToRoot((long) Float.floatToRawIntBits(box.left) << 32
                | Float.floatToRawIntBits(box.top) & 0xffffffffL);
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        session.b.notifyFocusedRect(new FloatRect(x, y, x + box.getWidth(), y + box.getHeight()));
    }

    /** Ends a core text field's input session: the keyboard stops sending it edits, and the state keeps none. */
    public static void z(LegacyTextFieldState state) {
        InputSession session = state.e;
        if (session != null && session.a.currentSession.compareAndSet(session, null)) {
            session.b.stopInput();
        }
        state.e = null;
    }

    /** emitAll(channel), merged here: emits what channel receives until it closes; consume cancels it when the collector stops. */
    public static Object y(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlinx.coroutines.channels.ReceiveChannel<Object> channel,
            boolean consume, kotlin.coroutines.Continuation continuation) {
        return consume ? kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation)
                : kotlinx.coroutines.flow.FlowKt.emitAll(collector, kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel), continuation);
    }

    /** The frame clock of context (monotonicFrameClock), merged here. */
    public static FrameClock G(kotlin.coroutines.CoroutineContext context) {
        return FrameClocks.clockOf(context);
    }

    /** Composables of text fields and lazy items that only dead restart kinds call (ComposableLambdaWrapper 11 and 12, CompositeLambda 8, LambdaBiAdapter 0); their bodies wait: no first-commit file holds them. */
    public static void g(String text, Function1 onChange, Function0 onClick, Composer composer, int changed) {
        throw new IllegalStateException("ib0.g: only ComposableLambdaWrapper kind 11 calls it, and no file builds a ComposableLambdaWrapper");
    }

    public static void m(gq1 provider, Object key, int index, Object content, Composer composer, int changed) {
        throw new IllegalStateException("ib0.m: only ComposableLambdaWrapper kind 12 calls it, and no file builds a ComposableLambdaWrapper");
    }

    public static void e(Modifier modifier, TextFieldSelectionManager manager, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("ib0.e: only CompositeLambda kind 8 calls it, and no file builds that kind");
    }

    public static void l(TextFieldSelectionManager manager, boolean isStartHandle, Composer composer, int changed) {
        throw new IllegalStateException("ib0.l: only LambdaBiAdapter kind 0 calls it, and no file builds that kind");
    }
}
