package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

/** Window insets by type bit (1 ... 512, see ry3); a reads them from the platform insets, none when there are none. */
public class ty3 {
    public final Impl a;

    public ty3() {
        this(null);
    }

    public ty3(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the types. */
        public fe1 h(int types) {
            if (insets == null) {
                return new fe1(0, 0, 0, 0);
            }
            Insets value = insets.getInsets(ry3.a(types));
            return new fe1(value.left, value.top, value.right, value.bottom);
        }

        /** The bounding rects of the types while they show. */
        public List<Rect> e(int types) {
            return insets == null || Build.VERSION.SDK_INT < 35 ? Collections.emptyList() : insets.getBoundingRects(ry3.a(types));
        }

        /** The bounding rects of the types, shown or not. */
        public List<Rect> f(int types) {
            return insets == null || Build.VERSION.SDK_INT < 35
                    ? Collections.emptyList() : insets.getBoundingRectsIgnoringVisibility(ry3.a(types));
        }

        /** These insets less the given amounts on each side (none stays none). */
        public InsetsValue inset(int left, int top, int right, int bottom) {
            return new InsetsValue(insets == null ? null : insets.inset(left, top, right, bottom));
        }
    }

    /** Insets shrunk by the given amounts on each side, none below 0. */
    public static fe1 insetInsets(fe1 insets, int left, int top, int right, int bottom) {
        return new fe1(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}
