package unnamed;

/** Remembering helpers under the name NavigationKt calls them by. */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    /** The text context menu holder remembered under key (LOCAL_HOLDER's value). */
    public static RememberedHolder rememberFor(Object key, Composer composer, int changed) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerEmpty.EMPTY) {
            holder = new RememberedHolder(key);
            composer.updateRememberedValue(holder);
        }
        return (RememberedHolder) holder;
    }
}
