/*
 * Bundles what an image loader is built from: the application context, the defaults, three lazily
 * supplied values and a component registry. It is an immutable value with equality, hashing and a
 * text form. The text form also names a shared event listener factory (bt0.i) and a logger that is
 * always null.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
    public final Context application;
    public final eb1 defaults;
    public final LazyValue mainCoroutineContextLazy;
    public final LazyValue memoryCacheLazy;
    public final LazyValue diskCacheLazy;
    public final m80 componentRegistry;

    public ImageLoaderOptions(Context application, 
                              eb1 defaults, 
                              LazyValue mainCoroutineContextLazy, 
                              LazyValue memoryCacheLazy, 
                              LazyValue diskCacheLazy, 
                              m80 componentRegistry) {
        super();
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    /**
     * The application is compared through ih1.r and the defaults by equals. The three lazy values
     * and the registry must be the very same instances, so options built from separate but
     * equivalent lazies are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageLoaderOptions)) {
            return false;
        } else {
            ImageLoaderOptions that = (ImageLoaderOptions) other;
            if (!ih1.r(this.application, that.application)) {
                return false;
            } else if (!this.defaults.equals(that.defaults)) {
                return false;
            } else if (this.mainCoroutineContextLazy != that.mainCoroutineContextLazy) {
                return false;
            } else if (this.memoryCacheLazy != that.memoryCacheLazy) {
                return false;
            } else if (this.diskCacheLazy != that.diskCacheLazy) {
                return false;
            } else {
                return this.componentRegistry == that.componentRegistry;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in with the usual multiply-by-31 scheme, and hashCode is called on
        // each field directly.
        int result = application.hashCode();
        result = result * 31 + this.defaults.hashCode();
        result = result * 31 + this.mainCoroutineContextLazy.hashCode();
        result = result * 31 + this.memoryCacheLazy.hashCode();
        result = result * 31 + this.diskCacheLazy.hashCode();
        // bt0.i stands where the event listener factory appears in toString. Because it is shared,
        // it adds the same amount to every instance.
        result = result * 31 + bt0.i.hashCode();
        result = result * 31 + this.componentRegistry.hashCode();
        // the logger is always null and adds nothing
        return result * 31;
    }

    @Override
    public String toString() {
        // The event listener factory printed is always bt0.i, and the logger is always printed as
        // null.
        return "Options(application=" + application + ", defaults=" + defaults + ", mainCoroutineContextLazy=" + mainCoroutineContextLazy + ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy=" + diskCacheLazy + ", eventListenerFactory=" + bt0.i + ", componentRegistry=" + componentRegistry + ", logger=" + null + ')';
    }
}
