package unnamed

/** A zap that could not be paid, with the step that failed. */
class ZapException(@JvmField val kind: ZapErrorKind) : java.lang.Exception(kind.name)
