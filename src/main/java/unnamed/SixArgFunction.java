/*
 * Function type whose invoke takes exactly six untyped arguments and returns an Object.
 */
package unnamed;

public interface SixArgFunction extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
