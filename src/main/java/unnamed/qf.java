/*
 * Timed animation contract; g(time) holds once time reaches c().
 */
package unnamed;

public interface qf {
    default boolean g(long time) {
        return time >= c();
    }

    boolean a();

    Object b(long time);

    long c();

    TwoWayConverter d();

    Object e();

    AnimationVector f(long time);
}
