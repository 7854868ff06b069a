package androidx.compose.foundation.gestures

// The scroll orientation that the Kotlin files import is the one of package unnamed.
typealias Orientation = unnamed.Orientation
