package unnamed;

import android.content.Context;

/** Builds an image request (gb1): c is the data (a URL), e the disk cache key, m the memory cache key. */
public final class db1 {
    public final Context context;
    public Object c;
    public String e;
    public z02 m;

    public db1(Context context) {
        this.context = context;
    }

    public gb1 a() {
        return new gb1(context, c, e, m);
    }
}
