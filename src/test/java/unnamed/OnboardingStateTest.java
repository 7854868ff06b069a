package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class OnboardingStateTest {
    private final List<OnboardingStep> steps = Arrays.asList(OnboardingStep.Signer, OnboardingStep.Privacy);

    /** advance's copy (mask 29) moves the index and sets done at the end; the rest is kept. */
    @Test
    public void advanceCopyKeepsPlanAndMarksDoneAtEnd() {
        CatalogUiState catalog = new CatalogUiState(null, 3);
        OnboardingState start = new OnboardingState(steps, 0, NetworkMode.TorOnly, catalog, true, false);

        OnboardingState next = OnboardingState.copy(start, 1, null, null, 1 >= steps.size(), 29);
        assertEquals(1, next.index);
        assertFalse(next.done);
        assertSame(NetworkMode.TorOnly, next.sharing);
        assertSame(catalog, next.catalog);
        assertTrue(next.flutterFound);

        OnboardingState last = OnboardingState.copy(next, 2, null, null, 2 >= steps.size(), 29);
        assertTrue(last.done);
        assertTrue(last.finished);
    }

    /** A fresh empty catalog state equals the last one, so the combined state does not change. */
    @Test
    public void freshEmptyCatalogStateLeavesStateEqual() {
        OnboardingState a = new OnboardingState(steps, 0, NetworkMode.DirectOnly, new CatalogUiState(null, 3), false, false);
        OnboardingState b = new OnboardingState(steps, 0, NetworkMode.DirectOnly, new CatalogUiState(null, 3), false, false);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }
}
