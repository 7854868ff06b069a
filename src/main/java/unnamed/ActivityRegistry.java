package unnamed;

/** Read as the activity callbacks run; nothing counts into it. */
public final class ActivityRegistry {
    public static int count;

    private ActivityRegistry() {
    }
}
