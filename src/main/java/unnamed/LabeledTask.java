package unnamed;

import java.util.List;

/**
 * The list content of the stack page (ComposeUtils2's stack comments section, a LazyListBuilder
 * block): the loaded page (LoadedPage), its labels and callbacks and the page's states. Its body
 * waits for ComposeUtils2 and LoadedPage (pending).
 */
public final class LabeledTask implements Function1 {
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
    public Object invoke(Object builder) {
        throw new IllegalStateException("LabeledTask waits for ComposeUtils2");
    }
}
