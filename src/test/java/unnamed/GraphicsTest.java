/*
 * Exercises packed color values, the draw context, and path and rect helpers against real Android
 * bitmaps under Robolectric. Colors are longs converted through ColorValue. DrawContext draws
 * through a CanvasWrapper into a bitmap whose pixels are read back to check fills, insets, blend
 * modes and strokes. Path operations and rect copies are checked by their resulting bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {
    @Test
    public void selectionOverlayIsItsHandleColorAtFortyPercent() {
        SelectionColors overlay = DefaultStyles.DEFAULT_OVERLAY;
        assertEquals(0xFF4286F4, ColorValue.toArgb(overlay.selectionHandleColor));
        // 0x66 is 102, which is 40% of 255, over the handle color's own RGB.
        assertEquals(0x664286F4, ColorValue.toArgb(overlay.selectionBackgroundColor));
        assertTrue(overlay.toString().endsWith("selectionBackgroundColor=Color(0.25882354, 0.5254902, 0.95686275, 0.4, sRGB IEC61966-2.1))"));
    }

    @Test
    public void compositeOverMixesByForegroundAlpha() {
        long halfWhite = ColorValue.withAlpha(0.5f, ColorValue.white);
        // Half-alpha white over opaque black gives alpha 0.5 + 1 × 0.5 = 1 and red 0.5 × 1 + 0 ×
        // 0.5 = 0.5.
        long mixed = ColorValue.compositeOver(halfWhite, ColorValue.black);
        assertEquals(1.0f, ColorValue.alpha(mixed), 0.0f);
        assertEquals(0.5f, android.graphics.Color.red(mixed), 0.01f);
        // Over a transparent background the foreground keeps its own alpha.
        assertEquals(0.5f, ColorValue.alpha(ColorValue.compositeOver(halfWhite, ColorValue.transparent)), 0.01f);
    }

    @Test
    public void drawContextPaintsInsetsAndClears() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        DrawContext scope = new DrawContext();
        scope.settings.canvas = new CanvasWrapper(new Canvas(bitmap));
        scope.settings.size = OriginPacker.pack(10.0f, 10.0f);
        long red = ColorValue.fromArgb(0xFFFF0000L);
        // The inset shrinks the drawing area to 6 x 6 at (2, 2), so the fill covers pixels 2 to 7.
        // The negative inset must restore the full 10 x 10 size.
        scope.state.inset(2.0f, 2.0f, 2.0f, 2.0f);
        scope.drawColorRect(red, 0L, scope.getSize(), 1.0f, f34.FILL, 3);
        scope.state.inset(-2.0f, -2.0f, -2.0f, -2.0f);
        assertEquals(OriginPacker.pack(10.0f, 10.0f), scope.getSize());
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(0xFFFF0000, bitmap.getPixel(2, 2));
        assertEquals(0, bitmap.getPixel(8, 8));
        // Blend mode 0 clears what is below; a stroke leaves the inside alone.
        scope.drawColorRect(red, OriginPacker.pack(2.0f, 2.0f), OriginPacker.pack(2.0f, 2.0f), 1.0f, f34.FILL, 0);
        assertEquals(0, bitmap.getPixel(3, 3));
        // A 2 px stroke along the full rect paints the edge pixel (0, 5) white and leaves the red
        // inside at (5, 5).
        scope.drawColorRect(ColorValue.white, 0L, scope.getSize(), 1.0f, new StrokeStyle(2.0f, 0.0f, 0, 0, 30), 3);
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 5));
        assertEquals(0xFFFFFFFF, bitmap.getPixel(0, 5));
    }

    @Test
    public void pathOperationsFollowPlatformOrder() {
        PathWrapper box = PathFactory.create();
        PathWrapper.addRoundRect(box, new RoundedBox(0.0f, 0.0f, 10.0f, 10.0f, 0L, 0L, 0L, 0L));
        PathWrapper result = new PathWrapper();
        // Mode numbers follow android.graphics.Path.Op, so 0 is difference, leaving nothing, and 1
        // is intersect, leaving the box.
        result.op(box, box, 0);
        assertTrue(result.path.isEmpty());
        result.op(box, box, 1);
        assertEquals(new FloatRect(0.0f, 0.0f, 10.0f, 10.0f), result.getBounds());
    }

    @Test
    public void rectCopyKeepsMaskedSides() {
        FloatRect rect = FloatRect.fromOffsetAndSize(OriginPacker.pack(1.0f, 2.0f), OriginPacker.pack(3.0f, 4.0f));
        // The rect is (1, 2, 4, 6). Mask 7 keeps its left, top and right and takes 9 as the
        // bottom. Translating by (1, 2) gives (2, 4, 5, 8).
        assertEquals(new FloatRect(1.0f, 2.0f, 4.0f, 9.0f), FloatRect.copy$default(rect, 0.0f, 0.0f, 9.0f, 7));
        assertEquals(new FloatRect(2.0f, 4.0f, 5.0f, 8.0f), rect.translate(OriginPacker.pack(1.0f, 2.0f)));
    }
}
