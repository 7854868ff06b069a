package unnamed

/** A row of the updates list: the release an installed app can update to. */
data class AppUpdateItem(@JvmField val release: AppRelease)
