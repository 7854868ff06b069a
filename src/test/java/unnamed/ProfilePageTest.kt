package unnamed

import dev.welsalio.app.WelsalioApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile page's state (route profile/{pubkey} and the me page) from the stored profile and stacks. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    private val app = RuntimeEnvironment.getApplication() as WelsalioApplication
    private val author = "0c".repeat(32)

    @Test
    fun theStoredProfileAndStacksLoadIntoTheProfilePage() {
        app.getIolite().store.insertEvents(listOf(
            Entry("2".repeat(64), author, 100, 0, emptyList<List<String>>(), "{\"name\":\"Dana\",\"about\":\"Tools\"}", "00".repeat(64)),
            Entry("3".repeat(64), author, 200, 30267, listOf(listOf("d", "picks"), listOf("name", "Picks"),
                listOf("a", "32267:$author:org.example.notes")), "", "00".repeat(64))), l04())
        val model = ProfileViewModel(app, app.getStore(), author)
        // On the main looper the stored profile and stacks come in, then the activity's load ends.
        for (i in 0 until 300) {
            if ((model.uiState.value as ProfileUiState).let { it.profile != null && !it.isLoading }) break
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = model.uiState.value as ProfileUiState
        // The avatar's letter is read from the profile's label (c): the name, not the key.
        assertEquals(listOf("Dana", "Dana", "picks", false), listOf(state.profile.name, state.profile.c, (state.stacks.single() as StackRecord).identifier, state.isLoading))
    }
}
