package unnamed;

/**
 * Lambdas that R8 merged, by kind. 13 is a text field's scroll delta consumer (ScrollableLambda,
 * which nothing builds yet) over AnchorOffsetState, the scroller it moves. Kinds 1 and 2 are the app page's (uiState,
 * activity) actions: 1 is its share (the header's Share), the chooser with the app's store link; 2 is not called. Kind 0
 * (activity, uiState) is the profile screen's share, ProfileScreen's slot that the own profile fills with
 * MultiActionTask kind 3: it shares the shown profile's link.
 */
public final class CaptureLambda implements Function0, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CaptureLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public CaptureLambda(Object activity, Object uiState) {
        this(0, activity, uiState);
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new MultiActionTask(first, ((ProfileUiState) ((State) second).getValue()).pubkey, 3).invoke();
        }
        if (kind == 1) {
            AppRelease app = ((AppDetailState) ((State) first).getValue()).app;
            if (app != null) {
                dev.welsalio.app.MainActivity activity = (dev.welsalio.app.MainActivity) second;
                activity.shareText("https://catalog.example/apps/" + app.appId, activity.getString(dev.welsalio.app.R.string.action_share));
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("CaptureLambda kind " + kind + " is not called: ScreenContent takes kind 2 and does not call it");
    }

    @Override
    public Object invoke(Object delta) {
        if (kind != 13) {
            throw new IllegalStateException("CaptureLambda kind " + kind + " is not called with an argument by any file");
        }
        // Moves the scroller's offset (position) by the delta, kept within 0 and the scroll
        // range (containerSize), and gives back the part used.
        AnchorOffsetState scroller = (AnchorOffsetState) first;
        float offset = scroller.position.getFloatValue();
        float used = Ranges.coerceIn(offset + ((Number) delta).floatValue(), 0f, scroller.containerSize.getFloatValue()) - offset;
        scroller.position.setFloatValue(offset + used);
        return used;
    }
}
