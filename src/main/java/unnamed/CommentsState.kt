package unnamed

/** Loading of an app's comments: whether a page is loading and the last error (null when none). */
data class CommentsState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null
)
