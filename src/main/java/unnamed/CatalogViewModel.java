/*
 * Builds the catalog screen's state and its actions. catalogFlow merges the application's catalog
 * gate, a mapped view of the settings flow and the local catalogState, and is started in the view
 * model's scope with an initial ConfigState. The action methods work through application services:
 * the catalog sync, the settings, the sync preferences and the gate itself.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dev.welsalio.app.WelsalioApplication;

public final class CatalogViewModel extends ViewModel {
    public final JobFlow catalogFlow;
    public final MutableStateFlow catalogState;
    public final WelsalioApplication app;

    /**
     * catalogState is created first because the combine below takes it as one of its three
     * sources.
     */
    public CatalogViewModel(WelsalioApplication welsalioApplication) {
        this.app = welsalioApplication;
        this.catalogState = CoroutineHelpers.f(new h10(3));
        JobFlow gate = welsalioApplication.catalogGate;
        if (gate == null) {
            SignatureUtils.throwLateinitError("catalogGate");
            throw null;
        }
        JobFlow settingsFlow = (JobFlow) welsalioApplication.getSettings().d;
        Flow combined = CoroutineHelpers.z(gate, new MappedFlow(settingsFlow, 4), this.catalogState, new CombineTransform(4, null, 0));
        ServiceScope scope = ViewModelKt.viewModelScope(this);
        JobFlow currentGate = welsalioApplication.catalogGate;
        if (currentGate == null) {
            SignatureUtils.throwLateinitError("catalogGate");
            throw null;
        }
        // The seed state takes the gate's current value and the settings' current network mode,
        // with both flags false.
        AuthState initialState = (AuthState) currentGate.delegate.getValue();
        NetworkMode rules = ((SignerUiState) ((JobFlow) welsalioApplication.getSettings().d).delegate.getValue()).c;
        ConfigState options = new ConfigState(initialState, rules, false, false);
        this.catalogFlow = CoroutineHelpers.g0(combined, scope, ImmediateDelay.a, options);
    }

    /** The catalog gate's buttons under the names MainActivity's function references call. */
    public final void retry() {
        app.getCatalogSync().startSyncIfDue(true);
    }

    public final void clearAndRetry() {
        ViewModelActionsKt.clearAndResync(this);
    }

    /** Forgets the configured catalog, so the sync looks up the default one again. */
    public final void restoreDefault() {
        // The key is removed before retry runs, so the forced sync check starts with no configured
        // catalog.
        app.getCatalogSync().syncPrefs.prefs.edit().remove("catalog").apply();
        retry();
    }

    /** Opens the gate over what the store holds (the bundled seed that the sync imports first). */
    public final void continueWithBundled() {
        ((JobFlow) app.catalogGate).delegate.setValue(Unauthenticated.INSTANCE);
    }

    public final void setNetworkMode(NetworkMode mode) {
        app.getSettings().setNetworkMode(mode);
    }
}
