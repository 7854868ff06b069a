package unnamed

// What SharedDelegate (NetworkResponseHandler.kt) keeps in its target in the roles that no other file
// reads: kind 4's style slot, the default kind's retained-values store, the config source's value.

/** Kind 4's slot: the style in use, which resetToDefault puts back to the default. */
class StyleSlot {
    @JvmField var current: Any? = StyleConstants.DEFAULT
}

object StyleConstants {
    @JvmField val DEFAULT: Any = Any()
}

/** A store of values kept across compositions: it enters one composition, until it is disposed. */
class ManagedValuesStore {
    @JvmField var isEntered = false
    @JvmField var isDisposed = false
    @JvmField var inComposition = false

    fun enterComposition() {
        inComposition = true
    }
}

/** A config source under its config: the default one. */
class ConfiguredValue(@JvmField val config: DefaultConfig, @JvmField val source: ConfigSource?)

class DefaultConfig private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultConfig()
    }
}
