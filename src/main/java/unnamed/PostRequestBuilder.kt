package unnamed

/** The tags of a report (NIP-56, kind 1984) on an app. */
object PostRequestBuilder {
    /** The app's address and its author, each with the report type ([type]: spam, malware...). */
    @JvmStatic
    fun buildTags(target: StringPair2, type: String): List<List<String>> =
        listOf(listOf("a", target.toString(), type), listOf("p", target.first, type))
}
