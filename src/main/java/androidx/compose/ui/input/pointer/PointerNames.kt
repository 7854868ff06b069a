package androidx.compose.ui.input.pointer

// The pointer-input scope that the Kotlin files import is the one of package unnamed.
typealias PointerInputScope = unnamed.PointerInputScope
