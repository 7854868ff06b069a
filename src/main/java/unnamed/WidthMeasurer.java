/*
 * Contract for computing a float width from an Android context wrapper.
 */
package unnamed;

import android.content.ContextWrapper;

public interface WidthMeasurer {
    float measureWidth(ContextWrapper context);
}
