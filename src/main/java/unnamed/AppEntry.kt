package unnamed

import org.json.JSONObject

/**
 * An app as its publisher announced it: the author's pubkey and the app's identifier (its address
 * on the relays), its name, summary, icon URL and the announcement's metadata JSON (description...).
 */
data class AppEntry(
    @JvmField val author: String,
    @JvmField val identifier: String,
    @JvmField val name: String = "",
    @JvmField val summary: String = "",
    @JvmField val iconUrl: String? = null,
    @JvmField val metadata: JSONObject = JSONObject()
)
