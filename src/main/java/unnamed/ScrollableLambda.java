/*
 * Builds a scrollable modifier for an AnchorOffsetState during composition. It takes the
 * orientation from the state's last layout, remembers a delta handler that always reads the latest
 * state-derived lambda, wraps that handler and the state in a remembered delegate, and hands the
 * delegate to ScrollModifiers.scrollable with an enabled flag and the given interaction source.
 */
package unnamed;

public final class ScrollableLambda implements TriFunction {
    public final AnchorOffsetState scrollState;
    public final boolean enabled;
    public final MutableInteractionSource flingBehavior;

    public ScrollableLambda(AnchorOffsetState anchorOffsetState, boolean enabled, MutableInteractionSource densityContext) {
        this.scrollState = anchorOffsetState;
        this.enabled = enabled;
        this.flingBehavior = densityContext;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        AnchorOffsetState scrollState = this.scrollState;
        MutableState lastLayout = scrollState.lastLayout;
        Composer composer = (Composer) arg1;
        composer.startReplaceGroup(-2137546592);
        boolean isRtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl;
        // True unless the layout is horizontal under right-to-left; for example Horizontal with
        // Rtl gives false, while Vertical with Rtl gives true.
        boolean z = ((Orientation) lastLayout.getValue()) == Orientation.Vertical || !isRtl;
        boolean changedState = composer.changed(scrollState);
        Object cachedFactory = composer.rememberedValue();
        PlatformHelper platformHelper = ComposerEmpty.EMPTY;
        if (changedState || cachedFactory == platformHelper) {
            cachedFactory = new CaptureLambda(13, scrollState);
            composer.updateRememberedValue(cachedFactory);
        }
        // Wrapping the lambda in updated state lets the DeltaScrollable, which is built only once,
        // still reach the current lambda after scrollState changes.
        State observe = StateFactory.rememberUpdatedState((Function1) cachedFactory, composer);
        Object cachedScrollable = composer.rememberedValue();
        if (cachedScrollable == platformHelper) {
            OneArgLambda onDelta = new OneArgLambda(observe, 13);
            DeltaScrollable deltaScrollable = new DeltaScrollable(onDelta);
            composer.updateRememberedValue(deltaScrollable);
            cachedScrollable = deltaScrollable;
        }
        Scrollable scrollable = (Scrollable) cachedScrollable;
        // The three rememberedValue reads must stay in this order, since each one takes the next
        // slot of this group.
        boolean changedDelegate = composer.changed(scrollable) | composer.changed(scrollState);
        Object cachedDelegate = composer.rememberedValue();
        if (changedDelegate || cachedDelegate == platformHelper) {
            cachedDelegate = new ScrollStateDelegate(scrollable, scrollState);
            composer.updateRememberedValue(cachedDelegate);
        }
        // A zero container size turns scrolling off even when enabled is true.
        boolean z2 = this.enabled && scrollState.containerSize.floatValue() != 0.0f;
        Modifier result = ScrollModifiers.scrollable((ScrollStateDelegate) cachedDelegate, (Orientation) lastLayout.getValue(), z2, z, this.flingBehavior);
        composer.end(false);
        return result;
    }
}
