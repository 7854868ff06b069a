package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;
import java.util.List;

/**
 * The stack screen's view model: its screen state (uiState, a LoadedPage; the actions read it as
 * viewModel.pageState) and the screen's strings. Saving an edit republishes the user's stack.
 */
public final class StackViewModel extends ViewModel {
    public final WelsalioApplication app;
    /** Loading until the stack's page arrives (ScreenFlowsKt.load). */
    public final MutableStateFlow uiState = new MutableStateFlow(ScreenFlowsKt.stackPage(new PageLoadState(new PageList(null, true, false,
            java.util.Collections.emptyMap()), java.util.Collections.emptyMap(), java.util.Collections.emptyMap(), false,
            new SelectionState(null, java.util.Collections.emptyList(), null)), java.util.Collections.emptyMap()));
    /** uiState under the actions' names (viewModel is the view model itself). */
    public final MutableStateFlow pageState = uiState;
    public final StackViewModel viewModel = this;
    public final Timestamp strings;

    /** The view model of the stack route: its author and identifier arguments name the stack it loads. */
    public StackViewModel(WelsalioApplication app, SavedStateEntry arguments) {
        this.app = app;
        this.strings = new Timestamp(app);
        ScreenFlowsKt.load(this, (String) arguments.get("author"), (String) arguments.get("identifier"));
    }

    /**
     * Publishes the shown stack named name with apps (after a rename, or an app's removal): the page
     * shows key as the edit being saved meanwhile; toast shows once it is out, else the failure.
     */
    public void persist(String key, String name, List apps, String toast) {
        LoadedPage page = (LoadedPage) pageState.getValue();
        pageState.setValue(page.withPendingAction(key));
        StackPublisherKt.publishStack(ViewModelKt.viewModelScope(this), app, page.stack.identifier, name, apps, error -> {
            pageState.setValue(((LoadedPage) pageState.getValue()).withPendingAction(null));
            LogTag.emit(error == null ? toast : error);
            return Unit.INSTANCE;
        });
    }

    /** The page's sign-in prompt: the signer account is asked for; a refusal shows as a toast. */
    public void signIn() {
        ViewModelActionsKt.signIn(this, app, message -> {
            LogTag.emit(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** How many of the stack's comments the page asks for (ScreenFlowsKt.load); a page more on each loadMoreComments. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> commentLimit = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ScreenFlowsKt.STACK_COMMENTS_PAGE);

    /** The comments list's end reached (a full page shown): the next page of comments is asked for. */
    public void loadMoreComments() {
        commentLimit.setValue(commentLimit.getValue() + ScreenFlowsKt.STACK_COMMENTS_PAGE);
    }

    /** A comment on the shown stack (its kind 30267 address), or a reply to parent: MultiCaseSuspendLambda case 15 posts it. */
    public void postComment(String content, Object parent) {
        StackRecord stack = ((LoadedPage) pageState.getValue()).stack;
        if (stack != null) {
            new CommentThreadViewModel(app, app.catalogClient(), app.getAccount(), "30267:" + stack.pubkey + ":" + stack.identifier, stack.pubkey)
                    .post((CommentEntry) parent, content);
        }
    }
}
