/*
 * Turns a FloatSource into padding by rounding four of its readings to pixels with the given
 * density. Bottom comes from getMinWidth and top from getMaxWidth. Right comes from
 * maxIntrinsicWidth and left from minIntrinsicWidth, and both of these depend on layout direction.
 * Equality and hashing follow the wrapped source.
 */
package unnamed;

public final class PaddingValuesImpl implements Paddings {
	public final FloatSource values;

	public PaddingValuesImpl(FloatSource values) {
		this.values = values;
	}

	@Override
	public final int getBottom(Density density) {
		return density.roundToPx(this.values.getMinWidth());
	}

	@Override
	public final int getTop(Density density) {
		return density.roundToPx(this.values.getMaxWidth());
	}

	@Override
	public final int getRight(Density density, LayoutDirection layoutDirection) {
		return density.roundToPx(this.values.maxIntrinsicWidth(layoutDirection));
	}

	@Override
	public final int getLeft(Density density, LayoutDirection layoutDirection) {
		return density.roundToPx(this.values.minIntrinsicWidth(layoutDirection));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other instanceof PaddingValuesImpl) {
				final PaddingValuesImpl innerPadding = (PaddingValuesImpl) other;
				return ObjectUtils.equalsNullSafe(innerPadding.values, this.values);
			} else {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.values.hashCode();
	}

	@Override
	public final String toString() {
		// toString always uses left-to-right direction, so under right-to-left its left and right
		// can differ from getLeft and getRight.
		final float left = this.values.minIntrinsicWidth(LayoutDirection.Ltr);
		final float top = this.values.getMaxWidth();
		final float right = this.values.maxIntrinsicWidth(LayoutDirection.Ltr);
		final float bottom = this.values.getMinWidth();
		return "PaddingValues(" + DpValue.formatDp(left) + ", " + DpValue.formatDp(top) + ", " +
				DpValue.formatDp(right) + ", " + DpValue.formatDp(bottom) + ")";
	}
}
