/*
 * Renders catalogIndexedCard in a Compose host inside a Robolectric activity, then walks the
 * layout tree to collect every displayed text. The text is read by reflection from the text
 * modifier nodes, through their element and its text field. The card must show the indexed-from
 * line and the source string.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The catalog card (AppDetailsUi.catalogIndexedCard) with a source: its line is CompositeLambda kind 3 (CatalogLinkContent). */
@RunWith(RobolectricTestRunner.class)
public class CatalogCardTest {
    @Test
    public void aCardWithASourceShowsTheIndexedFromLineOverTheSource() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        host.setContent((c, changed) -> {
            AppDetailsUi.catalogIndexedCard("Pocket Notes", "Alice", "ab12", ModifierCompanion.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Advancing the main looper 500 ms lets composition and layout run before the tree is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        List<String> texts = new ArrayList<>();
        List<Object> nodes = new ArrayList<>(List.of(((AndroidComposeView) host.getChildAt(0)).getRoot()));
        // A breadth-first walk: each node's modifiers are scanned, then its children are queued.
        while (!nodes.isEmpty()) {
            LayoutNode node = (LayoutNode) nodes.remove(0);
            for (ModifierNode modifier : node.nodes) {
                // Text nodes are matched by class name, since the element field and its text field
                // are reached only by reflection.
                if (modifier.getClass().getName().equals("unnamed.TextKt$TextElement$Node")) {
                    Field element = modifier.getClass().getDeclaredField("element");
                    element.setAccessible(true);
                    Object text = element.get(modifier);
                    Field value = text.getClass().getDeclaredField("text");
                    value.setAccessible(true);
                    texts.add((String) value.get(text));
                }
            }
            nodes.addAll(node.children);
        }
        // The failure message lists every text collected, and the expected line joins the catalog
        // name and author.
        assertTrue(texts.toString(), texts.contains("Indexed from Pocket Notes by Alice"));
        assertTrue(texts.toString(), texts.contains("ab12"));
    }
}
