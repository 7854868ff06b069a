/*
 * Stores a stack entry through the application's store and reads it back two ways: as a search
 * result for its kind, and as the page state of StackViewModel. A third test writes catalog and
 * app rows directly in SQL and checks that the app search matches one by a word of its name. Flows
 * are awaited with first() under a ten-second timeout. The view model is polled while the main
 * looper turns.
 */
package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's app sets and the stack page, over the app's catalog client. */
@RunWith(RobolectricTestRunner::class)
class HomeStacksTest {
    private val app = RuntimeEnvironment.getApplication() as WelsalioApplication
    /**
     * The same 64-character author string goes into the entry, into its "a" tag and into the view
     * model's arguments, so all three lookups refer to one stored stack.
     */
    private val author = "0b".repeat(32)

    /**
     * Stores one entry of kind 30267 with d=tools and name=Tools and an "a" tag naming
     * org.example.notes. The tests below read these values back as the identifier, the name and
     * the app id.
     */
    private fun storeStack() = app.getIolite().store.insertEvents(listOf(Entry("1".repeat(64), author, 200, 30267,
        listOf(listOf("d", "tools"), listOf("name", "Tools"), listOf("a", "32267:$author:org.example.notes")), "", "00".repeat(64))), l04())

    @Test
    fun theSearchsAppSetRequestGivesTheStoredStacks() {
        storeStack()
        // Asks only for kind 30267, the stored entry's kind, with Stacks as the one result kind
        // and pages of 30.
        val request = SearchRequest(listOf(SectionFilter(listOf(30267), mapOf("f" to SearchDefaults.fieldValues), 30)), setOf(ResultKind.Stacks),
            EmptyList.instance, EmptyList.instance, EmptyList.instance, PageConfig(30, null))
        val page = runBlocking {
            // The first call skips empty pages, so an early empty emission does not end the wait.
            // withTimeout fails the test after 10 s.
            withTimeout(10_000) { app.getIolite().search(request, SearchDefaults.option).first { ((it as PageList).value as List<*>).isNotEmpty() } }
        }
        // The call to single() fails unless exactly one stack came back from the page.
        val stack = (MappedFlow(null, 18).map(page) as List<*>).single() as StackRecord
        assertEquals(listOf("tools", "Tools"), listOf(stack.identifier, stack.name))
    }

    @Test
    fun aStoredStackLoadsIntoTheStackPage() {
        storeStack()
        val arguments = android.os.Bundle().apply { putString("author", author); putString("identifier", "tools") }
        val model = StackViewModel(app, SavedStateEntry.createHandle(null, arguments))
        // The view model loads on the main looper.
        for (i in 0 until 300) {
            // Loops up to 300 times with 10 ms sleeps. The stack stays null until the load has
            // landed in uiState.
            if ((model.uiState.value as LoadedPage).stack != null) break
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val page = model.uiState.value as LoadedPage
        // The one app id checked is the package named in the stored entry's "a" tag.
        assertEquals(listOf("Tools", "org.example.notes"), listOf(page.stack.name, page.stack.appIds().single()))
        assertEquals(false, page.missing)
    }

    @Test
    fun theAppSearchFindsAStoredAppByAWordOfItsName() {
        // Both inserts and the change mark run inside one store transaction.
        app.getIolite().store.transaction(Function1<Database, Any?> { db ->
            db.connection.db.execSQL("INSERT INTO catalogs (id, position, is_private, epoch) VALUES (3, 0, 0, 0)")
            // Two apps are stored in catalog 3: Pocket Notes and Maps.
            db.connection.db.execSQL("INSERT INTO apps (id, catalog_id, app_id, name, version_code) VALUES (x'01', 3, 'org.example.notes', 'Pocket Notes', 1), (x'02', 3, 'org.example.maps', 'Maps', 1)")
            // Marks the apps table as changed in the same transaction as the rows written to it.
            db.changedTables.add(ContentType.Apps)
        })
        // The home screen's app search (SearchBlock) with no facts asked.
        val filter = AppFilter(null, null, "notes", null, factBits(emptyList()), 0, null, 0, null, null, 2443)
        // The filter searches for "notes". Only Pocket Notes has that word in its name, so Maps
        // must be left out of the result.
        val found = runBlocking { withTimeout(10_000) { app.getIolite().observeCatalogsFor(filter).first() } } as List<*>
        assertEquals(listOf("org.example.notes"), found.map { (it as AppRelease).appId })
    }
}
