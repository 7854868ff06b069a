package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyListTest {
    @Test
    public void lazyColumnComposesTheVisibleItemsAndScrolls() {
        AndroidComposeView view = new AndroidComposeView(org.robolectric.RuntimeEnvironment.getApplication(), null);
        CompositionRunner runner = new CompositionRunner();
        runner.frameExecutor = command -> { };
        CompositionImpl composition = new CompositionImpl(runner, new RootWrapper(view.getRoot()));
        ListState state = new ListState(0, 0);
        List<Object> composed = new ArrayList<>();
        QuadInvoker row = (scope, index, c, changed) -> {
            composed.add(index);
            return ComposeUiHostTest.fixedNode(c, changed);
        };
        Function1 content = builder -> {
            ((gr1) builder).items(100, index -> "row" + index, null, row);
            return Unit.INSTANCE;
        };
        composition.setContent((c, changed) -> {
            oq3.g(ModifierCompanion.INSTANCE, state, null, null, null, null, false, null, content, (Composer) c, 0, 0x1EC);
            return Unit.INSTANCE;
        });
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        // Items of 30 px: four reach into 100 px, and only those are composed.
        assertEquals(List.of(0, 1, 2, 3), composed);
        LayoutInfo info = state.layoutInfo();
        assertEquals(100, info.totalCount);
        assertEquals(4, info.visibleItems.size());
        assertEquals("row3", ((ListItemInfo) info.visibleItems.get(3)).key);
        // A drag 45 px up scrolls past the first item and half of the second.
        state.dragState.dispatchRawDelta(-45.0f);
        view.measure(exactly, exactly);
        assertEquals(1, state.firstVisibleIndex());
        assertEquals(15, state.scrollOffset());
        assertEquals(List.of(1, 2, 3, 4), info(state));
        assertEquals(-15, ((ListItemInfo) state.layoutInfo().visibleItems.get(0)).offset);
        // The screenshot row's layer block finds its item among the visible ones: row2's centre (30) is 20 px above the
        // viewport's (50), so it shifts by 8% of that.
        LayerScope layer = new LayerScope();
        layer.size = (long) Float.floatToIntBits(100.0f) << 32;
        new ActionBlock(state, "row2", 8).invoke(layer);
        assertEquals(1.6f, layer.translationX, 0.001f);
        // Scrolling past the end stops with the last item at the bottom.
        state.snapToItem(99, 0);
        view.measure(exactly, exactly);
        assertEquals(96, state.firstVisibleIndex());
        assertEquals(20, state.scrollOffset());
    }

    static List<Integer> info(ListState state) {
        List<Integer> indices = new ArrayList<>();
        for (Object item : state.layoutInfo().visibleItems) {
            indices.add(((ListItemInfo) item).index);
        }
        return indices;
    }
}
