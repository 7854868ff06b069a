package unnamed;

import java.util.List;

/** DispatchLambda kind 14's mirror list; nothing builds that kind and no file holds its body. */
public final class BoundsKt {
    private BoundsKt() {
    }

    public static void mirrorList(List mirrors, Function0 onAdd, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("BoundsKt.mirrorList is reached by no file: nothing builds DispatchLambda kind 14 or CompositeLambda kind 5");
    }
}
