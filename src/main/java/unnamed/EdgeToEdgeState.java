package unnamed;

import android.graphics.Color;

/** The default navigation bar scrims and the edge-to-edge implementation chosen for this process. */
public final class EdgeToEdgeState {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeBase impl;

    private EdgeToEdgeState() {
    }
}
