package unnamed;

/** A child that can be measured once per pass with constraints; e is the short name of measure. */
public interface Measurable {
    nk2 e(long constraints);

    default nk2 measure(long constraints) {
        return e(constraints);
    }

    Object parentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
