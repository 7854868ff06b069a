package androidx.compose.ui.input.pointer

// The passes of a pointer event (Initial goes from the outermost node in, Main back out, Final in
// again) are the first commit's enum nl2.
typealias PointerEventPass = unnamed.nl2
