package unnamed

// Second names that the catalog, install and signer Kotlin files use, joined to the classes that hold them.
typealias SecretDecryptException = SecretUnreadableException
typealias ErrorSeverity = Severity
typealias RequestFilter = RelayFilter

/** The named-argument form of a REQ filter that the Kotlin files build; fields not given stay null. */
fun RequestFilter(
    ids: List<String>? = null,
    authors: List<String>? = null,
    kinds: List<Int>? = null,
    tags: Map<String, List<String>>? = null,
    since: Long? = null,
    until: Long? = null,
    limit: Int? = null,
    search: String? = null,
): RelayFilter = RelayFilter(ids, authors, kinds, tags, since, until, limit, search)
