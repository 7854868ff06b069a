/*
 * Interface exposing one constant, KEY, bound to MaterialShapesKey.INSTANCE.
 */
package unnamed;

public interface MaterialShapesHolder {
	MaterialShapesKey KEY = MaterialShapesKey.INSTANCE;
}
