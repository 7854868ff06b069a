package unnamed;

/**
 * Row content of an installed app in the updates screen's "other" section (kind 6, the only one
 * used), under its uninstall chip: its package name, and who installed it when known.
 */
public final class OtherSectionContent implements Function2 {
    public final int kind;
    public final InstalledApp app;

    public OtherSectionContent(int kind, InstalledApp app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer column = (Composer) composer;
        if (!column.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            column.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeRenderer.contentRow(SignatureUtils.testTag(ModifierCompanion.INSTANCE, "installedApp:" + app.packageName), null,
                ComposableLambdas.rememberLambda(-220064985, (TriFunction) (scope, c, f) -> {
                    ComposeRenderer.coloredText(app.packageName, null, Palette.BrightText, (Composer) c, 0);
                    if (app.installer != null) {
                        CatalogUi.InstallerLabel(app.installer, (Composer) c, 0);
                    }
                    return Unit.INSTANCE;
                }, column), column, 0);
        return Unit.INSTANCE;
    }
}
