package unnamed

// Second names that the app's Kotlin files (TorManager.kt...) use.

// The Tor setting is the app's NetworkMode: TorOnly routes traffic through Tor, DirectOnly bypasses it.
typealias TorState = NetworkMode

val NetworkMode.active: Boolean get() = this == NetworkMode.TorOnly
