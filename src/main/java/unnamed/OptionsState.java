/*
 * NavDestination built from a DialogNavigator that stores a new dl0(true, true, true) in dialog
 * and v80.a in theme.
 */
package unnamed;

public final class OptionsState extends NavDestination {

    public final dl0 dialog;
    public final ComposableLambdaImpl theme;

    public OptionsState(DialogNavigator navigator) {
        super(navigator);
        ComposableLambdaImpl content = v80.a;
        dl0 properties = new dl0(true, true, true);
        this.dialog = properties;
        this.theme = content;
    }
}
