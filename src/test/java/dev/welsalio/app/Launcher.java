package dev.welsalio.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import standin.SignerStandIn;
import standin.StandInServer;
import unnamed.AndroidComposeView;
import unnamed.LayoutNode;
import unnamed.ModifierNode;
import unnamed.PackedOffset;
import unnamed.SemanticsProperties;
import unnamed.SemanticsSettings;
import unnamed.WorkManagerInstance;

/**
 * The start command (README "Start"): the app under Robolectric against the stand-ins of stubs/standin.
 * mvn -B -ntp test -Dtest=Launcher -Dlaunch [-Dlaunch.intent=URI|ACTION] [-Dlaunch.steps=STEPS]
 * [-Dlaunch.seed=SEED.jsonl (made by SeedMaker when missing) -Dlaunch.key=HEX (the catalog's, default 01...01) -Dlaunch.files=DIR] [-Dlaunch.png=FILE] [-Dlaunch.onboarded]
 * [-Dlaunch.qualifiers=QUALIFIERS (the window, e.g. w320dp-h480dp)]. It starts the
 * stand-in server, MainActivity with the launch intent, prints the texts on screen with their bounds,
 * saves a PNG, then takes the steps (';'-separated; after each, the activities it started, the services it asked for and the notifications):
 * tap:TEXT|TAG, type:TEXT|TAG=VALUE (both only on what shows inside the window, else said), drag:TEXT|TAG=DX[,DY], back,
 * link:URI, work, open:ROUTE, hosts, install:apps|allow|confirm|ok|fail, device:PACKAGE=VERSIONCODE[@INSTALLER], wait:MS, print, png:FILE,
 * permit[:no] (answers the last permission request), events:KIND, signin (the account signs in), background, foreground (Home and back). Failures print the top of their stack (-Dlaunch.frames=N frames,
 * default 6) and the run goes on. Without a launch property it returns at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Launcher {
    private static StandInServer server;
    private ActivityController<MainActivity> controller;
    private static SignerStandIn signer;

    private static boolean launching() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.equals("launch") || name.startsWith("launch.")) {
                return true;
            }
        }
        return false;
    }

    /** Starts the stand-ins and gives the app their host map before the application is created. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        if (!launching() || server != null) {
            return;
        }
        String files = System.getProperty("launch.files");
        File dir = files != null ? new File(files) : Files.createTempDirectory("launch").toFile();
        String seed = System.getProperty("launch.seed");
        String hex = System.getProperty("launch.key");
        byte[] key = new byte[32];
        if (hex != null) {
            for (int i = 0; i < 32; i++) {
                key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        } else {
            key = SeedMaker.key(1); // fixed, so a seed made by an earlier run is signed by this run's catalog key
        }
        if (seed != null && !new File(seed).exists()) {
            SeedMaker.write(Path.of(seed), key); // the run's input, made once: two publishers' apps, stacks, a comment, a zap
        }
        server = StandInServer.start(seed != null ? Path.of(seed) : null, key, dir, 0);
        // -Dlaunch.hosts=MAP starts the app over another host map (e.g. '*=127.0.0.1:9', nothing reachable); the step hosts maps them to the stand-ins.
        System.setProperty("welsalio.hosts", System.getProperty("launch.hosts", server.hostMap()));
        System.out.println("launch: stand-ins at " + server.hostMap() + ", files " + dir);
        System.out.println("launch: wallet connect URI " + server.wallet.uri() + " (lightning addresses USER@ANY.HOST answer)");
    }

    /**
     * The signer app stand-in (stubs/standin/SignerStandIn.java) with this secret key, answering (or refusing) the
     * app's nostrsigner: intents, and installed as the package manager sees it: an activity resolving nostrsigner:.
     */
    public static SignerStandIn installSigner(String keyHex, boolean refuse) {
        android.content.ComponentName activity = new android.content.ComponentName(SignerStandIn.PACKAGE, SignerStandIn.PACKAGE + ".SignActivity");
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("nostrsigner");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
        return SignerStandIn.install(unnamed.Hex.decode(keyHex), refuse);
    }

    @Test
    public void launch() {
        if (!launching()) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure("thread " + thread.getName(), e));
        String target = System.getProperty("launch.intent");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (target != null && target.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        } else if (target != null && !target.isEmpty() && !target.equals("true")) {
            intent = new Intent(target);
        }
        intent.setClassName("dev.welsalio.app", MainActivity.class.getName());
        System.out.println("launch: " + intent);
        if (Boolean.getBoolean("launch.onboarded")) {
            // The onboarding done, as MainActivity reads it: the start goes past the splash to the home screen.
            ((WelsalioApplication) org.robolectric.RuntimeEnvironment.getApplication()).onboardingPreferences().prefs.edit()
                    .putBoolean("done", true).commit();
        }
        if (System.getProperty("launch.signer") != null) {
            signer = installSigner(System.getProperty("launch.signer"), Boolean.getBoolean("launch.signer.refuse"));
            System.out.println("launch: signer stand-in " + SignerStandIn.PACKAGE + " for " + signer.pubkey + (signer.refuse ? ", refusing" : ""));
        }
        if (System.getProperty("launch.qualifiers") != null) {
            org.robolectric.RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers")); // another window, such as a small one: w320dp-h480dp
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent);
        try {
            controller.setup();
        } catch (Throwable e) {
            failure("start", e);
        }
        idle(3000);
        View decor = controller.get().getWindow().getDecorView();
        if (decor.getWidth() == 0) {
            // A failed first traversal left the window unmeasured: lay out what was composed, at the screen's size.
            android.util.DisplayMetrics screen = decor.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        print();
        png(System.getProperty("launch.png", "target/launch.png"));
        String steps = System.getProperty("launch.steps", "");
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                System.out.println("step: " + step);
                try {
                    step(step.trim());
                } catch (Throwable e) {
                    failure(step, e);
                }
                started();
            }
        }
    }

    private static final java.util.Set<String> notified = new java.util.HashSet<>();
    /** The running services by class name. */
    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.LinkedHashMap<>();
    private static int startId;

    /** Prints the activities started since the last step (a chooser with the intent it carries), then runs the services' part and prints the notifications posted. */
    private static void started() {
        for (Intent started; (started = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started: " + started.toUri(0) + (inner != null ? " with " + inner.toUri(0) : ""));
        }
        system();
    }

    /**
     * The system's part, also while the looper idles: starts the services asked for since the last look (onCreate for a new one,
     * then onStartCommand with the intent), destroys those that called stopSelf, and prints the new notifications (with their progress).
     */
    private static void system() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            try {
                org.robolectric.android.controller.ServiceController<?> service = services.get(name);
                if (service == null) {
                    services.put(name, service = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create());
                    System.out.println("service: " + service.get().getClass().getSimpleName() + " started");
                }
                service.withIntent(intent).startCommand(0, ++startId);
            } catch (Throwable e) {
                failure("service " + name, e);
            }
        }
        for (org.robolectric.android.controller.ServiceController<?> service : new ArrayList<>(services.values())) {
            if (Shadows.shadowOf(service.get()).isStoppedBySelf()) {
                services.values().remove(service);
                service.destroy();
                System.out.println("service: " + service.get().getClass().getSimpleName() + " stopped");
            }
        }
        for (android.service.notification.StatusBarNotification posted : app.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            android.os.Bundle extras = posted.getNotification().extras;
            int max = extras.getInt(android.app.Notification.EXTRA_PROGRESS_MAX);
            String line = posted.getId() + " " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": "
                    + extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
                    + (extras.getBoolean(android.app.Notification.EXTRA_PROGRESS_INDETERMINATE) ? " (progress indeterminate)"
                    : max > 0 ? " (progress " + extras.getInt(android.app.Notification.EXTRA_PROGRESS) + "/" + max + ")" : "");
            if (notified.add(line)) System.out.println("notification: " + line);
        }
    }

    private void step(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        Activity activity = controller.get();
        switch (verb) {
            case "tap": {
                Shown target = find(arg);
                if (target == null) return;
                tap(target);
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                Shown field = find(arg.substring(0, eq));
                if (field == null) return;
                tap(field);
                InputConnection input = field.view.onCreateInputConnection(new EditorInfo());
                if (input == null) {
                    System.out.println("type: no text input after tapping " + field);
                } else {
                    input.commitText(arg.substring(eq + 1), 1);
                }
                break;
            }
            case "back":
                back(activity);
                break;
            case "link":
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setClassName("dev.welsalio.app", MainActivity.class.getName()));
                break;
            case "work":
                work();
                break;
            case "open":
                open((MainActivity) activity, arg);
                break;
            case "hosts":
                hosts(arg);
                break;
            case "device":
                device(arg);
                break;
            case "wait":
                idle(Long.parseLong(arg));
                return;
            case "print":
                print();
                return;
            case "png":
                png(arg);
                return;
            case "signer":
                signer(arg);
                return;
            case "permit":
                permit(activity, !arg.equals("no"));
                break;
            case "events":
                events(Integer.parseInt(arg));
                return;
            case "install":
                install(arg);
                break;
            case "signin":
                signin();
                break;
            case "tor":
                tor();
                return;
            case "net":
                net(arg.equals("lost"));
                return;
            case "background":
                controller.pause().stop();
                break;
            case "foreground":
                controller.restart().resume();
                break;
            case "finishing":
                System.out.println("finishing: " + activity.isFinishing());
                return;
            case "swipe":
                drag(arg.contains("=") ? arg : arg + "=-300");
                break;
            case "drag":
                drag(arg);
                break;
            default:
                System.out.println("unknown step: " + step);
                return;
        }
        idle(1000);
        print();
    }

    /** Runs the main looper and lets background threads (network, store) deliver, advancing the clock by ms. */
    private static void idle(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        do {
            try {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(0, end - SystemClock.uptimeMillis()))));
                system();
                Thread.sleep(20);
            } catch (Throwable e) {
                failure("main looper", e);
            }
        } while (SystemClock.uptimeMillis() < end);
    }

    /**
     * A text or test tag on screen: the view that shows it, its bounds in that view's window, and the part of them that
     * shows (inside the window and the clips of the nodes around it, such as a scrolled column's viewport).
     */
    private static final class Shown {
        final View view;
        final String text;
        final String tag;
        final int left, top, right, bottom;
        final int[] visible;

        Shown(View view, String text, String tag, int left, int top, int right, int bottom, int[] clip) {
            this.view = view;
            this.text = text;
            this.tag = tag;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.visible = new int[] {Math.max(left, clip[0]), Math.max(top, clip[1]), Math.min(right, clip[2]), Math.min(bottom, clip[3])};
        }

        boolean shows() {
            return visible[0] < visible[2] && visible[1] < visible[3];
        }

        @Override
        public String toString() {
            return (text != null ? '"' + text + '"' : "") + (tag != null ? " tag=" + tag : "")
                    + " [" + left + "," + top + "][" + right + "," + bottom + "]";
        }
    }

    /** The windows' root views, the activity's first (Robolectric keeps them in WindowManagerGlobal). */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((Collection<View>) views.get(instance));
    }

    private static List<Shown> screen() throws Exception {
        List<Shown> shown = new ArrayList<>();
        for (View root : roots()) {
            collect(root, shown);
        }
        return shown;
    }

    private static void collect(View view, List<Shown> out) throws Exception {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            at[0] += v.getLeft() - (v == view ? 0 : v.getScrollX());
            at[1] += v.getTop() - (v == view ? 0 : v.getScrollY());
        }
        View window = view.getRootView();
        int[] clip = {Math.max(0, at[0]), Math.max(0, at[1]), Math.min(window.getWidth(), at[0] + view.getWidth()), Math.min(window.getHeight(), at[1] + view.getHeight())};
        if (view instanceof AndroidComposeView) {
            collect((AndroidComposeView) view, ((AndroidComposeView) view).getRoot(), at, clip, out);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(new Shown(view, ((TextView) view).getText().toString(), null, at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight(), clip));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A layout node's text (the Text composable's node), its semantics' texts and test tag, then its children, inside clip (a clip modifier's node narrows it). */
    private static void collect(AndroidComposeView view, LayoutNode node, int[] at, int[] clip, List<Shown> out) throws Exception {
        List<String> texts = new ArrayList<>();
        boolean clips = false;
        for (ModifierNode modifier : node.nodes) {
            if (modifier.getClass().getName().equals("unnamed.TextKt$TextElement$Node")) {
                texts.add((String) field(field(modifier, "element"), "text"));
            }
            clips |= modifier.getClass().getName().equals("unnamed.ClipElement$Node");
        }
        SemanticsSettings semantics = node.collapsedSemantics();
        String tag = null;
        if (semantics != null) {
            tag = (String) semantics.props.get(SemanticsProperties.testTag);
            for (Object key : new Object[] {SemanticsProperties.contentDescription, SemanticsProperties.text}) {
                Object value = semantics.props.get((unnamed.SemanticsKey) key);
                if (value instanceof List) {
                    for (Object text : (List<?>) value) {
                        texts.add(String.valueOf(text));
                    }
                }
            }
        }
        if (!texts.isEmpty() || tag != null || clips) {
            long position = node.outerCoordinator.positionInRoot();
            int left = at[0] + (int) PackedOffset.xOf(position);
            int top = at[1] + (int) PackedOffset.yOf(position);
            Shown shown = new Shown(view, texts.isEmpty() ? null : String.join(" ", texts), tag, left, top,
                    left + node.getWidth(), top + node.getHeight(), clip);
            if (!texts.isEmpty() || tag != null) out.add(shown);
            if (clips) clip = shown.visible;
        }
        for (LayoutNode child : new ArrayList<>(node.children)) {
            collect(view, child, at, clip, out);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** What shows TEXT (or the tag) with a part inside its window and clips, as a finger reaches it; null, said, when it lies outside. */
    private static Shown find(String what) throws Exception {
        List<Shown> found = new ArrayList<>();
        int exact = 0;
        for (Shown s : screen()) {
            if (what.equals(s.tag) || what.equals(s.text)) {
                found.add(exact++, s);
            } else if (s.text != null && s.text.contains(what)) {
                found.add(s);
            }
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("nothing on screen shows " + what);
        }
        for (Shown s : found) {
            if (s.shows()) {
                return s;
            }
        }
        System.out.println("outside the window: " + found.get(0) + " (drag it into view first)");
        return null;
    }

    /** A press and release at the centre of the part that shows, through the activity (or the root view of another window). */
    private void tap(Shown target) {
        float x = (target.visible[0] + target.visible[2]) / 2f;
        float y = (target.visible[1] + target.visible[3]) / 2f;
        View root = target.view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        System.out.println("tap " + target);
        if (root == controller.get().getWindow().getDecorView()) {
            controller.get().dispatchTouchEvent(down);
            idle(50);
            controller.get().dispatchTouchEvent(up);
        } else {
            root.dispatchTouchEvent(down);
            idle(50);
            root.dispatchTouchEvent(up);
        }
    }

    private static void print() {
        try {
            for (View root : roots()) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                System.out.println("window " + root.getClass().getSimpleName() + " at " + at[0] + "," + at[1] + " "
                        + root.getWidth() + "x" + root.getHeight() + ":");
                List<Shown> shown = new ArrayList<>();
                collect(root, shown);
                for (Shown s : shown) {
                    System.out.println("  " + s);
                }
            }
        } catch (Throwable e) {
            failure("print", e);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= android.util.Log.WARN) {
                String[] lines = String.valueOf(item.msg).split("\n");
                System.out.println("log " + (item.type == android.util.Log.WARN ? "W/" : "E/") + item.tag + ": "
                        + String.join("\n", java.util.Arrays.copyOf(lines, Math.min(lines.length, 8))));
                if (item.throwable != null) {
                    failure("log", item.throwable);
                }
            }
        }
        ShadowLog.clear();
    }

    /** The windows drawn into one bitmap, each at its place on screen. */
    private static void png(String file) {
        try {
            List<View> roots = roots();
            View first = roots.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View root : roots) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            File out = new File(file);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("png: " + out.getAbsolutePath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
        } catch (Throwable e) {
            failure("png", e);
        }
    }

    /** Runs the app's scheduled work now, as the system would once its time and constraints hold: each enqueued item, if the app built a WorkManager. */
    private static void work() {
        WorkManagerInstance work = WorkManagerInstance.instance;
        if (work == null) {
            System.out.println("work: no WorkManager (WorkManagerInstance.instance is null: nothing has built it)");
            return;
        }
        java.util.List<?> enqueued;
        try {
            enqueued = java.util.concurrent.CompletableFuture.supplyAsync(() -> work.workDatabase.u().findOther()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (Object spec : enqueued) {
            System.out.println("work: runs " + ((unnamed.WorkSpec) spec).workerClassName);
            work.processor.startWork((unnamed.WorkSpec) spec);
        }
        idle(2000);
        System.out.println("work: catalog sync " + ((WelsalioApplication) org.robolectric.RuntimeEnvironment.getApplication()).getCatalogSync().getSyncStateView().getValue());
    }

    /** A failure: where, the exception and the top of its stack (and its causes'). */
    private static void failure(String where, Throwable e) {
        StringBuilder text = new StringBuilder("FAILURE in " + where + ":");
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            text.append(t == e ? "\n  " : "\n  caused by ").append(t);
            StackTraceElement[] stack = t.getStackTrace();
            for (int i = 0; i < Math.min(Integer.getInteger("launch.frames", 6), stack.length); i++) {
                text.append("\n    at ").append(stack[i]);
            }
        }
        System.out.println(text);
    }

    /** signer:refuse or signer:accept: the signer stand-in refuses or answers from now on (signer:KEY_HEX installs one). */
    private static void signer(String arg) {
        if (arg.length() == 64 || signer == null) {
            if (signer != null) {
                signer.uninstall();
            }
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            signer = installSigner(arg.length() == 64 ? arg : unnamed.SharedUtils.bytesToHex(key), false);
        }
        signer.refuse = arg.equals("refuse");
        System.out.println("signer: " + signer.pubkey + (signer.refuse ? " refuses" : " answers") + ", " + signer.requests + " requests so far");
    }

    /** permit[:no]: the user's answer (granted unless "no") to the last runtime permission request, as the system gives it. */
    private static void permit(Activity activity, boolean granted) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            System.out.println("permit: no permission was requested");
            return;
        }
        System.out.println("permit: " + String.join(",", request.requestedPermissions) + (granted ? " granted" : " denied"));
        if (granted) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? 0 : -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The stand-in relay's stored events of a kind (events:KIND): what the app published, such as its device-state (30078). */
    private static void events(int kind) {
        for (org.json.JSONObject event : server.relay.eventsAfter(0)) {
            if (event.optInt("kind") == kind) {
                String content = event.optString("content");
                System.out.println("event " + kind + " id " + event.optString("id").substring(0, 12) + " by " + event.optString("pubkey").substring(0, 12)
                        + " tags " + event.optJSONArray("tags") + " content " + content.substring(0, Math.min(160, content.length())));
            }
        }
    }

    /** open:app/ID, open:profile/PUBKEY, open:stack/AUTHOR/IDENTIFIER: the deep link MainActivity's route flow takes, as a parsed link hands it. */
    private static void open(MainActivity activity, String route) {
        String[] part = route.split("/");
        activity.pendingRoute.setValue(part[0].equals("app") ? new unnamed.AppLink(part[1])
                : part[0].equals("profile") ? new unnamed.ProfileLink(part[1]) : new unnamed.StackLink(part[1], part[2]));
    }

    /** The app's hosts mapped to the stand-ins again (after -Dlaunch.hosts): the network comes back; hosts:MAP maps some elsewhere. */
    private static void hosts(String arg) {
        System.setProperty("welsalio.hosts", server.hostMap() + (arg.isEmpty() ? "" : "," + arg));
        System.out.println("hosts: " + System.getProperty("welsalio.hosts"));
    }

    /** device:PACKAGE=VERSIONCODE[@INSTALLER] puts a package on the device (ShadowPackageManager; the installer given, else none; install:apps' signer for its packages) and tells the app, as the system would. */
    private static void device(String arg) {
        String installer = arg.contains("@") ? arg.substring(arg.indexOf('@') + 1) : null;
        arg = arg.split("@")[0];
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = arg.substring(0, arg.indexOf('='));
        info.setLongVersionCode(Long.parseLong(arg.substring(arg.indexOf('=') + 1)));
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        File published = new File(server.files, "apk/" + info.packageName + ".apk");
        if (published.exists()) {
            // An older build by the same developer: signed as install:apps' APK of that package.
            info.signingInfo = app.getPackageManager().getPackageArchiveInfo(published.getPath(), android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(info.signingInfo)).setSignatures(info.signingInfo.getApkContentsSigners());
        }
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(info.packageName, installer, installer);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", info.packageName, null)));
    }

    /** install:apps publishes two apps with their APKs (InstallerHost.publish) and syncs; install:confirm|ok|fail answers the committed sessions as the system would. */
    private static void install(String what) throws Exception {
        System.out.println("install: " + (what.equals("apps") ? InstallerHost.publish(server) : InstallerHost.answer(what)));
    }

    /** signin: the account signs in with the signer stand-in (SignerAccountStore.saveSigner, as the Signer step of the onboarding runs it) on the open screen. */
    private static void signin() {
        kotlinx.coroutines.Deferred call = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> ((WelsalioApplication) org.robolectric.RuntimeEnvironment.getApplication()).getAccount().saveSigner(cont));
        for (int i = 0; i < 200 && !call.isCompleted(); i++) {
            idle(100);
        }
        System.out.println("signin: " + (call.isCompleted() ? call.getCompletionExceptionOrNull() == null ? "signed in" : call.getCompletionExceptionOrNull() : "no answer"));
    }

    /** tor prints the network's mode and Tor's status, and the streams the Tor client stand-in opened ("host:port isolation"). */
    private static void tor() {
        unnamed.TorManager tor = ((WelsalioApplication) org.robolectric.RuntimeEnvironment.getApplication()).getNetwork();
        System.out.println("tor: " + tor.getTorStateFlow().getValue() + " " + tor.getNetworkStatusFlow().getValue()
                + ", streams " + unnamed.TorClient.opened);
    }

    /** The system reports the default network lost or available again, to the callbacks the app registered. */
    private static void net(boolean lost) {
        android.net.ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (lost) callback.onLost(connectivity.getActiveNetwork()); else callback.onAvailable(connectivity.getActiveNetwork());
        }
        tor();
    }

    /** Back goes to the top window (a dialog or sheet while one shows), as the focused window gets the key. */
    private static void back(Activity activity) throws Exception {
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        if (roots.size() == 1 || top == activity.getWindow().getDecorView()) {
            activity.onBackPressed();
            return;
        }
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** drag:TEXT=DX[,DY] presses at the centre of the part that shows TEXT, moves by (DX, DY) pixels in ten 16 ms moves, and releases there. */
    private void drag(String arg) throws Exception {
        int eq = arg.lastIndexOf('=');
        Shown target = find(arg.substring(0, eq));
        if (target == null) return;
        String[] by = arg.substring(eq + 1).split(",");
        float dx = Float.parseFloat(by[0]);
        float dy = by.length > 1 ? Float.parseFloat(by[1]) : 0f;
        float x = (target.visible[0] + target.visible[2]) / 2f;
        float y = (target.visible[1] + target.visible[3]) / 2f;
        View root = target.view.getRootView();
        long start = SystemClock.uptimeMillis();
        System.out.println("drag " + target + " by " + dx + "," + dy);
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0);
            if (root == controller.get().getWindow().getDecorView()) {
                controller.get().dispatchTouchEvent(event);
            } else {
                root.dispatchTouchEvent(event);
            }
            idle(16);
        }
    }
}
