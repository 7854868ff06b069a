package unnamed;

import android.content.Context;

/** An image request: what to load (data) and the keys it is cached under. */
public final class gb1 {
    public final Context context;
    public final Object data;
    public final String diskCacheKey;
    public final z02 memoryCacheKey;
    /** The request's own extras, and the loader's defaults it falls back to (NavigationKt.getLocalValue); the builder sets none. */
    public final ou0 localProviders = new ou0(java.util.Collections.emptyMap());
    public final ImageDefaults parentScope = ImageDefaults.DEFAULT;

    public gb1(Context context, Object data, String diskCacheKey, z02 memoryCacheKey) {
        this.context = context;
        this.data = data;
        this.diskCacheKey = diskCacheKey;
        this.memoryCacheKey = memoryCacheKey;
    }
}
