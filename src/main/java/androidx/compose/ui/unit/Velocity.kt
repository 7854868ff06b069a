package androidx.compose.ui.unit

/** A velocity in pixels per second along x and y. */
data class Velocity(val x: Float, val y: Float)
