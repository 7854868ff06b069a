package unnamed;

import java.util.List;
import java.util.Objects;

/** The onboarding plan: its steps, the current index, the sharing mode, the catalog state, whether a Flutter app was found, and whether it is done. */
public final class OnboardingState {
    public final List steps;
    public final int index;
    public final NetworkMode sharing;
    public final CatalogUiState catalog;
    public final boolean flutterFound;
    public final boolean done;
    /** Other name of done. */
    public final Boolean finished;

    public OnboardingState(List steps, int index, NetworkMode sharing, CatalogUiState catalog, boolean flutterFound, boolean done) {
        this.steps = steps;
        this.index = index;
        this.sharing = sharing;
        this.catalog = catalog;
        this.flutterFound = flutterFound;
        this.done = done;
        this.finished = done;
    }

    /** Copies state; a set bit of mask keeps that field (bit 1 index, 2 sharing, 3 catalog, 5 done). */
    public static OnboardingState copy(OnboardingState state, int index, NetworkMode sharing, CatalogUiState catalog,
            boolean done, int mask) {
        return new OnboardingState(state.steps, (mask & 2) != 0 ? state.index : index,
                (mask & 4) != 0 ? state.sharing : sharing, (mask & 8) != 0 ? state.catalog : catalog,
                state.flutterFound, (mask & 32) != 0 ? state.done : done);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingState)) {
            return false;
        }
        OnboardingState o = (OnboardingState) other;
        return Objects.equals(steps, o.steps)
                && index == o.index
                && Objects.equals(sharing, o.sharing)
                && Objects.equals(catalog, o.catalog)
                && flutterFound == o.flutterFound
                && done == o.done;
    }

    @Override
    public int hashCode() {
        return Objects.hash(steps, index, sharing, catalog, flutterFound, done);
    }

    @Override
    public String toString() {
        return "OnboardingState(steps=" + steps + ", index=" + index + ", sharing=" + sharing + ", catalog=" + catalog + ", flutterFound=" + flutterFound + ", done=" + done + ")";
    }
}
