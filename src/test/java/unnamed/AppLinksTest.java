package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import standin.StandInServer;

/**
 * Links that reach the app page (a store link handed to the running activity, a stack page's app card), and the page's
 * screenshots, publisher section and share.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {
    private static boolean shows(View view, String tag) {
        if (view instanceof AndroidComposeView && shows(((AndroidComposeView) view).getRoot(), tag)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), tag)) return true;
        }
        return false;
    }

    private static boolean shows(LayoutNode node, String tag) {
        SemanticsSettings semantics = node.collapsedSemantics();
        if (semantics != null && (tag.equals(semantics.props.get(SemanticsProperties.testTag))
                || String.valueOf(semantics.props.get(SemanticsProperties.contentDescription)).contains(tag))) return true;
        for (LayoutNode child : new ArrayList<>(node.children)) {
            if (shows(child, tag)) return true;
        }
        return false;
    }

    @Test
    public void aStoreLinkOpensTheAppPageWithItsScreenshotsAndPublisherAndAStackCardOpensItsApp() throws Exception {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("done", true).commit();
        SQLiteDatabase db = app.getIolite().store.connection.db;
        db.execSQL("INSERT INTO catalogs VALUES (1, NULL, 0, 0, x'01', 0, '[]', '[]')");
        db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, pubkey, event_pubkey, name, summary, version,"
                + " version_code, metadata) VALUES (x'01', 1, 'org.a', 5, NULL, x'0a', 'Alpha', 'Reads feeds', '1.2', 12,"
                + " '{\"image\":[\"https://cdn.example/a.png\"]}')");
        // The screenshot's host: a stand-in serving a PNG of one colour.
        Path files = Files.createTempDirectory("screens");
        Bitmap shot = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFFC81E78);
        try (FileOutputStream out = new FileOutputStream(files.resolve("a.png").toFile())) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StandInServer server = StandInServer.start(null, new byte[32], files.toFile(), 0);
        System.setProperty("welsalio.hosts", "cdn.example=127.0.0.1:" + server.port());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        app.catalogGate.delegate.setValue(Unauthenticated.INSTANCE);
        View screen = controller.get().getWindow().getDecorView();
        for (int i = 0; i < 60 && !shows(screen, "home"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(shows(screen, "install"));
        // The scaffold is composed and then skipped by its parent's passes: the route effect still follows the link.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://catalog.example/apps/org.a")));
        for (int i = 0; i < 100 && !shows(screen, "install"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(shows(screen, "install"));
        assertNull(controller.get().pendingRoute.getValue());
        // The page shows the metadata's screenshot and, for an app only a catalog indexed, the publisher section.
        assertTrue(shows(screen, "Screenshot of Alpha"));
        assertTrue(shows(screen, "publisher"));
        // Its image, loaded through the app's download client, is drawn.
        for (int i = 0; i < 100 && !draws(screen, 0xFFC81E78); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        System.clearProperty("welsalio.hosts");
        server.close();
        assertTrue(draws(screen, 0xFFC81E78));

        // Share (the header's icon, CaptureLambda 1) starts the chooser with the app's store link.
        SemanticsSettings share = ZapReportSheetsTest.find("share");
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction) share.props.get(SemanticsActions.onClick)).action).invoke();
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://catalog.example/apps/org.a", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Save (ActionBlock 5) puts the app in the bookmarks list.
        SemanticsSettings save = ZapReportSheetsTest.find("save");
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction) save.props.get(SemanticsActions.onClick)).action).invoke();
        for (int i = 0; i < 100 && !((List) ((JobFlow) app.getLists().listsFlow).getValue()).contains("org.a"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(((List) ((JobFlow) app.getLists().listsFlow).getValue()).contains("org.a"));
        // Its toast (LogTag's flow) shows through the toast host over the content.
        for (int i = 0; i < 60 && !shows(screen, "toast:Info"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(screen, "toast:Info"));

        // A stack page's card hands the app id to its open callback (the app route's argument), as the search's cards do.
        List<Object> opened = new ArrayList<>();
        AppRelease release = new AppRelease(new byte[] {1}, 1, "org.a", null, 5, null, null, "Alpha", null, null, "1.2", 12, null, null);
        new ReleaseAction(0, release, opened::add).invoke();
        assertEquals(List.of("org.a"), opened);

        // Close (ActionLambda 0 over the route action) pops back to the tab the page was opened under.
        HomeFiltersTest.tap(composeView(screen), "Close");
        for (int i = 0; i < 60 && shows(screen, "install"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(shows(screen, "install"));
        assertTrue(shows(screen, "home"));

        // The tabs: Stacks, Account, then Stacks again (its remembered stacks flow is kept across the passes).
        for (String[] step : new String[][] {{"Stacks", "stacksScreen"}, {"Account", "signIn"}, {"Stacks", "stacksScreen"}}) {
            HomeFiltersTest.tap(composeView(screen), step[0]);
            for (int i = 0; i < 60 && !shows(screen, step[1]); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(step[1], shows(screen, step[1]));
            for (int i = 0; i < 20; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        }
    }

    private static boolean draws(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel == color);
    }

    static AndroidComposeView composeView(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AndroidComposeView found = composeView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof AndroidComposeView ? (AndroidComposeView) view : null;
    }
}
