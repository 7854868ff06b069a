package unnamed;

/** The first argument of the composable that ComposableLambdaWrapper kind 12 restarts (ib0.m). */
public interface gq1 {
}
