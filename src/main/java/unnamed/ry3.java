/*
 * Builds a platform WindowInsets.Type mask by testing each single bit of types and OR-ing in the
 * platform type that bit matches.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Converts the bits of insets types (1 status bars ... 128 display cutout, 512 system overlays) to
 * the platform's types; 256 (window decor) has no platform type.
 */
public final class ry3 {
    private ry3() {
    }

    public static int a(int types) {
        int result = 0;
        // Ten steps over bits 1 to 512; bits above 512 are never looked at, and with no known bit
        // set the result stays 0. For types 9 (bits 1 and 8) it returns statusBars() | ime().
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                case 512:
                    // The platform's systemOverlays type exists only from API level 34, so on
                    // older systems this bit adds nothing.
                    if (android.os.Build.VERSION.SDK_INT >= 34) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
                // Bit 256 ends here and adds nothing.
                default:
                    break;
            }
        }
        return result;
    }
}
