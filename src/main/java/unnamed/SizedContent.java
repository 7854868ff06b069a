/*
 * Extends SizedBase with one method that reports a size as an int.
 */
package unnamed;

public interface SizedContent extends SizedBase {
    int size();
}
