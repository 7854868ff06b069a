/*
 * Composes the empty app list's item: an empty message showing state's message or, when that is
 * null, emptyMessage.
 */
package unnamed

/** The empty app list's item (UtilityHelpers.renderAppList): the list's error message, else emptyMessage. */
class EmptyStateLambda(
    @JvmField val state: AppListState,
    @JvmField val emptyMessage: String,
    @JvmField val modifier: Modifier,
    @JvmField val kind: Int
) : TriFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // With changed 16 the second argument is false, letting the composer skip; 17 makes it
        // true.
        if (c.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            AppComponentsKt.EmptyMessage(state.message ?: emptyMessage, modifier, 0, 0L, c, 0, 28)
        } else {
            c.skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}
