/*
 * Avatar subtype that also keeps its name and bytes in its own fields after passing both to the
 * Avatar constructor; equals, hashCode and toString are written against those two fields.
 */
package unnamed;

import java.util.Objects;

/** A named resource read from a catalog bundle (an avatar), with its bytes. */
public final class ResourceEntry extends Avatar {
    public final String name;
    public final byte[] data;

    public ResourceEntry(String name, byte[] data) {
        super(name, data);
        this.name = name;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ResourceEntry can compare equal from this side; a plain Avatar argument
        // returns false here.
        if (!(other instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry o = (ResourceEntry) other;
        return Objects.equals(name, o.name)
                && Objects.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, data);
    }

    @Override
    public String toString() {
        return "ResourceEntry(name=" + name + ", data=" + data + ")";
    }
}
