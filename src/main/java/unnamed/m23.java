package unnamed;

import androidx.lifecycle.ViewModel;

/** Static helpers: n packs a text unit value with its type, j gives whole sp, s gets a view model. */
public final class m23 {
    private m23() {
    }

    public static long n(float value, long type) {
        return TextUnits.pack(type, value);
    }

    public static long j(int value) {
        return TextUnits.sp(value);
    }

    /** The view model of modelClass under key in owner's store, made by factory if missing. */
    public static ViewModel s(KotlinClass modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            CreationExtras extras, Composer composer) {
        return ViewModels.viewModel(modelClass, owner, key, factory, extras, composer);
    }

    public static ViewModel s(KotlinClass modelClass, qw3 owner, String key, ViewModelFactory factory,
            CreationExtras extras, Composer composer) {
        return s(modelClass, (ViewModelStoreOwner) owner, key, factory, extras, composer);
    }

    /** AsyncImage (UiFunctions.AsyncImage). */
    public static void a(Object model, String contentDescription, Modifier modifier, ContentScaling contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        UiFunctions.AsyncImage(model, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
    }
}
