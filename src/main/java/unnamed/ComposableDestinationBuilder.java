/*
 * Collects a route, a content lambda and named arguments, then build() turns them into a
 * ComposableNavigator.Destination that is bound to the same navigator.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Builds a composable destination: its route, content and the arguments by name. */
public final class ComposableDestinationBuilder {
    final ComposableNavigator navigator;
    final String route;
    final ComposableLambdaImpl content;
    public final LinkedHashMap arguments = new LinkedHashMap();

    public ComposableDestinationBuilder(ComposableNavigator navigator, String route, ComposableLambdaImpl content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public ComposableNavigator.Destination build() {
        ComposableNavigator.Destination destination = new ComposableNavigator.Destination(navigator, content);
        destination.setRoute(route);
        // The entries are copied when build() runs, so arguments added to this builder later do
        // not reach a destination that is already built.
        destination.arguments.putAll(arguments);
        return destination;
    }
}
