/*
 * Returns, for each side, the larger of the two sources' values, so left 8 and left 12 give 12.
 * Both sources are asked again on every call, with the same density and, for left and right, the
 * same layout direction.
 */
package unnamed;

/** Union of two insets: on each side the larger of the two. */
public final class pr3 implements Paddings {
    public final Paddings first;
    public final Paddings second;

    public pr3(Paddings first, Paddings second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(Density density, LayoutDirection direction) {
        return Math.max(first.getLeft(density, direction), second.getLeft(density, direction));
    }

    @Override
    public int getTop(Density density) {
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public int getRight(Density density, LayoutDirection direction) {
        return Math.max(first.getRight(density, direction), second.getRight(density, direction));
    }

    @Override
    public int getBottom(Density density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }

    @Override
    public boolean equals(Object other) {
        // Order matters here, so (a ∪ b) is not equal to (b ∪ a) even though both report the same
        // sides.
        return other instanceof pr3 && first.equals(((pr3) other).first) && second.equals(((pr3) other).second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
