package unnamed;

/**
 * Kind 3: brings the end of a focused text field's selection into view. The bounds are those of
 * the character at the transformed selection end, of the one before it at the end of the text,
 * or, in an empty text, a one-pixel-wide box of the line's height. The first commit's
 * MultiCaseSuspendLambda.kt (pending) holds this body as its case 3; this class joins it by
 * typealias once that file compiles.
 */
public final class CoroutineTask extends SuspendLambda implements SuspendBlock {
    public final ScrollIntoViewRequester requester;
    public final TextFieldValue value;
    public final LegacyTextFieldState state;
    public final LayoutResultProxy layoutResult;
    public final OffsetMapping offsetMapping;
    public final int kind;
    public int label;

    public CoroutineTask(ScrollIntoViewRequester requester, TextFieldValue value, LegacyTextFieldState state,
            LayoutResultProxy layoutResult, OffsetMapping offsetMapping, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new CoroutineTask(requester, value, state, layoutResult, offsetMapping, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (kind != 3) {
            throw new IllegalStateException("CoroutineTask kind " + kind);
        }
        if (label == 0) {
            TextLayoutResult layout = layoutResult.a;
            int end = offsetMapping.toTransformed(TextRange.e(value.selection));
            FloatRect bounds;
            if (end < layout.layoutInput.text.length()) {
                bounds = layout.getBoundingBox(end);
            } else if (end != 0) {
                bounds = layout.getBoundingBox(end - 1);
            } else {
                FloatRect line = layout.getCursorRect(0);
                bounds = new FloatRect(0.0f, 0.0f, 1.0f, line.bottom - line.top);
            }
            label = 1;
            if (requester.bringIntoView(bounds, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
