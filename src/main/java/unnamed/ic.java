/*
 * DisposableEffect body: each run shows the popup window and pushes the dismiss callback, window
 * flags, test tag and layout direction into it. It returns a result whose dispose removes that
 * window.
 */
package unnamed;

/** DisposableEffect of a popup's window: shows it with the current parameters; leaving removes it. */
public final class ic implements Function1 {
    public final dm2 layout;
    public final Function0 onDismissRequest;
    public final WindowFlags properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;

    public ic(dm2 layout, Function0 onDismissRequest, WindowFlags properties, String testTag, LayoutDirection layoutDirection) {
        this.layout = layout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke(Object scope) {
        layout.show();
        layout.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        // dismiss is bound to this layout, so disposal closes the same window shown above.
        return (DisposableEffectResult) layout::dismiss;
    }
}
