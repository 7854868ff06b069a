package unnamed

/**
 * Constant holders that WindowBounds' companion builds beside its own kinds (as Fixed and
 * Intrinsic). No file reads them, so they keep only the value they are built with.
 */
class SizingMode(@JvmField val kind: Int)

/** The companion's NoneFlag holder: a kind and its flag bits (0, none). No file reads it. */
class FlagHolder(@JvmField val kind: Int, @JvmField val flags: Int)
