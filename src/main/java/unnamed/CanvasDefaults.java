/*
 * Captures CanvasProvider's shared canvas reference once, when this class is initialized.
 */
package unnamed;

/** Other name of CanvasProvider.sharedCanvas. */
public final class CanvasDefaults {
    private CanvasDefaults() {
    }

    public static final android.graphics.Canvas EMPTY_CANVAS = CanvasProvider.sharedCanvas;
}
