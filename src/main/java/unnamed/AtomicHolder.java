/*
 * Pairs a state source with an atomic reference that starts out holding null, for callers to set
 * and swap later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
   public final StateSource source;
   public final AtomicReference reference = new AtomicReference(null);

   public AtomicHolder(StateSource source) {
      super();
      this.source = source;
   }
}
