package unnamed;

import java.util.List;
import java.util.Map;

/** Restart block of AppCardsKt.AppIconStack: recomposing calls it again with the same arguments (kind 0 from the early exit, 1 from the end; both the same). */
public final class AppIconStackUpdater implements Function2 {
    public final List appIds;
    public final Map releases;
    public final float iconSize;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public AppIconStackUpdater(List appIds, Map releases, float iconSize, Modifier modifier, int changed, int kind) {
        this.appIds = appIds;
        this.releases = releases;
        this.iconSize = iconSize;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppCardsKt.AppIconStack(this.appIds, this.releases, this.iconSize, this.modifier, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
