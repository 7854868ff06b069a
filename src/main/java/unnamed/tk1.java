/*
 * A marker interface that extends MappedMarker and declares no members of its own.
 */
package unnamed;

public interface tk1 extends MappedMarker {
}
