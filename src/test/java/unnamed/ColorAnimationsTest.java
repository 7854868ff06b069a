package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorAnimationsTest {
    /** The converter keeps each channel in its place and brings a color back unchanged. */
    @Test
    public void colorConverterRoundTripsChannels() {
        ColorValue color = new ColorValue(ColorValue.fromArgb(0x80FF4020L));
        AnimationVector vector = ColorAnimations.colorConverter.toVector(color);
        assertEquals(128 / 255f, vector.get(0), 1e-6f);
        assertEquals(1f, vector.get(1), 1e-6f);
        assertEquals(0x20 / 255f, vector.get(3), 1e-6f);
        ColorValue back = (ColorValue) ColorAnimations.colorConverter.fromVector(vector);
        assertEquals(0x80FF4020, ColorValue.toArgb(back.value));
    }
}
