package unnamed;

/** A rule that process candidates are tried on (NavigationLambdas kind 27). */
public interface MatchRule {
    boolean matches(ProcessMatch candidate);
}
