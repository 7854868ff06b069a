package unnamed

import org.json.JSONObject

/**
 * An app as its publisher announced it: the author's pubkey and the app's identifier (its address
 * on the relays), its name, summary, icon URL, the announcement's metadata JSON (description...) and its cached icon file.
 */
data class AppEntry(
    @JvmField val author: String,
    @JvmField val identifier: String,
    @JvmField val name: String = "",
    @JvmField val summary: String = "",
    @JvmField val iconUrl: String? = null,
    @JvmField val metadata: JSONObject = JSONObject(),
    /** The icon file cached on the device, if any. */
    @JvmField val iconSeed: java.io.File? = null
) {
    fun displayName(): String = name.ifBlank { identifier }

    /** The lightning address zaps for the app go to (the announcement's lud16), null when none. */
    fun payTarget(): String? = metadata.optString("lud16").ifEmpty { null }
}
