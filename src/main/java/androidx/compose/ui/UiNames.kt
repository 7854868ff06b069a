package androidx.compose.ui

// The modifier chain that the Kotlin files import is the one of package unnamed.
typealias Modifier = unnamed.Modifier
