/*
 * Places children with a fixed dp gap converted to pixels, then shifts the whole run by an
 * optional EdgeAligner within any leftover space. When rtlMirror is set and the direction is Rtl,
 * children are laid out from the right edge leftwards. The four-argument arrange forwards with
 * Ltr, and equals and hashCode use space, rtlMirror and alignment.
 */
package unnamed;

public final class SpacedAlignedArrangement implements HorizontalArranger, Arranger {
    public final float space;
    public final boolean rtlMirror;
    public final EdgeAligner alignment;
    public final float spacing;

    public SpacedAlignedArrangement(float space, boolean rtlMirror, EdgeAligner alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
        // spacing duplicates space, so getSpacing reports the same dp value.
        this.spacing = space;
    }

    @Override
    public final float getSpacing() {
        return this.spacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SpacedAlignedArrangement) && DpValue.floatsEqual(this.space, ((SpacedAlignedArrangement) obj).space) && this.rtlMirror == ((SpacedAlignedArrangement) obj).rtlMirror && SignatureUtils.equalsNullSafe(this.alignment, ((SpacedAlignedArrangement) obj).alignment);
        }
        return true;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outSizes) {
        // With no children there is nothing to place, and outSizes is left untouched.
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(this.space);
        int mirrored;
        if (this.rtlMirror && direction == LayoutDirection.Rtl) {
            mirrored = 1;
        } else {
            mirrored = 0;
        }
        int remaining;
        if (mirrored != 0) {
            int length = sizes.length;
            int index = 0;
            int gap = 0;
            int out = 0;
            while (index < length) {
                // totalSize becomes the free right edge: each child ends at it, clamped to start
                // no lower than 0, and the edge then moves left by the gap. Example: total 100,
                // sizes 20 and 30, gap 10 px give positions 80 and 40, with the edge ending at 30.
                gap = Math.min(spacePx, outSizes[out] = Math.max(0, totalSize - sizes[index]));
                totalSize = outSizes[out] - gap;
                index++;
                out++;
            }
            // Adds back the unused last gap: 30 + 10 = 40 px of leftover in the example.
            remaining = totalSize + gap;
        } else {
            int occupied = 0;
            int gap = 0;
            int out = 0;
            for (int size : sizes) {
                // Each child starts at occupied but no later than totalSize minus its size, and
                // the gap shrinks when less than spacePx remains. Example: total 100, sizes 20 and
                // 30, gap 10 give positions 0 and 30, with occupied ending at 70.
                gap = Math.min(spacePx, totalSize - (outSizes[out] = Math.min(occupied, totalSize - size)) - size);
                occupied = outSizes[out] + size + gap;
                out++;
            }
            // The trailing gap is not counted: 100 - (70 - 10) = 40 px leftover.
            remaining = totalSize - (occupied - gap);
        }
        EdgeAligner alignment = this.alignment;
        if (alignment != null && remaining > 0) {
            int offset = alignment.align(remaining, direction);
            if (mirrored != 0) {
                // A mirrored run already sits at the right edge, so the offset is taken relative
                // to it. An aligner result of 40 out of 40 moves nothing, and a result of 0 moves
                // every child 40 left.
                offset -= remaining;
            }
            if (offset != 0) {
                int length = outSizes.length;
                for (int i = 0; i < length; i++) {
                    outSizes[i] = outSizes[i] + offset;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = HashMixer.mixBoolean(Float.hashCode(this.space) * 31, 31, this.rtlMirror);
        EdgeAligner alignment = this.alignment;
        return hash + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outSizes) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outSizes);
    }

    @Override
    public final String toString() {
        // When rtlMirror is false, the output gets the Absolute prefix.
        return (this.rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + DpValue.formatDp(this.space) + ", " + this.alignment + ')';
    }
}
