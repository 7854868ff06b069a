/*
 * Builds a lazy list's entries from one LoadedPage in a fixed order: a header item, then either a
 * single empty-text item or one keyed item per app, then the comment button and one keyed item per
 * comment. Every field is captured once at construction and read when the list content runs. The
 * MutableState fields are shared with the rest of the page: the comment button writes
 * commentSheetVisible, and every comment row receives replyTarget.
 */
package unnamed;

import java.util.List;

/**
 * The list content of the stack page (ComposeUtils2's stack comments section, a LazyListBuilder
 * block): the loaded page (LoadedPage), its labels and callbacks and the page's states. It adds the
 * stack's header (ComposeContent kind 5: the card and the curator line), then the stack's apps as app
 * cards (opened through onAppClick, as the search list's cards), or emptyLabel when it has none.
 * Then the comment button (the comment sheet) and the stack's comments (CommentsLambda rows; reply opens the reply sheet).
 * No file shows the page's removal and rename rows, so they are not added.
 */
public final class LabeledTask implements Function1 {
    /**
     * Typed as Object and cast to LoadedPage on each invoke, so any other type fails with a
     * ClassCastException.
     */
    public final Object page;
    public final String emptyLabel;
    public final Function1 onAppClick;
    public final boolean flag;
    public final List articles;
    public final Function0 onHeaderAction;
    public final String curatedBy;
    public final Function1 onCuratorClick;
    public final MutableState secondaryState;
    public final MutableState effectState;
    public final Function1 onAppAction;
    public final String removeLabel;
    public final Function1 onRemoveApp;
    public final MutableState commentSheetVisible;
    public final Function1 onCommentClick;
    public final MutableState replyTarget;

    public LabeledTask(Object page, String emptyLabel, Function1 onAppClick, boolean flag, List articles, Function0 onHeaderAction,
            String curatedBy, Function1 onCuratorClick, MutableState secondaryState, MutableState effectState, Function1 onAppAction,
            String removeLabel, Function1 onRemoveApp, MutableState commentSheetVisible, Function1 onCommentClick,
            MutableState replyTarget) {
        this.page = page;
        this.emptyLabel = emptyLabel;
        this.onAppClick = onAppClick;
        this.flag = flag;
        this.articles = articles;
        this.onHeaderAction = onHeaderAction;
        this.curatedBy = curatedBy;
        this.onCuratorClick = onCuratorClick;
        this.secondaryState = secondaryState;
        this.effectState = effectState;
        this.onAppAction = onAppAction;
        this.removeLabel = removeLabel;
        this.onRemoveApp = onRemoveApp;
        this.commentSheetVisible = commentSheetVisible;
        this.onCommentClick = onCommentClick;
        this.replyTarget = replyTarget;
    }

    @Override
    public Object invoke(Object builderArg) {
        ListScope builder = (ListScope) builderArg;
        LoadedPage page = (LoadedPage) this.page;
        StackRecord stack = page.stack;
        // A page without a stack adds no items at all, not even the comment section.
        if (stack == null) {
            return Unit.INSTANCE;
        }
        // The fixed keys ("stackHeader", "stackEmpty", "stackComment") differ from the prefixed
        // app and comment keys, so they do not collide with them.
        builder.item("stackHeader", null, new ComposeContent(stack, page, onHeaderAction, curatedBy, onCuratorClick));
        // A missing shownEntries is treated like an empty list, so the page shows emptyLabel.
        List apps = page.shownEntries != null ? page.shownEntries.items : EmptyList.INSTANCE;
        if (apps.isEmpty()) {
            builder.item("stackEmpty", null, (TriFunction) (scope, c, f) -> {
                TextKt.Text(emptyLabel, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorTokens.textMuted, 0L, null,
                        0L, null, 0L, 0, true, 0, 0, null, null, (Composer) c, 0, 0, 0);
                return Unit.INSTANCE;
            });
            // comments runs on both paths, so the comment section follows either the empty text or
            // the app cards.
            comments(builder, page, stack);
            return Unit.INSTANCE;
        }
        // Each app row's key is "stackApp:" followed by its appId (appId "a.b" gives
        // "stackApp:a.b"), and its content type is the constant "stackApp".
        builder.items(apps.size(), index -> "stackApp:" + ((AppRelease) apps.get((Integer) index)).appId, new ConstantFunction(0, "stackApp"),
                (QuadInvoker) (scope, index, c, f) -> {
                    Composer composer = (Composer) c;
                    AppRelease release = (AppRelease) apps.get((Integer) index);
                    String pubkey = release.getPubkey();
                    // The author's profile is looked up by the release's pubkey; a null pubkey or
                    // a missing map entry gives a null profile.
                    Profile profile = pubkey != null ? (Profile) page.profiles.get(pubkey) : null;
                    // ReleaseAction kind 0 binds onAppClick to this release; the test tag repeats
                    // the row's list key.
                    AppListItems.AppCard(release, new ReleaseAction(0, release, onAppClick),
                            ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "stackApp:" + release.appId), false, profile, null, null, null, false,
                            null, composer, 0, 1000);
                    return Unit.INSTANCE;
                });
        comments(builder, page, stack);
        return Unit.INSTANCE;
    }

    /**
     * Adds the comment button, then one item per entry of articles, each keyed by "stackComment:"
     * followed by its eventId.
     */
    private void comments(ListScope builder, LoadedPage page, StackRecord stack) {
        builder.item("stackComment", null, (TriFunction) (scope, c, f) -> {
            Composer composer = (Composer) c;
            // The button label puts the stack's name into the comment_on_stack string; clicking
            // only sets commentSheetVisible to true.
            Buttons.textButton(StringResources.format(dev.welsalio.app.R.string.comment_on_stack, new Object[]{stack.name}, composer), () -> {
                commentSheetVisible.setValue(true);
                return Unit.INSTANCE;
            }, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "stackCommentButton"), true, composer, 0);
            return Unit.INSTANCE;
        });
        builder.items(articles.size(), index -> "stackComment:" + ((CommentEntry) articles.get((Integer) index)).eventId, new ConstantFunction(0, "comment"),
                (QuadInvoker) (scope, index, c, f) -> {
                    // Each comment row receives the shared replyTarget state along with its entry.
                    CommentsLambda.row((CommentEntry) articles.get((Integer) index), replyTarget, (Composer) c);
                    return Unit.INSTANCE;
                });
    }
}
