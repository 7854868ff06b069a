/*
 * Runs the home screen's SearchViewModel against a real catalog sync from a local StandInServer
 * seeded by SeedMaker. It then checks the merged activity feed, the curated stacks and the search
 * results. The server's host map reaches the app through the welsalio.hosts system property.
 * Traffic is enabled, a sync is started, and the test polls until the sync records a time. The
 * until helper alternates idling the main looper and sleeping, then asserts its condition. The
 * second test composes a single feed line and taps it to check the profile opener.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import dev.welsalio.app.SeedMaker
import dev.welsalio.app.WelsalioApplication
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** The home screen's state over a synced catalog: the activity feed (comments, stacks, releases) and the search. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private var server: StandInServer? = null

    /**
     * Clearing the property and closing the server after each test keeps later tests from reaching
     * this server.
     */
    @After
    fun tearDown() {
        System.clearProperty("welsalio.hosts")
        server?.close()
    }

    private fun until(model: SearchViewModel, done: (HomeUiState) -> Boolean): HomeUiState {
        // Up to 200 rounds of a 50 ms looper idle plus a 50 ms sleep give the background work
        // several seconds to land.
        for (i in 0 until 200) {
            if (done(model.uiState.value)) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        // If the condition never held, assertTrue fails here instead of a later assertion failing
        // on a partial state.
        return model.uiState.value.also { assertTrue(done(it)) }
    }

    @Test
    fun theFeedMergesCommentsStacksAndReleasesNewestFirstAndTheSearchFindsAppsAndDevelopers() {
        val files = Files.createTempDirectory("catalog")
        SeedMaker.write(files.resolve("seed.jsonl"), SeedMaker.key(1))
        server = StandInServer.start(files.resolve("seed.jsonl"), SeedMaker.key(1), files.toFile(), 0)
        System.setProperty("welsalio.hosts", server!!.hostMap())
        val app = RuntimeEnvironment.getApplication() as WelsalioApplication
        app.getIolite().setTrafficEnabled(true)
        app.getCatalogSync().startSyncIfDue(true)
        // The loop stops once lastSyncAt is set. If it never is, the test goes on and the later
        // until calls fail.
        for (i in 0 until 200) {
            if (app.getCatalogSync().syncStateView.value.lastSyncAt != null) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val model = SearchViewModel(app.getIolite(), app.getSettings(), SavedStateEntry.createHandle(null, android.os.Bundle()), Function1<Any?, Any?> { null })
        // A collector is launched so uiState has a subscriber while the test polls its value.
        model.viewModelScope.launch { model.uiState.collect { } }

        // The comment (from the relay), the two stacks and the four releases, newest first.
        val feed = until(model) { state -> state.activity.any { it is ActivityEntry && it.content != null } && state.activity.size >= 7 }.activity
        // The comment is the entry with an app id and no zap amount, which sets it apart from the
        // zap receipt.
        val comment = feed.first { it is ActivityEntry && it.appId != null && it.zapAmount == null } as ActivityEntry
        assertEquals(listOf("Syncs fast, nice widget.", "org.example.notes"), listOf(comment.content, comment.appId))
        // The zap receipt on Weather Now's address, asked for as the app is proven to Bob.
        assertEquals("org.example.weather", (feed.first { it is ActivityEntry && it.zapAmount != null } as ActivityEntry).appId)
        assertEquals(4, feed.count { it is ReleaseItem })
        assertEquals(2, feed.count { it is ActivityEntry && it.stack != null })
        // Home's curated stacks: the catalog's stack with known apps (Alice's picks, a publisher's, is not curated).
        assertEquals(listOf("featured"), until(model) { it.stacks.isNotEmpty() }.stacks.map { (it as StackRecord).identifier })
        // Releases and activity entries are separate types, so each createdAt is read through its
        // own class before the order is checked.
        val times = feed.map { if (it is ReleaseItem) it.createdAt else (it as ActivityEntry).createdAt }
        assertEquals(times.sortedDescending(), times)

        // A submitted search: the apps whose name has the word, and the developers whose profile matches.
        model.savedStateHandle.set("searchQuery", "notes")
        model.submitSearch()
        val apps = until(model) { !it.searchResults.isNullOrEmpty() }.searchResults
        assertEquals(listOf("org.example.notes"), apps.map { (it as AppRelease).appId })
        // The same model is reused, so the second query replaces the first before its search is
        // submitted.
        model.savedStateHandle.set("searchQuery", "alice")
        model.submitSearch()
        val developers = until(model) { it.searchDevelopers.isNotEmpty() }
        assertEquals(listOf(SeedMaker.pubkey(SeedMaker.ALICE)), developers.searchDevelopers)
        assertEquals("Alice Apps", (developers.profiles[SeedMaker.pubkey(SeedMaker.ALICE)] as Profile).name)
    }

    @Test
    fun aFeedLineOpensItsAuthorsProfile() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        val opened = ArrayList<Any?>()
        // The author key, 64 hex characters, is the value the tap must hand to the opener.
        val comment = ActivityEntry("1".repeat(64), "0a".repeat(32), 100, null, "Nice", "org.a")
        // The home screen hands the feed MainActivity's profile opener (NavigateLambda 0), which takes a key.
        val line = ActivityItemFn(listOf(comment), emptyMap<Any?, Any?>(), false, emptySet<Any?>(),
            Function1<Any?, Any?> { opened.add(it as String); Unit.INSTANCE }, ModifierCompanion.INSTANCE, emptyMap<Any?, Any?>())
        host.setContent(Function2<Any?, Any?, Any?> { c, _ -> line.invoke(null, 0, c, 0) })
        activity.setContentView(host)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Tapping the line's text must call the opener once, with the comment's author key.
        HomeFiltersTest.tap(host.getChildAt(0) as AndroidComposeView, "Nice")
        assertEquals(listOf("0a".repeat(32)), opened)
    }
}
