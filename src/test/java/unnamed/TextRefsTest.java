/*
 * Covers bound function references invoked by method name and JVM signature, paragraph height
 * under a narrow width, per-character boxes and line bounds, and which input session may push
 * state to the platform. Target records each call in order so the reference tests can check
 * arguments. The anonymous InputService records only the values it is asked to show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextRefsTest {
    /**
     * Receives the reflective calls. guard returns true only for an empty label, and fail throws
     * so the tests can see how exceptions pass through.
     */
    public static class Target {
        final List<Object> calls = new ArrayList<>();

        public void downloading(long done, long total) {
            calls.add(done + "/" + total);
        }

        public boolean guard(String label, Function0 block) {
            calls.add(label);
            return label.isEmpty();
        }

        public void fail() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void boundReferenceCallsItsMethodByNameAndSignature() {
        Target target = new Target();
        // The descriptor (JJ)V selects downloading with two longs and no return value, matching
        // the two arguments passed.
        Function2 downloading = new FunctionReferenceAdapter(2, target, Target.class, "downloading", "downloading(JJ)V", 0, 0, 1);
        // A void method gives Unit; a value-returning one gives its result.
        assertSame(Unit.INSTANCE, downloading.invoke(3L, 10L));
        Function2 guard = new FunctionReferenceAdapter(2, target, Target.class, "guard", "guard(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)Z", 0, 0, 2);
        // "sync" is not empty, so guard returns false. The block may be null because guard never
        // calls it.
        assertEquals(Boolean.FALSE, guard.invoke("sync", null));
        // Both calls reached the same target, in the order made.
        assertEquals(List.of("3/10", "sync"), target.calls);
        // The method's own exception comes out unwrapped.
        Function0 failing = new NoArgFunctionReference(0, target, Target.class, "fail", "fail()V", 0, 0, 3);
        try {
            failing.invoke();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
        }
    }

    @Test
    public void paragraphHeightGrowsWithItsLinesUpToMaxLines() {
        DensityValue density = new DensityValue(1f, 1f);
        // The narrow width forces the six words to wrap, while height is left unbounded.
        long narrow = Constraints.of(0, 40, 0, Constraints.INFINITY);
        String text = "one two three four five six";
        float one = ComposeUtilsText.height(text, density, narrow, 1);
        float all = ComposeUtilsText.height(text, density, narrow, Integer.MAX_VALUE);
        assertTrue(one > 0f);
        // With no line limit the wrapped lines add up to more than a single line's height.
        assertTrue(all > one);
    }

    @Test
    public void characterBoxesFollowOneAnotherAlongTheLine() {
        ParagraphLayout paragraph = new ParagraphLayout(new ParagraphSource("ab", TextStyle.d, EmptyList.INSTANCE, EmptyList.INSTANCE, null,
                new DensityValue(1f, 1f)), Integer.MAX_VALUE, 1, Constraints.NONE);
        TextLayoutResult result = new TextLayoutResult(new Layout2(new StyledText("ab"), TextStyle.d, Integer.MAX_VALUE, Constraints.NONE), paragraph, 0L);
        FloatRect first = result.getBoundingBox(0);
        FloatRect second = result.getBoundingBox(1);
        assertEquals(0f, first.left, 0f);
        // "b" starts exactly at the right edge of "a".
        assertEquals(first.right, second.left, 0f);
        assertTrue(second.right > second.left);
        assertEquals(TextDirection.Ltr, result.directionAt(1));
        try {
            paragraph.lineEnd(1, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void onlyTheOpenSessionPassesValuesToTheKeyboard() {
        List<Object> updates = new ArrayList<>();
        // Only updateState does anything: it records each new value, so the size of updates shows
        // how many reached the platform.
        InputService platform = new InputService() {
            public void startInput(TextFieldValue value, ImeConfig imeOptions, Function1 onEditCommand, Function onImeAction) {
            }

            public void stopInput() {
            }

            public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
                updates.add(newValue);
            }

            public void showKeyboard() {
            }

            public void hideKeyboard() {
            }

            public void cancelInput() {
            }

            public void notifyFocusedRect(FloatRect rect) {
            }
        };
        TextInputManager manager = new TextInputManager(platform);
        InputSession first = new InputSession(manager, platform);
        InputSession second = new InputSession(manager, platform);
        // Making second the current session leaves first stale.
        manager.currentSession.set(second);
        // The stale session's update is refused and never reaches the platform.
        assertEquals(false, first.a(null, null));
        assertEquals(true, second.updateState(null, null));
        // Only the current session's update was forwarded.
        assertEquals(1, updates.size());
    }

    /** Lays out text the way ComposeUtils.createParagraph does, with the default style. */
    static final class ComposeUtilsText {
        /**
         * Builds a fresh paragraph with the default style and no spans, so height depends only on
         * text, width limit and maxLines.
         */
        static float height(String text, Density density, long constraints, int maxLines) {
            return new ParagraphLayout(new ParagraphSource(text, TextStyle.d, EmptyList.INSTANCE, EmptyList.INSTANCE, null, density),
                    maxLines, 1, constraints).height();
        }
    }
}
