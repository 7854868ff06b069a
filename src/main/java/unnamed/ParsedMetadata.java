package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A release's metadata block: the facts as CSV rows, the permissions text, the notice, whether the
 * block was in a known layout, its keywords, the fact notes by key and the source links.
 */
public final class ParsedMetadata {
    public final String factsBlock, permissions, notice;
    public final boolean structured;
    public final List keywords;
    public final Map factValues;
    public final List sources;
    /** The names the app details read: the notice (with its body after "---"; also payload) and the flags, as FlagEntry rows. */
    public final String descriptionBlock, payload;
    public final List flags;

    public ParsedMetadata(String factsBlock, String permissions, String notice, boolean structured, List keywords,
            Map factValues, List sources) {
        this.factsBlock = factsBlock;
        this.permissions = permissions;
        this.notice = notice;
        this.structured = structured;
        this.keywords = keywords;
        this.factValues = factValues;
        this.sources = sources;
        this.descriptionBlock = this.payload = notice;
        this.flags = sources;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParsedMetadata)) return false;
        ParsedMetadata p = (ParsedMetadata) o;
        return structured == p.structured && factsBlock.equals(p.factsBlock) && permissions.equals(p.permissions)
                && notice.equals(p.notice) && keywords.equals(p.keywords) && factValues.equals(p.factValues)
                && sources.equals(p.sources);
    }

    @Override
    public int hashCode() {
        return Objects.hash(factsBlock, permissions, notice, structured, keywords, factValues, sources);
    }

    @Override
    public String toString() {
        return "ParsedMetadata(factsBlock=" + factsBlock + ", permissions=" + permissions + ", notice=" + notice
                + ", structured=" + structured + ", keywords=" + keywords + ", factValues=" + factValues
                + ", sources=" + sources + ")";
    }
}
