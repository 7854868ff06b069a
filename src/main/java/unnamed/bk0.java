package unnamed;

/** A value wrapper: MultiActionTask kind 11 hands its value (a) to its callback. */
public final class bk0 {
    public final Object a;

    public bk0(Object a) {
        this.a = a;
    }
}
