package unnamed;

/** An argument of a destination: its type, and whether it may be null or missing from a route. */
public final class RouteArgument {
    public final ArgType type;
    public final boolean nullable;
    public final boolean defaultValuePresent;

    public RouteArgument(ArgType type, boolean nullable, boolean defaultValuePresent) {
        this.type = type;
        this.nullable = nullable;
        this.defaultValuePresent = defaultValuePresent;
    }
}
