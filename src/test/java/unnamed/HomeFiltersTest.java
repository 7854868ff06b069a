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
    private static float[] find(LayoutNode node, String text, List<String> texts) {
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

    private static void tap(AndroidComposeView view, String text) {
        float[] at = find(view.getRoot(), text, new ArrayList<>());
        float x = (at[0] + at[2]) / 2, y = (at[1] + at[3]) / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static List<String> texts(AndroidComposeView view) {
        List<String> texts = new ArrayList<>();
        find(view.getRoot(), "", texts);
        return texts;
    }

    @Test
    public void theFiltersChipOpensTheFactsAndAFactsTapTogglesIt() {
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
        assertFalse(texts(view).contains("Narrow the list by type"));

        tap(view, "Filters");
        assertTrue(texts(view).toString(), texts(view).containsAll(List.of("Narrow the list by type", "Google services", "Firebase", "Email")));
        tap(view, "Firebase");
        assertEquals(List.of(ServiceType.Firebase), toggled);
    }
}
