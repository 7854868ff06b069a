/*
 * Maps an object to its long size by casting it to SizedSource.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class SizeFunction implements ToLongFunction {
  @Override // java.util.function.ToLongFunction
  public final long applyAsLong(Object obj) {
    return ((SizedSource) obj).size();
  }
}
