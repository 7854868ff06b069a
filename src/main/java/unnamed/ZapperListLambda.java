/*
 * Restarts one of two composables with the arguments captured in args. Kind 2 calls zapperList and
 * any other kind calls zapBottomSheet, each getting the Composer passed in and the saved changed
 * flags with their low bit set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** Restart block of zapperList (kind 2) and zapBottomSheet (kind 1). */
public final class ZapperListLambda implements Function2 {
    public final Object[] args;
    public final int kind;

    public ZapperListLambda(ArrayList visibleOrdered, Map profiles, int maxVisible, Modifier modifier, int changed, int kind) {
        this.args = new Object[] {visibleOrdered, profiles, maxVisible, modifier, changed};
        this.kind = kind;
    }

    public ZapperListLambda(ZapSummary zapSummary, Function1 onZap, Function0 onDismiss, int changed, int kind) {
        this.args = new Object[] {zapSummary, onZap, onDismiss, changed};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        // Each branch casts args by position, so a kind must be paired with the constructor whose
        // array layout that branch reads.
        switch (kind) {
            case 2:
                AppDetailSectionsKt.zapperList((ArrayList) a[0], (Map) a[1], (Integer) a[2], (Modifier) a[3], (Composer) composer, ChangedFlags.U((Integer) a[4] | 1));
                break;
            default:
                AppDetailSectionsKt.zapBottomSheet((ZapSummary) a[0], (Function1) a[1], (Function0) a[2], (Composer) composer, ChangedFlags.U((Integer) a[3] | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
