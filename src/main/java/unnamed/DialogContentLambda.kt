package unnamed

/**
 * The content of a dialog destination's window (SharedUtils' dialogs host): while it is composed the
 * entry is among the dialogs to dispose (StateLambda kind 8; leaving marks its transition complete),
 * and the destination's content runs with the entry as view-model, lifecycle and saved-state owner.
 */
class DialogContentLambda(
    @JvmField val entry: BackStackEntry,
    @JvmField val navigator: DialogNavigator,
    @JvmField val stateHolder: SaveableStateHolder,
    @JvmField val dialogsToDispose: StateList,
    @JvmField val destination: DialogDestination,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            EffectHelpers.disposableEffect(entry, StateLambda(dialogsToDispose, entry, navigator, 8), c)
            val content = Function2<Any?, Any?, Any?> { inner, _ -> destination.theme.invoke(entry, inner, 0) }
            UtilityHelpers.renderWithProviders(entry, stateHolder, ComposableLambdaImpl(content, true, -1092249270), c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}
