package unnamed

// Second names that the app's Kotlin files (TorManager.kt...) use.

// The Tor setting is the app's NetworkMode: TorOnly routes traffic through Tor, DirectOnly bypasses it.
typealias TorState = NetworkMode

val NetworkMode.active: Boolean get() = this == NetworkMode.TorOnly

// The lazy list's state and the scope of a scroll block, as the scroll lambdas name them.
typealias ItemListState = ListState
typealias ScrollingScope = ScrollContext

// The model of a ContextBundle, as the filtered collector names it.
typealias FilterPredicate = FeedSource
