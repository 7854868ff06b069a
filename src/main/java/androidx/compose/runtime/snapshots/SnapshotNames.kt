package androidx.compose.runtime.snapshots

// The snapshot list the Kotlin files import is the state list of package unnamed.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SnapshotStateList<T> = unnamed.StateList
