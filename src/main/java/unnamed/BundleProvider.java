/*
 * Declares a single source of an Android Bundle, read through getBundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
