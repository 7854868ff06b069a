package androidx.compose.ui.input.pointer

// The pointer-input names that the Kotlin files import are the ones of package unnamed.
typealias PointerInputScope = unnamed.PointerInputScope
typealias PointerEventPass = unnamed.nl2
