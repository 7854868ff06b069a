package unnamed

// Restart blocks of UtilityHelpers' composables (and one content block, last): each restart block
// calls its composable again with the arguments of the first call and the changed mask marked
// forced (bit 1). kind is the case number they carry.

/** Restart block of renderWithProviders. */
class ProviderRestartLambda(
    @JvmField val entry: BackStackEntry,
    @JvmField val stateHolder: StateHolder,
    @JvmField val content: ComposableLambdaHolder,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UtilityHelpers.renderWithProviders(entry, stateHolder, content, composer as ComposerRuntime, ChangedFlags.U(changed or 1))
        return Unit.INSTANCE
    }
}

/** Content of renderWithProviders: the entry's saved state kept around content (renderViewModel). */
class ProviderContentLambda(
    @JvmField val stateHolder: StateHolder,
    @JvmField val content: ComposableLambdaHolder,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerRuntime
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            UtilityHelpers.renderViewModel(stateHolder, content, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}
