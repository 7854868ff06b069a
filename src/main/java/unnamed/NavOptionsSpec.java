package unnamed;

/** What a navOptions block sets (popUpToId -1: pop nothing); build() makes the NavOptions. */
public final class NavOptionsSpec {
    public final AnimBuilder anim = new AnimBuilder();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;

    public NavOptions build() {
        return new NavOptions(launchSingleTop, restoreState, popUpToId, inclusive, saveState, anim.enter, anim.exit);
    }
}
