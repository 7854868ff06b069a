/*
 * Renders the trust row and the app page's sheets on a plain activity, clicks their nodes by test
 * tag, and checks which callbacks each click reached. Every callback appends a string to one
 * shared list, so a single equality assertion checks both which callbacks fired and in what order.
 * Both composing and clicking idle the main looper so that composition and effects finish before
 * the next lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The trust row (TrustComponentsKt.showTrust) and the app page's stacks and publisher sheets (AppPageSheets.stacksAndPublisher). */
@RunWith(RobolectricTestRunner.class)
public class AppPageSheetsTest {
    private final AppRelease app = new AppRelease(new byte[] {1}, 1, "org.example.notes", "ab12", 100, null, "02".repeat(32), "Notes", null, null, "1.2", 3, "main", "");
    /**
     * JUnit creates a new test instance for each test, so the two tests never share this list.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Advances the main looper's clock by 1.5 s and runs everything due in that time.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
    }

    private static void compose(java.util.function.Consumer<Composer> content) {
        // Each call builds a new activity and host, so a second compose starts from a new screen
        // instead of updating the first one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        host.setContent((c, changed) -> {
            content.accept((Composer) c);
            return Unit.INSTANCE;
        });
        idle();
    }

    private static void click(String tag) throws Exception {
        SemanticsSettings semantics = ZapReportSheetsTest.find(tag);
        assertNotNull(tag, semantics);
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction) semantics.props.get(SemanticsActions.onClick)).action).invoke();
        idle();
    }

    @Test
    public void trustRowRunsTheCheckAndOpensEachFollower() throws Exception {
        String carol = "04".repeat(32);
        // Before a check: only the button; after it, the followers by key (a tap opens their nostr: link).
        compose(c -> TrustComponentsKt.showTrust("Bob", new Schema(null, false, null, false, false, false, false, null, 1023),
                () -> calls.add("check"), url -> calls.add(url), null, c, 0));
        click("trustCheck");
        // The check only calls back, and the followers come from the state the row is given. No
        // follower is shown until the row is composed again with a trust schema.
        assertNull(ZapReportSheetsTest.find("trustFollower:" + carol));
        compose(c -> TrustComponentsKt.showTrust("Bob", TrustComponentsKt.trustSchema(Map.of(carol, "Carol")),
                () -> calls.add("check"), url -> calls.add(url), null, c, 0));
        click("trustFollower:" + carol);
        // The order shows "check" from the first screen, then the follower's link: nostr: followed
        // by the npub encoding of carol's hex key.
        assertEquals(List.of("check", "nostr:" + NavigationKt.encodeNpub(carol)), calls);
    }

    @Test
    public void stacksSheetShowsThePanelAndPublisherSheetOpensTheProfile() throws Exception {
        AppDetailState detail = new AppDetailState(app, null, null, null, 0)
                .withStacks(new SearchState(app, new PostState(List.of(), List.of(), null, null, null)));
        // Each callback tags its string, so the final list proves that only the profile callback
        // ran. Done on the stacks sheet and opening either sheet call none of the others.
        compose(c -> AppPageSheetsKt.stacksAndPublisher(detail, app, key -> calls.add("profile " + key), s -> calls.add("toggle"),
                name -> calls.add("create " + name), url -> calls.add(url), c));
        click("stacksOpen");
        assertNotNull(ZapReportSheetsTest.find("addToStack"));
        click("addToStackDone");
        click("publisherOpen");
        assertNotNull(ZapReportSheetsTest.find("authorSheet"));
        click("authorProfile");
        // An index-only release's publisher is its app event's signer.
        assertEquals(List.of("profile " + app.eventPubkey), calls);
    }
}
