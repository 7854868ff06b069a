package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A loaded stack page: the stack record (a; missing when none arrived and loading ended), its
 * entries, the releases of its apps (d, apps), the load error, the comment summaries (f), the
 * profiles by pubkey (g), whether the page is empty or full (reached the page size), whether it is
 * expanded, the stack author's profile (k, read as shape), the selection (l) and the load source (m).
 * It is the stack screen's state (StackUiState), which the stack view model's uiState holds.
 */
public final class LoadedPage extends StackUiState {
    public final StackRecord a;
    public final boolean b, missing;
    public final ResultFilter c, shownEntries;
    public final Map d, apps;
    public final String e, error;
    public final List f, summaries;
    public final Map g, profiles;
    public final boolean h, empty;
    public final boolean i, full;
    public final boolean j, expanded;
    public final Profile k, shape;
    public final SelectionState l, selection;
    public final LoadSource m, loadSource;

    public LoadedPage(StackRecord stack, boolean missing, ResultFilter shownEntries, Map apps, String error, List summaries,
            Map profiles, boolean empty, boolean full, boolean expanded, Profile shape, SelectionState selection,
            LoadSource loadSource) {
        super(stack);
        this.a = stack;
        this.b = this.missing = missing;
        this.c = this.shownEntries = shownEntries;
        this.d = this.apps = apps;
        this.e = this.error = error;
        this.f = this.summaries = summaries;
        this.g = this.profiles = profiles;
        this.h = this.empty = empty;
        this.i = this.full = full;
        this.j = this.expanded = expanded;
        this.k = this.shape = shape;
        this.l = this.selection = selection;
        this.m = this.loadSource = loadSource;
        this.status = StackEditStatus.IDLE;
        this.entries = shownEntries != null ? shownEntries.entries : null;
    }

    /** The edit being saved (status.pendingAction); none on a freshly loaded page. */
    public StackEditStatus status;

    /** This page with pendingAction as the edit being saved (null: none). */
    public LoadedPage withPendingAction(String pendingAction) {
        LoadedPage page = new LoadedPage(stack, missing, shownEntries, apps, error, summaries, profiles, empty, full, expanded,
                shape, selection, loadSource);
        page.status = new StackEditStatus(pendingAction);
        return page;
    }

    /** The shown apps' entries by app id (shownEntries.entries), as a group of the page's app list (ItemContent kind 2) reads them. */
    public final Map entries;

    /** The app's settings that the page's app list reads (ItemContent kind 2, which nothing builds); nothing sets them yet. */
    public SignerUiState settings;
}
