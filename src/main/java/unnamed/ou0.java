package unnamed;

import java.util.Map;

/** Extra values of an image request, by key (a); equal when their maps are. */
public final class ou0 {
    public final Map a;
    /** Other names of a. */
    public final Map values, map;

    public ou0(Map values) {
        this.a = values;
        this.values = values;
        this.map = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ou0 && a.equals(((ou0) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + a + ")";
    }
}
