/*
 * A side-effect callback that hands the popup's layout its dismiss callback, window flags, test
 * tag and layout direction each time it runs. All four are captured when the callback is built, so
 * each run passes the values of that build.
 */
package unnamed;

/** SideEffect of a popup: each recomposition hands its window the current parameters. */
public final class jc implements Function0 {
    public final dm2 layout;
    public final Function0 onDismissRequest;
    public final WindowFlags properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;

    public jc(dm2 layout, Function0 onDismissRequest, WindowFlags properties, String testTag, LayoutDirection layoutDirection) {
        this.layout = layout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        // Every run sends all four values again, whether or not any of them changed.
        layout.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        return Unit.INSTANCE;
    }
}
