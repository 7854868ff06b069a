package unnamed;

/**
 * The release page's labelled sections, by kind: 0 the release notes (the release's
 * "release_notes" text, links opened through onOpenLink), 1 the details table
 * (AppDetailsUi.releaseDetails). The notes are markdown, shown as the app's description is (MarkdownText).
 */
public final class ReleaseDetailsLambda implements TriFunction {
    public final int kind;
    public final AppRelease release;
    public final Function1 onOpenLink;

    public ReleaseDetailsLambda(int kind, AppRelease release, Function1 onOpenLink) {
        this.kind = kind;
        this.release = release;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
            c.skipToGroupEnd();
        } else if (kind == 0) {
            Typography typography = (Typography) c.consume(ThemeLocals.localTypography);
            MarkdownText.show(release.data.optString("release_notes"), ColorTokens.textPrimary, typography.body, Integer.MAX_VALUE, 2,
                    onOpenLink, null, false, 0.0F, 0L, null, c, 0, 1984);
        } else {
            AppDetailsUi.releaseDetails(release, onOpenLink, c, 0);
        }
        return Unit.INSTANCE;
    }
}
