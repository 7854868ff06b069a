/*
 * Robolectric tests of app-level pieces: the configured application class, value equality of store
 * app records, and the input handler for a custom zap amount. release builds the same fixed
 * AppRelease every time except for the version, so two calls with one version give equal rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import dev.welsalio.app.WelsalioApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppAreaTest {
    private static AppRelease release(String version) {
        return new AppRelease(new byte[] {1, 2, 'a'}, 1, "org.example.notes", "ab12", 100, "pk", "epk", "Notes",
                null, null, version, 3, "main", "");
    }

    @Test
    public void manifestStartsTheAppsApplicationClass() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WelsalioApplication);
    }

    @Test
    public void storeAppsOfEqualRowsAreEqualAndHashAlike() {
        StoreApp a = new StoreApp(release("1.0"), "F-Droid", "0.9", false);
        StoreApp b = new StoreApp(release("1.0"), "F-Droid", "0.9", false);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Only the version differs here, and that alone breaks equality.
        assertNotEquals(a, new StoreApp(release("1.1"), "F-Droid", "0.9", false));
        assertEquals(new OtherStoreApp(a, "fdroid"), new OtherStoreApp(b, "fdroid"));
    }

    @Test
    public void customZapAmountKeepsDigitsAndFollowsThem() {
        MutableState text = new MutableState("");
        LongState amount = new LongState(21);
        CustomAmountChange change = new CustomAmountChange(text, amount, 2);
        // Non-digits are dropped from the text and the amount follows the digits, so 1,500 sats
        // becomes "1500" and 1500L.
        change.invoke("1,500 sats");
        assertEquals("1500", text.getValue());
        assertEquals(1500L, amount.value());
        change.invoke("");
        // Empty input sets the amount to 0.
        assertEquals(0L, amount.value());
    }
}
