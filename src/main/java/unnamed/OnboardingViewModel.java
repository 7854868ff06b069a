/*
 * Drives the onboarding screen. The constructor restores or creates the ordered step plan, drops
 * steps that do not apply, and finds where the user left off from the completed steps in the
 * onboarding preferences. The resulting OnboardingState lives in stepsState, and flow combines it
 * with loadingState and the settings state. advance records the current step as completed and
 * moves forward; next and skipAll go through it. back moves one step toward the start, and the
 * setters write to the app settings, with setNetworkMode also updating stepsState.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import android.content.SharedPreferences;

import dev.welsalio.app.WelsalioApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class OnboardingViewModel extends ViewModel {
    public final WelsalioApplication app;
    public final MutableStateFlow stepsState;
    public final MutableStateFlow loadingState;
    public final JobFlow flow;
    public final PreferenceStore prefs;

    public OnboardingViewModel(WelsalioApplication app) {
        this.app = app;
        this.prefs = app.getOnboarding();

        // empty is true when the account store holds no entries. It is negated for the plan
        // supplier and used below to leave Signer out.
        boolean empty = app.getAccount().store.all().isEmpty();
        DefaultPlanSupplier planSupplier = new DefaultPlanSupplier(this, !empty, 3);
        SharedPreferences prefsStore = prefs.prefs;
        String saved = prefsStore.getString("plan", null);
        List plan;
        // When "plan" already exists it is read back instead of asking the supplier, and nothing
        // is rewritten; only a freshly supplied plan is stored.
        if (saved != null) {
            Iterable parts = we3.b0(saved, new char[]{','}, 6);
            List<OnboardingStep> steps = new ArrayList<>();
            for (String name : (Iterable<String>) parts) {
                OnboardingStep step = null;
                Iterator it2 = OnboardingStep.entries.iterator();
                while (it2.hasNext()) {
                    OnboardingStep s = (OnboardingStep) it2.next();
                    // Each piece is matched by exact enum name, and a piece with no matching step
                    // is dropped without error.
                    if (ih1.r(s.name(), name)) {
                        step = s;
                        break;
                    }
                }
                if (step != null) {
                    steps.add(step);
                }
            }
            List<OnboardingStep> withoutNetwork = new ArrayList<>();
            plan = withoutNetwork;
            // Network is removed only from a plan read back from preferences; a freshly supplied
            // plan keeps it.
            for (OnboardingStep step : steps) {
                if (step != OnboardingStep.Network) {
                    withoutNetwork.add(step);
                }
            }
        } else {
            plan = (List) planSupplier.a();
            prefsStore.edit().putString("plan", ListUtils.H0(plan, ",", null, null, new SequenceLambda(15), 30)).apply();
        }

        List activePlan = new ArrayList();
        for (Object step : plan) {
            // Signer is left out of the active plan while there are no accounts, but it stays in
            // the stored plan string.
            if (step == OnboardingStep.Signer && empty) {
                continue;
            }
            activePlan.add(step);
        }

        // firstIncomplete is the position of the first active step not in the completed set.
        // Example: with active steps [Signer, Privacy] and only Signer completed it is 1. With
        // both completed it stays -1, "done" is written true, and the state starts at index 0 with
        // done true.
        Set completed = prefs.completedSteps();
        int firstIncomplete = -1;
        int i = 0;
        Iterator it3 = activePlan.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            OnboardingStep step = (OnboardingStep) it3.next();
            if (!completed.contains(step)) {
                firstIncomplete = i;
                break;
            }
            i++;
        }

        if (firstIncomplete < 0) {
            prefsStore.edit().putBoolean("done", true).apply();
        }
        int idx = firstIncomplete < 0 ? 0 : firstIncomplete;
        boolean flutterFound = app.flutterFound;
        boolean done = firstIncomplete < 0;
        // The initial state always uses DirectOnly and a CatalogUiState(null, 3), whatever mode
        // the settings currently hold.
        this.stepsState = CoroutineHelpers.f(new OnboardingState(activePlan, idx, NetworkMode.DirectOnly, new CatalogUiState(null, 3), flutterFound, done));
        this.loadingState = CoroutineHelpers.f(new CatalogUiState(null, 3));
        // flow starts from stepsState's current value, so it has a value before the combination
        // first emits.
        this.flow = CoroutineHelpers.g0(CoroutineHelpers.z(this.stepsState, this.loadingState, (JobFlow) this.app.getSettings().state, new CombineTransform(4, null, 2)), ViewModelKt.viewModelScope(this), SharePolicies.a, this.stepsState.getValue());
    }

    public final void advance() {
        PreferenceStore prefsRef = this.prefs;
        MutableStateFlow steps = this.stepsState;
        OnboardingState s = (OnboardingState) steps.getValue();
        // The step at the current index is marked completed before moving on; when D0 yields null,
        // no step is recorded.
        OnboardingStep current = (OnboardingStep) ListUtils.D0(s.index, s.steps);
        if (current != null) {
            prefsRef.markCompleted(current);
        }

        List list = s.steps;
        // Leaving the Privacy step starts the catalog sync, but only if the sync is enabled at
        // that moment.
        if ((OnboardingStep) ListUtils.D0(s.index, list) == OnboardingStep.Privacy) {
            CatalogSync2 catalog = app.getCatalogSync();
            if (catalog.getEnabled()) {
                catalog.start();
            }
        }

        int next = s.index + 1;
        // Leaving the last step writes "done" true; the index and finished flag are still updated
        // below.
        if (next >= s.steps.size()) {
            prefsRef.prefs.edit().putBoolean("done", true).apply();
        }

        Object value;
        OnboardingState st;
        int idx = next;
        // The update is retried until stepsState.i accepts the value it was built from. The target
        // index is fixed from the first read, and only finished is recomputed against each re-read
        // step list.
        do {
            value = steps.getValue();
            st = (OnboardingState) value;
        } while (!steps.i(value, OnboardingState.copy(st, idx, null, null, idx >= st.steps.size(), 29)));

        MutableStateFlow loading = this.loadingState;
        CatalogUiState newValue = new CatalogUiState(null, 3);
        // Every advance resets loadingState to a fresh CatalogUiState(null, 3), the same value it
        // started with.
        loading.k(null, newValue);
    }

    /** The onboarding's buttons under the names MainActivity's function references call. */
    public final void next() {
        advance();
    }

    public final void back() {
        Object value;
        OnboardingState st;
        do {
            value = stepsState.getValue();
            st = (OnboardingState) value;
        } while (!stepsState.i(value, OnboardingState.copy(st, Math.max(0, st.index - 1), null, null, false, 61)));
    }

    /** Skips the remaining steps as next would leave each (Privacy still starts the catalog sync). */
    public final void skipAll() {
        while (!((OnboardingState) stepsState.getValue()).finished) {
            advance();
        }
    }

    public final void setNetworkMode(NetworkMode mode) {
        app.getSettings().setNetworkMode(mode);
        Object value;
        OnboardingState st;
        do {
            value = stepsState.getValue();
            st = (OnboardingState) value;
        } while (!stepsState.i(value, OnboardingState.copy(st, 0, mode, null, false, 59)));
    }

    public final void setBugReports(boolean enabled) {
        // Only the settings change; stepsState is left as it is.
        app.getSettings().setBugReports(enabled);
    }

    /** Asks the external signer for the account (its result comes through MainActivity's launcher), then goes on. */
    public final void connectSigner() {
        ViewModelActionsKt.connectSigner(this);
    }
}
