/*
 * A subclass of f04 that only passes a UUID, a WorkSpec and a LinkedHashSet to the superclass
 * constructor.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class tj2 extends f04 {
    public tj2(UUID uuid, WorkSpec spec, LinkedHashSet set) {
        super(uuid, spec, set);
    }
}
