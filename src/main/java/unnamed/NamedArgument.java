package unnamed;

/** A route argument with the name of its placeholder in the route. */
public final class NamedArgument {
    public final String name;
    public final RouteArgument spec;

    public NamedArgument(String name, RouteArgument spec) {
        this.name = name;
        this.spec = spec;
    }
}
