package unnamed;

import java.util.Objects;

/**
 * One fact of a release's metadata: its key, note text (also value) and whether it applies
 * (flagged, also required).
 */
public final class FactEntry {
    public final String key, text, value;
    public final boolean flagged, required;

    public FactEntry(String key, String text, boolean flagged) {
        this.key = key;
        this.text = text;
        this.value = text;
        this.flagged = flagged;
        this.required = flagged;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FactEntry && key.equals(((FactEntry) o).key) && text.equals(((FactEntry) o).text)
                && flagged == ((FactEntry) o).flagged;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, text, flagged);
    }

    @Override
    public String toString() {
        return "FactEntry(key=" + key + ", text=" + text + ", flagged=" + flagged + ")";
    }
}
