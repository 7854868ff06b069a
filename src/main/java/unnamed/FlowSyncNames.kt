package unnamed

// Names that the flow files of the search and sync steps (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// read, over classes of the build.

/**
 * The profile search's mapper (ProfileSyncFlows mode 5, kind 12, over the store it is handed): the keys of
 * the stored profiles whose name holds [text], ignoring case, as the search state lists them.
 */
@Suppress("UNUSED_PARAMETER")
fun TextMatcher(text: String, kind: Int): Function1<Any?, Any?> = Function1 { store ->
    (store as CatalogStore).read(Function1<SqlConnection, Any?> { connection ->
        val keys = ArrayList<String>()
        connection.prepare("SELECT pubkey, name FROM profiles WHERE name IS NOT NULL ORDER BY updated_at DESC").use { statement ->
            while (statement.step()) {
                if (statement.getText(1).contains(text, ignoreCase = true)) keys.add(Encoding.encode(statement.getBlob(0)))
            }
        }
        keys
    })
}
