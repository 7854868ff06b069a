/*
 * Single-method interface mapping one double to another; a lambda can implement it.
 */
package unnamed;

public interface DoubleTransform {
    double apply(double value);
}
