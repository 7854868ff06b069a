package unnamed;

import android.content.Context;

/** An image request: what to load (data) and the keys it is cached under. */
public final class gb1 {
    public final Context context;
    public final Object data;
    public final String diskCacheKey;
    public final z02 memoryCacheKey;

    public gb1(Context context, Object data, String diskCacheKey, z02 memoryCacheKey) {
        this.context = context;
        this.data = data;
        this.diskCacheKey = diskCacheKey;
        this.memoryCacheKey = memoryCacheKey;
    }
}
