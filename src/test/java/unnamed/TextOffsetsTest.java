package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextOffsetsTest {
    private static long at(float x, float y) {
        return OriginPacker.pack(x, y);
    }

    @Test
    public void pointsFindTheNearestOffsetAndClampingWithoutBoundsGoesToTheOrigin() {
        ParagraphLayout paragraph = new ParagraphLayout(new ParagraphSource("ab", TextStyle.d, EmptyList.INSTANCE, EmptyList.INSTANCE, null,
                new DensityValue(1f, 1f)), Integer.MAX_VALUE, 1, Constraints.NONE);
        TextLayoutResult result = new TextLayoutResult(new Layout2(new StyledText("ab"), TextStyle.d, Integer.MAX_VALUE, Constraints.NONE), paragraph, 0L);
        BoundsClamper clamper = new BoundsClamper(result, null);
        float end = result.f(0);
        assertEquals(0, clamper.findIndex(at(0f, 0f), false));
        assertEquals(2, clamper.findIndex(at(end + 50f, 0f), false));
        // No bounds known yet: clamping pulls every point to the empty rect at the origin.
        assertEquals(0, clamper.findIndex(at(end + 50f, 0f), true));
        // A point far below the text is tested on its last line.
        assertEquals(0, paragraph.e(1000f));
    }
}
