package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The profile screen's view model for one pubkey: its screen state (uiState, a ProfileUiState: empty with its
 * activity loading until ScreenFlows' profileStateFlow emits) over the catalog repository.
 */
public final class ProfileViewModel extends ViewModel {
    /** Compose's stability flag of the class (8: unstable, it holds flows). */
    public static final int stability = 8;
    public final WelsalioApplication app;
    public final Object repository;
    public final String pubkey;
    public final MutableStateFlow uiState = new MutableStateFlow(null);
    /** Whether the remote signer login that the profile screen starts is running (MultiTask kind 19). */
    public final MutableStateFlow signerState = new MutableStateFlow(SignerState.Idle);
    /** app under the name the signer login reads it by. */
    public final WelsalioApplication application;
    /** How many of each activity kind the page asks for (20, then 20 more on each loadMoreActivity). */
    public final kotlinx.coroutines.flow.MutableStateFlow activityLimit = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(20);

    public ProfileViewModel(WelsalioApplication app, Object repository, String pubkey) {
        this.app = this.application = app;
        this.repository = repository;
        this.pubkey = pubkey;
        uiState.setValue(new ProfileUiState(pubkey, null, null, null, null, null, null, false, false, 0x1fe));
        // The page offers the trust check: SettingsPage shows the trust section on a profile with apps while its trust is scoped.
        ((ProfileUiState) uiState.getValue()).trust.scoped = true;
        ScreenFlowsKt.load(this);
    }

    /** The profile screen's load-more (NullaryMethodRef "loadMoreActivity"): the next page of activity. */
    public final void loadMoreActivity() {
        ScreenFlowsKt.moreActivity(this);
    }
}
