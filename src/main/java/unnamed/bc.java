package unnamed;

/** Short name of PathFactory.create. */
public final class bc {
    private bc() {
    }

    public static PathWrapper a() {
        return PathFactory.create();
    }
}
