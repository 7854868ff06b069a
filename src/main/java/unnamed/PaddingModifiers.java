package unnamed;

import android.os.Bundle;

/** Bundle creation under this helper's short name (bundleOf). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Bundle create(Pair... pairs) {
        return DatabaseCloser.bundleOf(pairs);
    }
}
