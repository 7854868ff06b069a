package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The settings of the markdown link extension: which kinds of bare links it turns into links (all by default). */
public final class OptionBag {
    public final int variant;
    public Set<LinkKind> enabledKinds = EnumSet.allOf(LinkKind.class);

    /** The arguments are the caller's constructor variant; the settings start at their defaults. */
    public OptionBag(int variant, boolean unused) {
        this.variant = variant;
    }
}
