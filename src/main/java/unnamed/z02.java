package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/** A memory cache key: a string and extras (none here); equal keys find the same entry. */
public final class z02 {
    public final String a;
    public final Map<String, String> b;

    public z02(String a) {
        this.a = a;
        this.b = Collections.emptyMap();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z02 && a.equals(((z02) other).a) && b.equals(((z02) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
