package unnamed

// Restart blocks of UtilityHelpers' composables: each calls its composable again with the arguments
// of the first call and the changed mask marked forced (bit 1). kind is the case number they carry.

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

/** Restart block of renderViewModel. */
class ViewModelRestartLambda(
    @JvmField val stateHolder: StateHolder,
    @JvmField val content: ComposableLambdaHolder,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UtilityHelpers.renderViewModel(stateHolder, content, composer as ComposerRuntime, ChangedFlags.U(changed or 1))
        return Unit.INSTANCE
    }
}
