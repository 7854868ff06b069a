/*
 * Shares one Canvas instance and reads the canvas out of DrawCommands that are CanvasWrapper
 * instances.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasProvider {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(DrawCommands c) {
        return ((CanvasWrapper) c).canvas;
    }
}
