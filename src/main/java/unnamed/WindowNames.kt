package unnamed

import android.app.Activity
import android.graphics.Rect

/** Computes the bounds of an activity's window in pixels. */
interface InsetsProvider {
    fun getWindowBounds(activity: Activity): Rect

    companion object {
        const val TAG = "WindowBounds"
    }
}

/** What drawing is cached against when nothing is measured yet: a size, a density and a layout direction. */
interface ConstraintsProvider {
    /** The packed size (two floats). */
    fun getUnspecifiedSize(): Long

    fun getScale(): ContentScale

    fun getLayoutDirection(): LayoutDirection
}
