package unnamed

import dev.welsalio.app.SeedMaker
import dev.welsalio.app.WelsalioApplication
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** The profile page over a synced catalog: a publisher's about text and apps (by her name), a user's activity and its next page. */
@RunWith(RobolectricTestRunner::class)
class ProfileAppsActivityTest {
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        System.clearProperty("welsalio.hosts")
        server?.close()
    }

    private fun until(model: ProfileViewModel, done: (ProfileUiState) -> Boolean): ProfileUiState {
        for (i in 0 until 200) {
            if (done(model.uiState.value as ProfileUiState)) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return (model.uiState.value as ProfileUiState).also { assertTrue(done(it)) }
    }

    @Test
    fun aPublishersPageHasItsAboutAndAppsAndAUsersPageItsActivity() {
        val files = Files.createTempDirectory("catalog")
        SeedMaker.write(files.resolve("seed.jsonl"), SeedMaker.key(1))
        server = StandInServer.start(files.resolve("seed.jsonl"), SeedMaker.key(1), files.toFile(), 0)
        System.setProperty("welsalio.hosts", server!!.hostMap())
        val app = RuntimeEnvironment.getApplication() as WelsalioApplication
        app.getIolite().setTrafficEnabled(true)
        app.getCatalogSync().startSyncIfDue(true)
        for (i in 0 until 200) {
            if (app.getCatalogSync().syncStateView.value.lastSyncAt != null) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }

        // Alice's page: her about text (as the page's details read it) and the two apps her certificate proof makes hers, as app rows.
        val alice = until(ProfileViewModel(app, app.getStore(), SeedMaker.pubkey(SeedMaker.ALICE))) { it.apps.items.size == 2 }
        assertEquals("Small tools for notes and photos", ProfileDetails(alice.profile).description)
        assertEquals(setOf("org.example.notes", "org.example.camera"), alice.apps.items.map { (it as AppItem).id }.toSet())
        // Her app rows name her by her stored profile, as does her stack page's header.
        val row = AppRowLambda(alice.apps.items, alice.apps, ModifierCompanion.INSTANCE, null, Function1<Any?, Any?> { Unit.INSTANCE }, false)
        assertTrue(AppContentLambdasTest.texts(Function2<Any?, Any?, Any?> { c, _ -> row.invoke(null, 0, c, 0) }).contains("Alice Apps"))
        val stack = StackViewModel(app, SavedStateEntry.createHandle(null, android.os.Bundle().apply {
            putString("author", SeedMaker.pubkey(SeedMaker.ALICE)); putString("identifier", "alice-picks") }))
        for (i in 0 until 200) {
            if ((stack.uiState.value as LoadedPage).shape != null) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals("Alice Apps", (stack.uiState.value as LoadedPage).shape?.name)

        // Carol's page: her comment from the relay, no more to load (fewer than a page); loadMoreActivity then asks for nothing.
        val model = ProfileViewModel(app, app.getStore(), SeedMaker.pubkey(SeedMaker.CAROL))
        val carol = until(model) { state -> !state.activityLoading && state.activity.any { (it as ActivityEntry).content == "Syncs fast, nice widget." } }
        assertEquals(false, carol.activityCanLoadMore)
        model.loadMoreActivity()
        assertEquals(20, model.activityLimit.value)
    }

    @Test
    fun anActivityLineOpensItsApp() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        val opened = ArrayList<Any?>()
        val comment = ActivityEntry("1".repeat(64), "0a".repeat(32), 100, null, "Nice", "org.a")
        // The profile page's callback as SettingsPage makes it (ActionBlock 21 over its app opener), the page's empty apps.
        val open = ActionBlock(Function2<Any?, Any?, Any?> { _, _ -> opened.add("stack") }, Function1<Any?, Any?> { opened.add((it as AppRelease).appId) }, 21)
        val line = ActivityItemFn(listOf(comment), EmptyHolder.INSTANCE, false, emptySet<Any?>(), open, ModifierCompanion.INSTANCE, EmptyHolder.INSTANCE)
        host.setContent(Function2<Any?, Any?, Any?> { c, _ -> line.invoke(null, 0, c, 0) })
        activity.setContentView(host)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        HomeFiltersTest.tap(host.getChildAt(0) as AndroidComposeView, "Nice")
        assertEquals(listOf("org.a"), opened)
    }
}
