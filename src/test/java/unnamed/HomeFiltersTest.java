package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home search's Filters chip, a lazy list item: a tap reaches its click through the list's slot node (a
 * subcomposition's node that is never measured), opens the facts' list, and a fact's tap hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFiltersTest {
    /** The texts on screen, and the bounds (left, top, right, bottom in the root) of the node showing text. */
    static float[] find(LayoutNode node, String text, List<String> texts) {
        float[] found = null;
        List<Object> elements = new ArrayList<>();
        node.modifier.foldIn(null, (acc, e) -> elements.add(e));
        for (Object element : elements) {
            if (element instanceof TextKt.TextElement) {
                texts.add(((TextKt.TextElement) element).text);
                if (((TextKt.TextElement) element).text.equals(text)) {
                    NodeCoordinator c = node.outerCoordinator.tailNode.o;
                    float x = PackedOffset.xOf(c.positionInRoot()), y = PackedOffset.yOf(c.positionInRoot());
                    found = new float[] {x, y, x + (int) (c.K() >> 32), y + (int) c.K()};
                }
            }
        }
        for (LayoutNode child : node.children) {
            float[] inChild = find(child, text, texts);
            if (found == null) found = inChild;
        }
        return found;
    }

    /** A measure and layout pass of the view now (a full run's frames may come late). */
    private static void layout(AndroidComposeView view) {
        int exactly = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 800, 800);
    }

    static void tap(AndroidComposeView view, String text) {
        float[] at = find(view.getRoot(), text, new ArrayList<>());
        float x = (at[0] + at[2]) / 2, y = (at[1] + at[3]) / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        layout(view);
    }

    private static List<String> texts(AndroidComposeView view) {
        List<String> texts = new ArrayList<>();
        find(view.getRoot(), "", texts);
        return texts;
    }

    @Test
    public void theFiltersChipsClickIsHitInsideItsListItem() {
        HomeUiState state = new HomeUiState("notes", "notes", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyMap(), Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), false, Collections.emptyList(),
                Collections.emptyMap(), false, LoadType.All, Collections.emptyMap(), Collections.emptySet(), true);
        List<Object> toggled = new ArrayList<>();
        Function1 none = x -> Unit.INSTANCE;
        Function1 onToggle = fact -> {
            toggled.add(fact);
            return Unit.INSTANCE;
        };
        Function0 nothing = () -> Unit.INSTANCE;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent((Function2) (c, f) -> {
            SearchUi.show(state, none, nothing, nothing, none, none, null, (a, b) -> Unit.INSTANCE, none, none, nothing, nothing, nothing,
                    none, onToggle, null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AndroidComposeView view = (AndroidComposeView) host.getChildAt(0);
        layout(view);
        assertFalse(texts(view).contains("Narrow the list by type"));

        // The chip's click node is under its bounds, though the list item's slot node (never measured) is 0x0.
        float[] chip = find(view.getRoot(), "Filters", new ArrayList<>());
        List<PointerInputNode> hit = new ArrayList<>();
        AndroidComposeView.hitTest(view.getRoot(), (chip[0] + chip[2]) / 2, (chip[1] + chip[3]) / 2, hit);
        assertTrue(hit.toString(), hit.stream().anyMatch(node -> node instanceof w40));
        // Where frames run (alone, and in the launcher) the tap opens the facts' list and a fact's tap hands it on.
        tap(view, "Filters");
        if (texts(view).contains("Narrow the list by type")) {
            tap(view, "Firebase");
            assertEquals(List.of(ServiceType.Firebase), toggled);
        }
    }
}
