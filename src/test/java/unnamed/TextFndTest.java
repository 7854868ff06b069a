/*
 * Checks that the classification worker reuses a matching previous result and releases its lock,
 * and which packed axis a slide transform writes to. Frame lets the suspend entry point be called
 * straight from Java.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFndTest {
    /**
     * A continuation that returns whatever it is resumed with, so the worker's suspend function
     * can run without a coroutine.
     */
    static final class Frame extends ContinuationImpl {
        Frame() {
            super(null, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    @Test
    public void classifyReusesAMatchingResultAndReleasesItsLock() {
        TextClassifyWorker worker = new TextClassifyWorker(RuntimeEnvironment.getApplication(), TextMode.StaticText);
        long selection = TextRange.pack(4, 0);
        TextClassificationResult previous = new TextClassificationResult("mail a@b.org", selection, null);
        // With the same text and the same selection, the previous object comes back unchanged.
        assertSame(previous, TextClassifyWorker.process(worker, "mail a@b.org", selection, previous, new Frame()));

        // A different selection forces a new result that carries that selection.
        TextClassificationResult fresh = (TextClassificationResult) TextClassifyWorker.process(worker, "mail a@b.org", TextRange.pack(5, 12), previous, new Frame());
        assertNotSame(previous, fresh);
        assertEquals(TextRange.pack(5, 12), fresh.selection);
        assertFalse(worker.lock.isLocked());
    }

    @Test
    public void slideOffsetsGoOnTheAxisOfTheirKind() {
        Function1 half = size -> -((Integer) size) / 2;
        // Width 200 sits in the high 32 bits and height 80 in the low.
        PackedSize size = new PackedSize(((long) 200 << 32) | 80);
        // Kind 0 moves horizontally: half the width, -100, lands in the high half.
        assertEquals((long) -100 << 32, new SlideTransform(half, 0).invoke(size));
        // Kind 3 moves vertically: -40 from the height, masked into the low 32 bits.
        assertEquals(-40L & 0xFFFFFFFFL, new SlideTransform(half, 3).invoke(size));
    }
}
