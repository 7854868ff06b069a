package unnamed

/** Where the catalog sync's relay connection stands, shown as the sync status's phase. */
enum class ConnectionState {
    Idle, Connecting
}
