package unnamed;

import java.util.Set;
import java.util.UUID;

/** A request to run work: its id, its stored spec and its tags. */
public abstract class f04 {
    public final UUID id;
    public final WorkSpec spec;
    public final Set tags;

    public f04(UUID id, WorkSpec spec, Set tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
