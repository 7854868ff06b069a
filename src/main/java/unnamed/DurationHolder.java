package unnamed;

/** The scope NavigationLambdas kind 22 takes with an index; it reads nothing of it (every item gets 1). */
public final class DurationHolder {
}
