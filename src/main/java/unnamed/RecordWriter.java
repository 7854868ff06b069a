/*
 * Declares one write operation that takes padding, a length, an int and a layout direction, and
 * returns an int.
 */
package unnamed;

public interface RecordWriter {
  int write(PaddingSpec padding, long oldLength, int fileDescriptor, LayoutDirection contentHash);
}
