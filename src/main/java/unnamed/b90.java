package unnamed;

/**
 * A callback entry that an effect registers on its host (vr) while composed (MultiLambda kind 4);
 * TaskAction kind 6 points it at the newest callback, c.
 */
public final class b90 {
    public Function0 c;

    public b90(Function0 c) {
        this.c = c;
    }
}
