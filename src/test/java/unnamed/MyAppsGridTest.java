/*
 * Composes ListHost with two fixed columns and seven items into an AndroidComposeView, measures it
 * at 100 by 100 px, and reads the resulting rows from the ListState. Each composed cell records
 * its index, so the test also sees which items were built and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The my-apps grid (ListHost, MyAppsScreenContent's LazyVerticalGrid): items in rows of the columns' count. */
@RunWith(RobolectricTestRunner.class)
public class MyAppsGridTest {
    @Test
    public void aTwoColumnGridLaysItsItemsOutInRowsOfTwo() {
        AndroidComposeView view = new AndroidComposeView(org.robolectric.RuntimeEnvironment.getApplication(), null);
        CompositionRunner runner = new CompositionRunner();
        // Frame commands are discarded, so layout comes only from the explicit measure call below.
        runner.frameExecutor = command -> { };
        CompositionImpl composition = new CompositionImpl(runner, new RootWrapper(view.getRoot()));
        ListState state = new ListState(0, 0);
        List<Object> composed = new ArrayList<>();
        QuadInvoker cell = (scope, index, c, changed) -> {
            composed.add(index);
            return ComposeUiHostTest.fixedNode(c, changed);
        };
        Function1 content = builder -> {
            ((ListScope) builder).items(7, index -> "app" + index, null, cell);
            return Unit.INSTANCE;
        };
        composition.setContent((c, changed) -> {
            ListHost.show(ModifierCompanion.INSTANCE, state, DatabaseCloser.fixedColumns(2), null, null, null, false, null, content, (Composer) c, 0, 504);
            return Unit.INSTANCE;
        });
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        // Seven apps make four rows of 30 px, keyed by their first app; the fourth row holds one app and reaches past 90 px.
        LayoutInfo info = state.layoutInfo();
        // Seven items in two columns need ceil(7 / 2) = 4 rows, so totalCount here counts rows,
        // not items.
        assertEquals(4, info.totalCount);
        List<Object> rows = new ArrayList<>();
        for (Object item : info.visibleItems) {
            rows.add(((ListItemInfo) item).key + "@" + ((ListItemInfo) item).offset);
        }
        assertEquals(List.of("app0@0", "app2@30", "app4@60", "app6@90"), rows);
        // Every index is composed exactly once and in order, including app6, whose row starts at
        // 90 px inside the 100 px viewport.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), composed);
    }
}
