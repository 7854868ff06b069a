/*
 * Declares four int-to-int conversions; each implementation defines its own mapping.
 */
package unnamed;

public interface IntMapper {
    int toPhysical(int i);

    int toLogical(int i);

    int indexOf(int i);

    int clampIndex(int i);
}
