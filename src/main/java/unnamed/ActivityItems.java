package unnamed;

import dev.welsalio.app.R;

import java.util.Map;

/** The profile page's activity header ("Activity", LabelRenderer kind 6), and the home feed's lines. */
public final class ActivityItems {
    private ActivityItems() {
    }

    public static final ComposableLambdaImpl HEADER = new ComposableLambdaImpl(new LabelRenderer(6), false, -1342052570);

    /**
     * A line of the home feed (ComposeUtils.addActivityItems over the home state's activity): who did what and on
     * which app (a comment, a zap, a stack's update) or a release of an app, then the comment's or zap's text; a tap
     * opens it. [apps] are the stored apps by id, [profiles] the authors' profiles by key.
     */
    public static void feedLine(Object item, Map apps, Map profiles, Function0 onClick, Modifier modifier, Composer composer) {
        String title;
        String text = null;
        if (item instanceof ReleaseItem) {
            ReleaseItem release = (ReleaseItem) item;
            title = StringResources.stringResource(R.string.activity_updated_lead, composer) + " " + release.app.name + " "
                    + (release.title != null ? release.title : "");
        } else {
            ActivityEntry entry = (ActivityEntry) item;
            String author = ComposeUtils2.displayNameOrTruncated(entry.pubkey, (Profile) profiles.get(entry.pubkey));
            AppRelease app = entry.appId != null ? (AppRelease) apps.get(entry.appId) : null;
            String appName = app != null ? app.name : entry.appId;
            if (entry.stack != null) {
                title = author + " " + StringResources.stringResource(R.string.activity_updated, composer) + " " + entry.stack.name;
            } else if (entry.zapAmount != null) {
                title = author + " " + StringResources.stringResource(R.string.activity_zapped, composer) + " " + entry.zapAmount + " sats "
                        + StringResources.stringResource(R.string.activity_to, composer) + " " + appName;
                text = entry.content;
            } else {
                title = author + ": " + StringResources.stringResource(R.string.activity_commented_on, composer) + " " + appName;
                text = entry.content;
            }
        }
        String body = text != null && !text.isEmpty() ? text : null;
        Modifier line = Layouts.paddingSymmetric(CoroutineHelpers.clickable(Sizes.fillMaxWidth(modifier, 1.0f), true, null, null, onClick, 6),
                16.0f, 8.0f);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                RememberHelper.materialize(composer, line), () -> {
                    ComposeUtils.BodyText(title, ModifierCompanion.INSTANCE, null, null, 0, composer, 0, 28);
                    composer.startReplaceGroup(-1342052571);
                    if (body != null) {
                        ComposeUtils.CaptionText(body, null, composer, 0, 2);
                    }
                    composer.end(false);
                });
    }
}
