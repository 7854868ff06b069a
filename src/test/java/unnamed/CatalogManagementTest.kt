/*
 * Drives the settings screen's catalog add and remove actions through SettingsViewModel against
 * three StandInServer instances, then checks the store, the sync's catalog rows and the index
 * event published to the main server. Helpers build 32-byte keys from a seed byte and sign JSON
 * lines into seed files. Every started server is recorded so that tearDown closes it and clears
 * the welsalio.hosts property that maps relay hostnames to local ports. The view model's work
 * finishes asynchronously, so each action is followed by waitFor, which pumps the main looper
 * between polls.
 */
package unnamed

import dev.welsalio.app.R
import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** The settings' catalogs through its view model's actions, against two stand-in catalogs. */
@RunWith(RobolectricTestRunner::class)
class CatalogManagementTest {
    private val servers = ArrayList<StandInServer>()

    /**
     * Every byte of the key is the seed, so the same seed always gives the same key and the same
     * public key.
     */
    private fun key(seed: Int) = ByteArray(32) { seed.toByte() }
    /**
     * Signs a throwaway kind 1 event with timestamp 0 only to read back the public key that
     * belongs to the seed's key.
     */
    private fun pub(seed: Int) = EventUtil.signEvent(key(seed), 0, 1, listOf(), "").pubkey
    /**
     * The fixed created_at of 1700000000 keeps the events the same on every run, and the trailing
     * newline makes each call one line of a JSONL seed file.
     */
    private fun line(key: ByteArray, kind: Int, tags: List<List<String>>, content: String = "") =
        EventUtil.signEvent(key, 1700000000L, kind, tags, content).toJson().toString() + "\n"

    private fun server(catalog: Int, seed: String): StandInServer {
        val files = Files.createTempDirectory("catalog")
        Files.writeString(files.resolve("seed.jsonl"), seed)
        // The server is added to servers so that tearDown closes it even when an assertion fails
        // partway through the test.
        return StandInServer.start(files.resolve("seed.jsonl"), key(catalog), files.toFile(), 0).also { servers.add(it) }
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 300 times at about 100 ms each (50 ms of looper idling plus a 50 ms sleep),
        // so roughly 30 s in all, then returns without failing and leaves the following assertion
        // to report the timeout.
        for (i in 0 until 300) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Invokes the named SettingsViewModel method through EventHandler. The add calls below pass 0
     * as the last argument, and the remove requests pass 1.
     */
    private fun action(vm: SettingsViewModel, name: String, case: Int) = EventHandler(1, vm, SettingsViewModel::class.java, name, "", 0, 0, case)

    @After
    fun tearDown() {
        System.clearProperty("welsalio.hosts")
        servers.forEach { it.close() }
    }

    @Test
    fun catalogsAreAddedByKeyAndRemovedButTheLast() {
        // Catalog 5 names its relay in kind 10067 on that relay; the indexer relays know only its owner's outbox (10002).
        val other = server(5, line(key(5), 10067, listOf(listOf("r", "wss://relay.other.example")))
            + line(key(6), 32267, listOf(listOf("d", "org.example.six"), listOf("name", "Six"))))
        val third = server(7, line(key(7), 10067, listOf(listOf("r", "wss://relay.third.example"))))
        val main = server(1, line(key(5), 10002, listOf(listOf("r", "wss://relay.other.example")))
            + line(key(7), 10002, listOf(listOf("r", "wss://relay.third.example"))))
        // Points both catalogs' relay hostnames at the local servers and appends main's own host
        // map, so the relay URLs inside the signed events reach these servers.
        System.setProperty("welsalio.hosts", "relay.other.example=127.0.0.1:${other.port()},relay.third.example=127.0.0.1:${third.port()}," + main.hostMap())
        val app = RuntimeEnvironment.getApplication() as WelsalioApplication
        val vm = SettingsViewModel(app)
        val dialog = { vm.catalogDialog.value as CatalogDialogState }
        vm.openAddCatalog()
        // A string that does not decode as a key leaves the add field visible and puts the
        // invalid-key message into the dialog's input.
        action(vm, "addCatalog", 0).invoke("npub1notakey")
        assertEquals(app.getString(R.string.catalog_key_invalid), dialog().input)
        assertTrue(dialog().addVisible)

        // A nostr:-prefixed npub is accepted. A successful add clears the input and hides the add
        // field.
        action(vm, "addCatalog", 0).invoke("nostr:" + NavigationKt.encodeNpub(pub(5)))
        waitFor { !dialog().adding }
        assertEquals(null, dialog().input)
        assertEquals(false, dialog().addVisible)
        // single fails if the add stored the catalog twice or not at all.
        val added = app.iolite.store.catalogsList().single { it.pubkey == pub(5) }
        assertEquals(listOf("wss://relay.other.example"), added.relays.map { it.value })

        // A second catalog (the forced syncs may bring the default one too); removing one keeps the others, the last one stays.
        action(vm, "addCatalog", 0).invoke(pub(7))
        waitFor { !dialog().adding }
        // The lambda rereads the rows on every call, so waitFor sees each update.
        val rows = { app.catalogSync.catalogFlowView.value.map { it.pubkey } }
        waitFor { rows().containsAll(listOf(pub(5), pub(7))) }
        // Requests removal of the row whose npub matches, checks that the pending removal names
        // that row, confirms it, then waits until the key leaves the rows.
        val remove = { pubkey: String ->
            action(vm, "askRemoveCatalog", 1).invoke(runBlocking { vm.catalogRows().first() }.single { it.npub == NavigationKt.encodeNpub(pubkey) })
            assertEquals(NavigationKt.encodeNpub(pubkey), dialog().pendingRemoval!!.id)
            vm.confirmRemoveCatalog()
            waitFor { pubkey !in rows() }
        }
        remove(pub(5))
        assertTrue(pub(7) in rows())
        // Removes every catalog other than 7, so catalog 7 is the only one left.
        rows().filter { it != pub(7) }.forEach { remove(it!!) }
        assertEquals(listOf(pub(7)), rows())
        action(vm, "askRemoveCatalog", 1).invoke(runBlocking { vm.catalogRows().first() }.single())
        vm.confirmRemoveCatalog()
        // A fixed wait of about 4 s is used instead of waitFor, because the expected outcome is
        // that nothing changes: the last catalog stays.
        repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals(listOf(pub(7)), rows())

        // The user's catalog index (kind 10067, signed by the device key) went to the default relays: the catalog left.
        val index = { main.relay.eventsAfter(0).lastOrNull { it.getInt("kind") == 10067 && it.getString("pubkey") == app.iolite.identity.pubkey } }
        waitFor { index()?.getJSONArray("tags")?.length() == 1 }
        // Only catalog 7 and its relay remain in the tags. JSONArray.toString escapes each slash
        // as \/.
        assertEquals("""[["catalog","${pub(7)}","wss:\/\/relay.third.example"]]""", index()!!.getJSONArray("tags").toString())
    }
}
