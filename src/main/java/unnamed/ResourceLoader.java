package unnamed;

/**
 * String resources under these names (see StringResources_androidKt). Also a marker type that
 * shared objects implement (WindowBounds) and that is handed to callbacks (CallbackRegistry).
 */
public interface ResourceLoader {
    static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    static String formatted(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    static String plural(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer);
    }
}
