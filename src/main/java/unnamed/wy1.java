package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-looper handler dispatcher, as the q41 that Dispatchers.Main is made of. */
public final class wy1 {
    public static final q41 a;

    static {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        a = main instanceof q41 ? (q41) main : new q41(new Handler(Looper.getMainLooper()), "Main");
    }

    private wy1() {
    }
}
