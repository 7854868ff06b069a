/*
 * Interface for anything that exposes a begin index and an end index.
 */
package unnamed;

public interface IndexRange {
    int getBeginIndex();

    int getEndIndex();
}
