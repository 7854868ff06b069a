/*
 * Robolectric tests that compose UI pieces into a real view tree and read back the texts they
 * show. texts hosts the content in a ComposeHost on a fresh activity and measures the compose view
 * at exactly 800 by 800 so the content is laid out. It then gathers every text element with
 * collect, and each test compares the resulting list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppContentLambdasTest {
    static List<String> texts(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(content);
        activity.setContentView(host);
        AndroidComposeView view = (AndroidComposeView) host.getChildAt(0);
        int exactly = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY);
        // Measuring lays the composed content out into the layout nodes that collect walks.
        view.measure(exactly, exactly);
        List<String> texts = new ArrayList<>();
        collect(view.getRoot(), texts);
        return texts;
    }

    private static void collect(LayoutNode node, List<String> texts) {
        // A node's texts come from its own modifier chain, in order, before any of its children's,
        // so the list follows a pre-order walk.
        node.modifier.foldIn(null, (acc, element) -> {
            if (element instanceof TextKt.TextElement) {
                texts.add(((TextKt.TextElement) element).text);
            }
            return null;
        });
        for (LayoutNode child : node.children) {
            collect(child, texts);
        }
    }

    @Test
    public void buttonShowsItsTextAndOnlyASpinnerWhileLoading() {
        Function0 onClick = () -> Unit.INSTANCE;
        assertEquals(List.of("Go"), texts((c, f) -> {
            AppComponentsKt.AppButton("Go", onClick, ModifierCompanion.INSTANCE, ButtonVariant.Primary, true, false, null, null, null,
                    (Composer) c, 0, 0x1c0);
            return Unit.INSTANCE;
        }));
        // With the sixth argument true, the button shows no text at all, only its spinner.
        assertEquals(List.of(), texts((c, f) -> {
            AppComponentsKt.AppButton("Go", onClick, ModifierCompanion.INSTANCE, ButtonVariant.Primary, true, true, null, null, null,
                    (Composer) c, 0, 0x1c0);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void flagsRowShowsEachFlagAsAWarningTagAndTheUnverifiedFlag() {
        List flags = List.of(new Pair("Tracking", ""), new Pair("Ads", "detail"));
        // Each flag adds a warning sign and its name; the second element of each pair does not
        // appear, and the true argument adds Unverified author at the end.
        assertEquals(List.of("⚠️", "Tracking", "⚠️", "Ads", "Unverified author"), texts((c, f) -> {
            new FlagsContent(flags, true).invoke(RowScopes.instance, c, 0);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void confirmSheetShowsTitleMessagesConfirmAndClose() {
        Function0 none = () -> Unit.INSTANCE;
        // removeConfirm is not shown as text; only the title, the message, the confirm label and
        // Close appear, in that order.
        assertEquals(List.of("Remove?", "It goes.", "Remove", "Close"), texts((c, f) -> {
            new ConfirmSheetContent("Remove?", List.of("It goes."), "removeConfirm", "Remove", none, ButtonVariant.Danger, none)
                    .invoke(ColumnScopes.instance, c, 0);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void stackPageListsTheHeaderThenTheEmptyLabelWhenTheStackHasNoApps() {
        // The stack's app list is empty, so the page falls back to its empty label.
        StackRecord stack = new StackRecord("ab", "tools", "e1", "Tools", "", new ArrayList(), 1L);
        LoadedPage page = new LoadedPage(stack, false, new ResultFilter(List.of(), Map.of(), false, false, false, 56), Map.of(), null,
                List.of(), Map.of(), true, false, false, null, null, null);
        Function1 none1 = x -> Unit.INSTANCE;
        LabeledTask content = new LabeledTask(page, "No apps", none1, false, List.of(), () -> Unit.INSTANCE, "Curated by", none1, null, null,
                none1, "Remove", none1, null, none1, null);
        List<String> texts = texts((c, f) -> {
            // LabeledTask supplies the lazy column's content, whose items are composed while texts
            // measures the view.
            LazyLists.lazyColumn(ModifierCompanion.INSTANCE, null, null, null, null, null, false, null, content, (Composer) c, 0, 0x1EE);
            return Unit.INSTANCE;
        });
        // texts.toString() is the failure message, so a missing header shows what was found
        // instead.
        assertTrue(texts.toString(), texts.contains("Tools"));
        // Then the comment button (the stack has no comments).
        assertEquals(List.of("No apps", "Comment on Tools"), texts.subList(texts.size() - 2, texts.size()));
    }
}
