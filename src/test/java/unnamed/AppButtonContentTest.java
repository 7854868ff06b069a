package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppButtonContentTest {
    private static List<String> texts(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(content);
        activity.setContentView(host);
        List<String> texts = new ArrayList<>();
        collect(((AndroidComposeView) host.getChildAt(0)).getRoot(), texts);
        return texts;
    }

    private static void collect(LayoutNode node, List<String> texts) {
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
        assertEquals(List.of(), texts((c, f) -> {
            AppComponentsKt.AppButton("Go", onClick, ModifierCompanion.INSTANCE, ButtonVariant.Primary, true, true, null, null, null,
                    (Composer) c, 0, 0x1c0);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void flagsRowShowsEachFlagAsAWarningTagAndTheUnverifiedFlag() {
        List flags = List.of(new Pair("Tracking", ""), new Pair("Ads", "detail"));
        assertEquals(List.of("⚠️", "Tracking", "⚠️", "Ads", "Unverified author"), texts((c, f) -> {
            new FlagsContent(flags, true).invoke(RowScopes.instance, c, 0);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void confirmSheetShowsTitleMessagesConfirmAndClose() {
        Function0 none = () -> Unit.INSTANCE;
        assertEquals(List.of("Remove?", "It goes.", "Remove", "Close"), texts((c, f) -> {
            new ConfirmSheetContent("Remove?", List.of("It goes."), "removeConfirm", "Remove", none, ButtonVariant.Danger, none)
                    .invoke(ColumnScopes.instance, c, 0);
            return Unit.INSTANCE;
        }));
    }
}
