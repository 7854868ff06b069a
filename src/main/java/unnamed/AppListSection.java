package unnamed;

/**
 * A list of app rows in groups: AppList draws one group (ItemContent modes 0 and 2; nothing builds those
 * kinds and no file shows its body), render adds the rows of an apps holder to a screen (SettingsPage): it is
 * UtilityHelpers.renderAppList (the same eight values in order).
 */
public final class AppListSection {
    private AppListSection() {
    }

    public static void AppList(java.util.List apps, java.util.Map entries, boolean enabled, Function1 onOpen, Function1 onAction,
            Function1 onSelect, Modifier modifier, String query, Function0 onClear, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("AppListSection.AppList: no file builds ItemContent modes 0 and 2, its callers");
    }

    public static void render(ScreenScope scope, AppsHolder apps, String key, Function1 titleFactory, Modifier modifier, String subtitle,
            ComposableLambdaImpl trailing, int defaults) {
        UtilityHelpers.renderAppList(scope, apps, key, titleFactory, modifier, subtitle, trailing, defaults);
    }
}
