/*
 * Captures per-type rectangle arrays from a ty3 source during construction and lets callers assign
 * fe1 values to type bits. resolveInsets later hands those values to the four abstract setters
 * that subclasses implement. Types are the ten single-bit values 1 through 512, and each is stored
 * at the slot that sy2.l returns for it. resolveInsets does nothing until setInsets has run at
 * least once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsApplier {
    public final Rect[][] contentRects = new Rect[10][];
    /**
     * Same slot layout as contentRects, except that collectRects never writes an array for type 8,
     * so that slot may stay null.
     */
    public final Rect[][] frameRects = new Rect[10][];
    /**
     * Stays null until the first setInsets call, and resolveInsets treats null as nothing to
     * apply.
     */
    public fe1[] tileInsets;
    public final ty3 source;

    public abstract ty3 getSource();

    public abstract void setBottomInsets(fe1 insets);

    public abstract void setEndInsets(fe1 insets);

    public abstract void setOutsetInsets(fe1 insets);

    public abstract void setStartInsets(fe1 insets);

    public InsetsApplier() {
        this(new ty3());
    }

    /**
     * collectRects runs inside this constructor, so an override in a subclass executes before that
     * subclass's own field initializers and constructor body.
     */
    public InsetsApplier(ty3 source) {
        this.source = source;
        collectRects(source);
    }

    public void collectRects(ty3 insetsCompat) {
        // type doubles on each pass (1, 2, 4 … 512), giving ten iterations to match the ten-slot
        // arrays.
        for (int type = 1; type <= 512; type <<= 1) {
            List contentRectsSet = insetsCompat.a.e(type);
            int index = sy2.l(type);
            this.contentRects[index] = (Rect[]) contentRectsSet.toArray(new Rect[contentRectsSet.size()]);
            if (type != 8) {
                List frameRectsSet = insetsCompat.a.f(type);
                this.frameRects[index] = (Rect[]) frameRectsSet.toArray(new Rect[frameRectsSet.size()]);
            }
        }
    }

    /**
     * Every bit set in typeMask receives the same insets object; for example, mask 0x11 fills the
     * slots for types 1 and 16. Bits above 512 are ignored, and a later call overwrites earlier
     * values per type.
     */
    public void setInsets(int typeMask, fe1 insets) {
        if (this.tileInsets == null) {
            this.tileInsets = new fe1[10];
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                this.tileInsets[sy2.l(type)] = insets;
            }
        }
    }

    public final void resolveInsets() {
        fe1[] insetsArr = this.tileInsets;
        if (insetsArr != null) {
            fe1 firstInsets = insetsArr[0];
            fe1 secondInsets = insetsArr[1];
            ty3 source = this.source;
            // Unset slots 0 and 1 fall back to source.a.h(2) and source.a.h(1), so setStartInsets
            // is called on every resolve. The other three setters run only for types that were
            // explicitly set.
            fe1 secondResolved = secondInsets == null ? source.a.h(2) : secondInsets;
            setStartInsets(fe1.a(firstInsets == null ? source.a.h(1) : firstInsets, secondResolved));
            fe1 endInsets = this.tileInsets[sy2.l(16)];
            if (endInsets != null) {
                setEndInsets(endInsets);
            }
            fe1 bottomInsets = this.tileInsets[sy2.l(32)];
            if (bottomInsets != null) {
                setBottomInsets(bottomInsets);
            }
            fe1 outsetInsets = this.tileInsets[sy2.l(64)];
            if (outsetInsets != null) {
                setOutsetInsets(outsetInsets);
            }
        }
    }
}
