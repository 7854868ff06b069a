package unnamed;

/**
 * Small lambdas by kind. 6: the text field's transform to the root, handed to the input session
 * with its layout: the 4x4 matrix (column-major float[16]) is set to the transform from the inner
 * text field coordinates (capture) to the root's, while they are attached.
 */
public final class vw implements Function1 {
    public final int kind;
    public final Object capture;

    public vw(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object matrix) {
        dn1 coordinates = (dn1) capture;
        if (coordinates.v()) {
            float[] m = (float[]) matrix;
            java.util.Arrays.fill(m, 0.0f);
            m[0] = m[5] = m[10] = m[15] = 1.0f;
            long origin = coordinates.localToRoot(0L);
            m[12] = PackedOffset.xOf(origin);
            m[13] = PackedOffset.yOf(origin);
        }
        return Unit.INSTANCE;
    }
}
