/*
 * Static helpers that pass a resource id, optional format arguments and a quantity straight to
 * Compose's stringResource and pluralStringResource, so they must be called during composition
 * with the current Composer.
 */
package unnamed;

/** String resources under these names (see StringResources_androidKt). */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    public static String stringWithArgs(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer);
    }
}
