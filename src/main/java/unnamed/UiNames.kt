package unnamed

// Second names that the UI Kotlin files use (wave 9, foundation/UI names).

/** The interaction stream of a component: AnimatedRevealLambda.kt emits into it under this name. */
typealias DensityContext = MutableInteractionSource
