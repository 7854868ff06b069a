/*
 * Runs a whole zap through AppContext against a local server that acts as relay, LNURL endpoint
 * and wallet. It seeds a publisher profile with a lightning address and routes the app's hosts to
 * the server through the welsalio.hosts property. It then inserts catalog and app rows and waits
 * for the view model to load the app. Three zaps follow: one with no wallet, which leaves an
 * invoice; one where the server inflates the amount, which is refused; and one the paired wallet
 * pays. tearDown clears the property and closes the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.Bolt11;
import standin.StandInServer;

/** A zap of an app through the package screen's view model against the stand-in relay, LNURL server and NWC wallet. */
@RunWith(RobolectricTestRunner.class)
public class ZapTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    /**
     * A 32-byte key filled with one seed byte, giving each role a fixed, distinct key.
     */
    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    private static ZapState await(AppContext model, java.util.function.Predicate<ZapState> done) throws InterruptedException {
        // Polls up to 300 times, sleeping 20 ms and idling the main looper, until done holds. The
        // zap state is returned either way, so callers assert on whatever it holds.
        for (int i = 0; i < 300 && !done.test(((AppDetailState) model.uiState.getValue()).zap); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return ((AppDetailState) model.uiState.getValue()).zap;
    }

    @Test
    public void aZapIsPaidThroughTheWalletOrLeftAsAnInvoiceAndAWrongAmountIsRefused() throws Exception {
        Path dir = Files.createTempDirectory("zap");
        // Signing with key(2) gives the publisher's pubkey, the same key that signs the seeded
        // profile.
        String publisher = EventUtil.signEvent(key(2), 0, 1, List.of(), "").pubkey;
        // The profile's lud16 lightning address is what the zap resolves to the server's LNURL
        // endpoint.
        Files.writeString(dir.resolve("seed.jsonl"), EventUtil.signEvent(key(2), 1700000000L, 0, List.of(), "{\"name\":\"Dev\",\"lud16\":\"dev@pay.example\"}").toJson() + "\n");
        server = StandInServer.start(dir.resolve("seed.jsonl"), key(1), dir.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        app.getIolite().setTrafficEnabled(true);
        SQLiteDatabase db = app.getIolite().store.connection.db;
        db.execSQL("INSERT INTO catalogs VALUES (1, NULL, 0, 0, x'01', 0, '[]', '[]')");
        db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, pubkey, event_pubkey, name, summary, version,"
                + " version_code) VALUES (x'01', 1, 'org.a', 5, x'" + publisher + "', x'" + publisher + "', 'Alpha', 'Reads feeds', '1.2', 12)");
        Bundle args = new Bundle();
        args.putString("appId", "org.a");
        AppContext model = new AppContext(app, app.getIolite(), app.getNetwork().transport.httpClient, null, SavedStateEntry.createHandle(null, args));
        // Waits up to 50 rounds for the view model to load the app row.
        for (int i = 0; i < 50 && ((AppDetailState) model.uiState.getValue()).app == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        // No wallet: the invoice of the LNURL callback, for exactly 21 sats, is shown to be paid elsewhere.
        model.zap(21, "Thanks");
        ZapState state = await(model, z -> !z.sending);
        assertNull(state.error, state.error);
        // 21 sats × 1000 = 21,000 msat, read the same by the app's parser and by Bolt11.decode.
        assertEquals(Long.valueOf(21_000L), InvoiceParser.parseAmountMsat(state.invoice));
        assertEquals(21_000L, (long) Bolt11.decode(state.invoice).amountMsat);

        // An invoice for another amount than asked is refused before anything is paid.
        server.lnurl.extraMsat = 1000;
        model.zap(21, "");
        state = await(model, z -> !z.sending);
        assertEquals(app.getString(R.string.zap_bad_invoice), state.error);
        assertNull(state.invoice);
        server.lnurl.extraMsat = 0;

        // An invalid wallet URI pairs nothing; the stand-in's pairs, and the wallet pays the next zap (NIP-47 over the relay).
        assertFalse(app.wallet.isValid("nostr+walletconnect://abc?relay=wss://r.example&secret=00"));
        assertTrue(app.wallet.isValid(server.wallet.uri()));
        model.zap(21, "");
        state = await(model, z -> !z.sending);
        assertNull(state.error, state.error);
        assertEquals(state.toString(), Long.valueOf(21L), state.amount);
        // The wallet's balance drops by exactly 21,000 msat from 1,000,000,000.
        assertEquals(1_000_000_000L - 21_000L, server.wallet.balanceMsat);
        app.wallet.disconnect();
        // After disconnect the repository holds no connection.
        assertNull(app.wallet.getRepository().connection.getValue());
    }
}
