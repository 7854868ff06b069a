package androidx.compose.runtime

// The Compose runtime names that the Kotlin files import, joined to the runtime in package unnamed.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MutableState<T> = unnamed.MutableState

/** Marks a function that emits UI; the runtime here needs no compiler plugin to read it. */
@Retention(AnnotationRetention.BINARY)
annotation class Composable
