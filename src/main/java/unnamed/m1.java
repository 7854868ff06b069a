package unnamed;

import android.os.Bundle;

/** API 34 typed Bundle lookup: the ResultData under key, or null when the value has another type. */
public final class m1 {
    private m1() {
    }

    public static Object b(String key, Bundle bundle) {
        return bundle.getParcelable(key, ResultData.class);
    }
}
