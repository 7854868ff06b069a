package unnamed;

import java.util.UUID;

/**
 * Defaults of a popup, by kind: q the test tag of its window (a placeholder tag), p whether the
 * window is secure (false), r a new random id.
 */
public final class n9 implements Function0 {
    public static final n9 q = new n9(0);
    public static final n9 p = new n9(1);
    public static final n9 r = new n9(2);
    public final int kind;

    private n9(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return "DEFAULT_TEST_TAG";
            case 1:
                return Boolean.FALSE;
            default:
                return UUID.randomUUID();
        }
    }
}
