package unnamed;

/** String resources under these names (see StringResources_androidKt). */
public final class UiStrings {
    private UiStrings() {
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }
}
