package unnamed;

/** The second argument of the layout that ComposableLambdaWrapper kind 5 restarts (hh1.h). */
public interface vp2 {
}
