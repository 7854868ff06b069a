/*
 * Robolectric tests of two view-model pieces: filtering usage records to this app's time while
 * away, and the diagnostics model loading rotated log files. The second test points AppLogger at a
 * temporary directory and polls the main looper until the model publishes text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.welsalio.app.WelsalioApplication;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppViewModelsTest {
    @Test
    public void awayUsageKeepsThisAppsRecordsInTheWindowOffScreenOldestFirst() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        String own = app.getPackageName();
        AppContextHolder holder = new AppContextHolder(app, null, null);
        // The records test the rules: another package, a nonzero last field ("seen"), a time
        // inside an on-screen range (160 in 155..165) and a time equal to the window start (100)
        // are all dropped, while a time equal to the end (200) is kept.
        List records = Arrays.asList(
                new UsageRecord(own, "late", 190, 0),
                new UsageRecord(own, "early", 120, 0),
                new UsageRecord("org.other", "other", 130, 0),
                new UsageRecord(own, "seen", 140, 150),
                new UsageRecord(own, "on screen", 160, 0),
                new UsageRecord(own, "at start", 100, 0),
                new UsageRecord(own, "at end", 200, 0));
        AwayWindow window = new AwayWindow(100, 200, Arrays.asList(new IntervalRange(155, 165)));
        // The continuation is invoked directly with the records and window, and it returns the
        // labels sorted by time: 120, 190, 200.
        Object labels = new ListFilterContinuation(1, null, holder).invoke(records, window, null);
        assertEquals(Arrays.asList("early", "late", "at end"), labels);
    }

    @Test
    public void theDiagnosticsModelLoadsTheLogFilesOldestFirst() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        Files.write(new File(dir, "app.log.1").toPath(), "old\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "app.log").toPath(), "new\n".getBytes(StandardCharsets.UTF_8));
        File saved = AppLogger.logDir;
        // The static log directory is swapped for the model's load and restored in finally, so
        // later tests see the original.
        AppLogger.logDir = dir;
        try {
            ViewModelState model = new ViewModelState();
            // The load finishes off the main thread, so the test idles the main looper and sleeps,
            // for at most 200 rounds, until loading is set.
            for (int i = 0; i < 200 && model.loading.getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The rotated app.log.1 comes before the current app.log.
            assertEquals("old\nnew\n", model.loading.getValue());
        } finally {
            AppLogger.logDir = saved;
        }
    }
}
