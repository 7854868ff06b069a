package unnamed

import java.security.SecureRandom

/**
 * R8's event callbacks, by kind. Kind 6 is a gift wrap's clock (NIP-59): a random number of seconds,
 * under two days, that the seal's and the wrap's created_at go back.
 */
class EventCallback(@JvmField val kind: Int) : () -> Long, Function1<Any?, Long> {
    /** The screen's two-argument callback that kind 1 (SearchScreenBinder's onSearch) hands its argument to. */
    @JvmField var target: Function2<Any?, Any?, Any?>? = null

    constructor(kind: Int, target: Function2<Any?, Any?, Any?>) : this(kind) {
        this.target = target
    }

    override fun invoke(p: Any?): Long = throw IllegalStateException("EventCallback kind $kind is called by no file: CatalogLambda keeps onSearch but never calls it")

    override fun invoke(): Long {
        check(kind == 6) { "EventCallback kind $kind" }
        return random.nextInt(2 * 24 * 60 * 60).toLong()
    }

    private companion object {
        val random = SecureRandom()
    }
}
