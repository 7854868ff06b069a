package unnamed;

import java.util.Objects;

/** A source URL read as a forge kind (null when unknown) and the label shown for it. */
public final class SourceRef {
    public final SourceKind kind;
    public final String label;

    public SourceRef(SourceKind kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRef)) {
            return false;
        }
        SourceRef o = (SourceRef) other;
        return Objects.equals(kind, o.kind)
                && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, label);
    }

    @Override
    public String toString() {
        return "SourceRef(kind=" + kind + ", label=" + label + ")";
    }
}
