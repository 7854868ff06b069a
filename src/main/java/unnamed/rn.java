package unnamed;

/** The second argument of the composable that ComposableLambdaWrapper kind 4 restarts (e02.c). */
public interface rn {
}
