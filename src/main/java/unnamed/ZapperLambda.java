package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Zapper-list lambdas merged by R8. Kind 0 (zapperList's measure block): fits up to maxVisible of
 * the ordered zappers' avatars (with their profiles) and a "+N" indicator for the rest; it waits (nothing
 * calls zapSection, the only way to it). Kind 2: zapTotals' restart (zapSummary, onToggle, changed).
 */
public final class ZapperLambda implements Function2 {
    public final int maxVisible;
    public final ArrayList visibleOrdered;
    public final Map profiles;
    public final ZapSummary zapSummary;
    public final Function0 onToggle;
    public final int changed;
    public final int kind;

    public ZapperLambda(int maxVisible, ArrayList visibleOrdered, Map profiles) {
        this.maxVisible = maxVisible;
        this.visibleOrdered = visibleOrdered;
        this.profiles = profiles;
        this.zapSummary = null;
        this.onToggle = null;
        this.changed = 0;
        this.kind = 0;
    }

    public ZapperLambda(ZapSummary zapSummary, Function0 onToggle, int changed, int kind) {
        this.maxVisible = 0;
        this.visibleOrdered = null;
        this.profiles = null;
        this.zapSummary = zapSummary;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 2) {
            AppDetailSectionsKt.zapTotals(zapSummary, onToggle, (Composer) first, ChangedFlags.U(changed | 1));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ZapperLambda kind " + kind + " waits for AppDetailSectionsKt");
    }
}
