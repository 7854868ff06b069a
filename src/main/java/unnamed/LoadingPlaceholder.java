/*
 * Subclasses BaseMapIterator without adding members, giving a distinct final type.
 */
package unnamed;

public final class LoadingPlaceholder extends BaseMapIterator {
}
