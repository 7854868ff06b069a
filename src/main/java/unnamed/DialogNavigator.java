/*
 * Navigator registered under the name "dialog". d hands each given entry to b().f, and a returns a
 * new OptionsState bound to this navigator. e passes the pop to b().e, then calls b().c for each
 * entry positioned after the popped one.
 */
package unnamed;

import java.util.List;

@NavigatorNameAnnotation("dialog")
public final class DialogNavigator extends NavigatorBase {

    @Override
    public final void d(List entries, NavOptions options) {
        for (BackStackEntry entry : (List<BackStackEntry>) entries) {
            b().f(entry);
        }
    }

    @Override
    public final NavDestination a() {
        ComposableLambdaImpl content = v80.a;
        return new OptionsState(this);
    }

    @Override
    public final void e(BackStackEntry popUpTo, boolean savedState) {
        b().e(popUpTo, savedState);
        // The index is taken from the back-stack list as it stands after b().e has run.
        int popIndex = ListUtils.E0((Iterable) b().f.h.getValue(), popUpTo);
        int i = 0;
        for (Object obj : (Iterable) b().f.h.getValue()) {
            int next = i + 1;
            // i starts at 0 and only grows, so this branch can be reached only after the counter
            // overflows.
            if (i < 0) {
                CollectionUtils.i0();
                throw null;
            }
            BackStackEntry entry = (BackStackEntry) obj;
            // Drop every entry stacked above the popped one
            if (i > popIndex) {
                b().c(entry);
            }
            i = next;
        }
    }
}
