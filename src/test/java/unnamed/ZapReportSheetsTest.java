/*
 * Drives the package screen's zap and report composables in Robolectric activities. State comes
 * from one MutableState, and every callback is noted in calls. find walks each window's view tree
 * to its compose roots, then the layout nodes, matching a test tag or a Text element's string.
 * click invokes that node's onClick semantics action and lets the main looper run. Each compose
 * call sets up a new activity, so a test disposes one host before composing the next state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The package screen's zap row, zap sheet and report sheet (AppSocialSheets.zapAndReport) over the screen's state and lambdas. */
@RunWith(RobolectricTestRunner.class)
public class ZapReportSheetsTest {
    private final AppRelease app = new AppRelease(new byte[] {1}, 1, "org.example.notes", "ab12", 100, "pk", "epk", "Notes", null, null, "1.2", 3, "main", "");
    /**
     * Holds callback invocations in call order; assertions compare the whole list.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * Starts null; compose reads it on each composition, so it is set before composing the state
     * under test.
     */
    private final MutableState shown = StateFactory.mutableStateOf(null);

    private static void idle() {
        // Advances the main looper by 300 ms so pending recomposition and posted work run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    /** The semantics of the node tagged tag (or showing the text tag) in any window, or null. */
    @SuppressWarnings("unchecked")
    static SemanticsSettings find(String tag) throws Exception {
        // Reads WindowManagerGlobal's mViews by reflection to reach the root view of every window,
        // dialogs and sheets included.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<Object> nodes = new ArrayList<>();
        for (View root : (Collection<View>) views.get(global.getMethod("getInstance").invoke(null))) {
            // Depth-first walk with a list as stack; each AndroidComposeView adds its root
            // LayoutNode.
            List<View> stack = new ArrayList<>(List.of(root));
            while (!stack.isEmpty()) {
                View view = stack.remove(stack.size() - 1);
                if (view instanceof AndroidComposeView) nodes.add(((AndroidComposeView) view).getRoot());
                if (view instanceof android.view.ViewGroup) {
                    for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) stack.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        while (!nodes.isEmpty()) {
            LayoutNode node = (LayoutNode) nodes.remove(nodes.size() - 1);
            SemanticsSettings semantics = node.collapsedSemantics();
            if (semantics != null && tag.equals(semantics.props.get(SemanticsProperties.testTag))) return semantics;
            // The modifier chain is folded to look for a text element with that exact string. A
            // match with no semantics returns an empty SemanticsSettings, so a presence check
            // still succeeds.
            if ((Boolean) node.modifier.foldIn(false, (shows, e) -> (Boolean) shows || e instanceof TextKt.TextElement && tag.equals(((TextKt.TextElement) e).text))) {
                return semantics != null ? semantics : new SemanticsSettings();
            }
            // Children are searched only after the node itself.
            nodes.addAll(node.children);
        }
        // Null when no window holds a match.
        return null;
    }

    private static void click(String tag) throws Exception {
        SemanticsSettings semantics = find(tag);
        assertNotNull(tag, semantics);
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction) semantics.props.get(SemanticsActions.onClick)).action).invoke();
        idle();
    }

    /** Composes content (over the shown state) in activity: the package screen's part under test with lambdas that note their calls. */
    private ComposeHost compose(java.util.function.BiConsumer<AppDetailState, Composer> content) {
        // setup() drives the activity through its lifecycle so it can host a composition.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        // The content lambda ignores the changed flags and always passes the current value of
        // shown.
        host.setContent((c, changed) -> {
            content.accept((AppDetailState) shown.getValue(), (Composer) c);
            return Unit.INSTANCE;
        });
        idle();
        return host;
    }

    private final Function0 close = () -> calls.add("close");
    private final Function0 signIn = () -> calls.add("signIn");

    @Test
    public void zapRowSumsEachSendersReceiptsAndItsSheetSendsPaysCopiesAndPairs() throws Exception {
        // Carol has 21 and 500 sats and Dave 100: total 621, with Carol summed to 521.
        PageList zaps = new PageList(List.of(new ZapEntry("e1", "carol", 21, 10, null, ""), new ZapEntry("e2", "dave", 100, 11, null, ""),
                new ZapEntry("e3", "carol", 500, 12, null, "")), false, true, Map.of());
        AppDetailState detail = (AppDetailState) new UpdateStateContinuation(0, null).invoke(app, null,
                new Pair(zaps, Map.of("carol", new Profile("Carol", null, null, null))), null, null, null);
        ZapSummary summary = AppSocialSheetsKt.zapSummary(detail);
        assertEquals(621, summary.total);
        assertEquals(List.of(new ZapperEntry("carol", 521), new ZapperEntry("dave", 100)), summary.zappers);
        assertEquals("pk", summary.supportInfo.name);
        assertFalse(summary.loading);

        shown.setValue(detail);
        // Every lambda passed in only notes its name in calls.
        ComposeHost row = compose((d, c) -> AppSocialSheetsKt.zapAndReport(d, app, pk -> calls.add("profile " + pk),
                (sats, note) -> calls.add("zap"), () -> calls.add("clearZap"), signIn, uri -> false, invoice -> calls.add("pay"),
                (type, note) -> calls.add("report"), () -> calls.add("clearReport"), c));
        // Carol, who has a name, shows in the row (ZapperLambda 0: her avatar).
        assertNotNull(find("zappers"));
        assertNotNull(find("zapTotal"));
        assertNotNull(find("zapOpen"));
        assertNotNull(find("reportOpen"));
        row.disposeComposition();

        // The sheet (its body, as the zap button opens it) sends the first preset and the note.
        java.util.function.BiConsumer<AppDetailState, Composer> sheet = (d, c) -> AppSocialSheetsKt.zapSheet(d, app,
                (sats, note) -> calls.add("zap " + sats + " " + note), signIn, uri -> false, invoice -> calls.add("pay " + invoice), close, c);
        ComposeHost form = compose(sheet);
        click("zapSend");
        // The note is empty, so the string ends with the space after the amount 2100.
        assertEquals(List.of("zap 2100 "), calls);
        // An invoice shown is handed to the wallet chooser at once and by its button, and copied with its toast.
        form.disposeComposition();
        shown.setValue(detail.withZap(new ZapState(true, null, "lnbc21", null, false)));
        ComposeHost invoice = compose(sheet);
        click("zapPayInvoice");
        // Two pay entries: one from showing the invoice, one from its button.
        assertEquals(List.of("zap 2100 ", "pay lnbc21", "pay lnbc21"), calls);
        click("zapCopyInvoice");
        // The invoice is read back from the activity's ClipboardManager.
        assertEquals("lnbc21", ((Activity) invoice.getContext()).getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // A pasted text that is no wallet connection shows the error; a wallet URI pairs and closes the panel.
        MutableState paste = StateFactory.mutableStateOf(" nostr+walletconnect://bad "), panel = StateFactory.mutableStateOf(true);
        MutableState error = StateFactory.mutableStateOf(null);
        // Only the exact URI ending in "ok" is accepted; the padded "bad" text is refused.
        Function1 connect = uri -> "nostr+walletconnect://ok".equals(uri);
        new WalletSubmitAction(connect, "invalid", paste, panel, error, 0).invoke();
        assertEquals("invalid", error.getValue());
        // On refusal the panel stays open with the error text.
        assertTrue((Boolean) panel.getValue());
        paste.setValue("nostr+walletconnect://ok");
        new WalletSubmitAction(connect, "invalid", paste, panel, error, 0).invoke();
        assertNull(error.getValue());
        assertFalse((Boolean) panel.getValue());
        // After pairing, the paste field is emptied.
        assertEquals("", paste.getValue());
    }

    @Test
    public void reportSheetAsksToSignInThenSendsTheChosenTypeAndNote() throws Exception {
        // With no report state, the sheet shows only the sign-in prompt.
        AppDetailState detail = new AppDetailState(app, null, null, null, 0);
        shown.setValue(detail);
        java.util.function.BiConsumer<AppDetailState, Composer> sheet = (d, c) -> AppSocialSheetsKt.reportSheet(d, app, signIn,
                (type, note) -> calls.add("report " + type + " " + note), close, c);
        ComposeHost prompt = compose(sheet);
        click("reportSignIn");
        assertEquals(List.of("signIn"), calls);
        prompt.disposeComposition();
        shown.setValue(detail.withReport(new ReportState(true, false, false, null)));
        compose(sheet);
        // Type buttons are tagged "reportType:" plus the type; spam is chosen, then sent with an
        // empty note.
        click("reportType:spam");
        click("reportSend");
        assertEquals(List.of("signIn", "report spam "), calls);
    }
}
