/*
 * Single-method contract that maps one Transformable to a resulting Transformable.
 */
package unnamed;

public interface Transformer {
    Transformable transform(Transformable target);
}
