package unnamed;

/** The default of a pager's last behaviour argument (Pairs.NavigationBar, which only its own restart calls). */
public final class FlingBehaviorHelper {
    private FlingBehaviorHelper() {
    }

    public static FlingBehavior a(Composer composer) {
        throw new IllegalStateException("FlingBehaviorHelper.a is not reached: nothing calls Pairs.NavigationBar but its own restart");
    }
}
