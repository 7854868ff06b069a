package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Short names: ResultKt.throwOnFailure, and coroutine failure and dispatch helpers. */
public final class zj1 {
    private zj1() {
    }

    public static void j0(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }

    /** A coroutine failure that no parent takes: to the context's exception handler. */
    public static void M(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Whether dispatcher wants to dispatch in context; a failure of its own is reported as such. */
    public static boolean g0(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, context);
    }

    public static Modifier v(Modifier modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** The part of coordinates' bounds that its ancestors' clips leave visible, in its own coordinates (visibleBounds). */
    public static FloatRect l0(dn1 coordinates) {
        dn1 root = RememberHelper.findRoot(coordinates);
        FloatRect inRoot = root.I(coordinates, true);
        long topLeft = coordinates.q(root, (long) Float.floatToRawIntBits(inRoot.left) << 32
                | Float.floatToRawIntBits(inRoot.top) & 0xffffffffL);
        long bottomRight = coordinates.q(root, (long) Float.floatToRawIntBits(inRoot.right) << 32
                | Float.floatToRawIntBits(inRoot.bottom) & 0xffffffffL);
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }

    /** Offset.round: a packed float offset as a packed int offset. */
    public static long d0(long offset) {
        return CommonUtils.roundToIntOffset(offset);
    }

    /** File.writeBytes: data replaces file's content (TaskAction kind 23: an avatar into its cache file). */
    public static void l(Object file, Object data) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream((java.io.File) file)) {
            out.write((byte[]) data);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A tooltip's popup over state's anchor (ComposableLambdaWrapper kind 6, which nothing builds). */
    public static void g(ko3 state, MutableState visible, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("zj1.g (tooltip popup) is not reached: nothing builds ComposableLambdaWrapper");
    }

    /** The position of a selection handle at anchor within size (MultiActionTask kind 16, which nothing builds). */
    public static long J(EditorState manager, long size, AnchoredPosition anchor) {
        throw new IllegalStateException("zj1.J (selection handle position) is not reached: nothing builds MultiActionTask kind 16");
    }
}
