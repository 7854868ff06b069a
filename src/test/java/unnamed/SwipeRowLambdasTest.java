package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The swipe row of CatalogUi.UpdateSection: drags stay within [-revealWidth, 0]; the row counts as open below 0, and its
 * content is placed at the offset (SizeChangedLambda kind 1: x in the high 32 bits, y 0).
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeRowLambdasTest {
    @Test
    public void dragDeltasAreClampedToTheRevealWidthAndOpenTheRow() {
        FlowRepository offset = new FlowRepository(0.0f, Converters.floatConverter, null, 8);
        ServiceScope scope = new ServiceScope(Dispatchers.getMain());
        DragDeltaLambda onDelta = new DragDeltaLambda(scope, offset, 100.0f, 4);
        ProgressDerivation revealed = new ProgressDerivation(21, offset);

        onDelta.invoke(30.0f);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals(0.0f, (Float) offset.getValue(), 0.0f);
        assertFalse((Boolean) revealed.invoke());

        onDelta.invoke(-250.0f);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals(-100.0f, (Float) offset.getValue(), 0.0f);
        assertTrue((Boolean) revealed.invoke());
        assertEquals(-100L << 32, ((LongResult) new SizeChangedLambda(offset, 1).invoke(null)).packed);
    }
}
