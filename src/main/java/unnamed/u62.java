package unnamed;

/** The value of the state that ComposableLambdaWrapper kind 17 reads and hands to e82.c. */
public interface u62 {
}
