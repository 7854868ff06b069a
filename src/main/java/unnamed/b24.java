package unnamed;

/** The first argument of the composable that ComposableLambdaWrapper kind 1 restarts (mk.l). */
public interface b24 {
}
