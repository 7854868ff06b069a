package unnamed

import android.content.Context
import android.net.Uri

/**
 * Answers a signer request without opening the signer app, through the signer's content provider
 * (content://PACKAGE.REQUEST_TYPE). The provider answers only what the user has already allowed;
 * otherwise there is no answer and the caller opens the signer.
 */
object NostrSignerCache {
    fun fetchCachedSignerResult(
        context: Context,
        packageName: String?,
        requestType: String,
        uriContent: String,
        pubkey: String?,
        currentUser: String?,
        expectedExtra: String,
    ): String? {
        if (packageName == null) return null
        val uri = Uri.parse("content://$packageName.${requestType.uppercase()}")
        val projection = arrayOf(uriContent, pubkey ?: "", currentUser ?: "")
        return try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                // A "rejected" column means the user refused; no row means no remembered answer.
                if (cursor.getColumnIndex("rejected") >= 0 || !cursor.moveToFirst()) return@use null
                val column = cursor.getColumnIndex(expectedExtra)
                if (column < 0) null else cursor.getString(column)?.takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            // A provider that is missing or refuses the caller counts as no answer.
            null
        }
    }
}
