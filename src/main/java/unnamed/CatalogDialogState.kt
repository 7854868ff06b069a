package unnamed

/**
 * The settings screen's catalog dialogs: the add dialog (shown, its input text, adding while the
 * new catalog is looked up) and the catalog waiting for the remove confirmation (null when none).
 */
data class CatalogDialogState(
    @JvmField val addVisible: Boolean = false,
    @JvmField val input: String = "",
    @JvmField val adding: Boolean = false,
    @JvmField val pendingRemoval: CatalogState? = null
)
