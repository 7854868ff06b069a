package unnamed

/**
 * Shows text context menus (TextContextMenuProvider, read from a composition local): run opens
 * the menu that provider places and fills, and returns once it has closed.
 */
interface SyncStep {
    suspend fun run(provider: OffsetProvider)
}
