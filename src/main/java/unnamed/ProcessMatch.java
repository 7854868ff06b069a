package unnamed;

/** A candidate that a match rule is tried on (NavigationLambdas kind 27 hands it to MatchRule.matches). */
public final class ProcessMatch {
}
