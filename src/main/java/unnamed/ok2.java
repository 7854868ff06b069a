package unnamed;

/** Layout defaults: a is the constraints a placeable has before it is measured (any size). */
public final class ok2 {
    public static final long a = Constraints.NONE;

    private ok2() {
    }
}
