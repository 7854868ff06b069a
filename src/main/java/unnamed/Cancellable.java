/*
 * Declares one no-argument operation, cancel, for implementers to define.
 */
package unnamed;

public interface Cancellable {
  void cancel();
}
