/*
 * Turns a chosen set of link types into a parser extension. The constructor maps each requested
 * type to an internal link kind and builds a scanner only for the kinds asked for. transform then
 * hands the filter to a LinkProcessor that it adds to the parser builder.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;

public final class LinkTypeFilter implements ParserExtension {
    public final CollectionHolder holder;

    public LinkTypeFilter(EnumSet<FilterLinkType> enumSet) {
        if (enumSet == null) {
            throw new NullPointerException("linkTypes must not be null");
        }
        // An empty set is rejected through ErrorLogger.illegalArgument before any scanner is
        // built.
        if (enumSet.isEmpty()) {
            ErrorLogger.illegalArgument("linkTypes must not be empty");
            throw null;
        }
        EnumSet<LinkKind> enumSet2 = EnumSet.noneOf(LinkKind.class);
        Iterator<FilterLinkType> it = enumSet.iterator();
        while (it.hasNext()) {
            int ordinal = it.next().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        enumSet2.add(LinkKind.WWW);
                    }
                } else {
                    enumSet2.add(LinkKind.EMAIL);
                }
            } else {
                enumSet2.add(LinkKind.URL);
            }
        }
        EnumSet.allOf(LinkKind.class);
        if (enumSet2 == null) {
            throw new NullPointerException("linkTypes must not be null");
        }
        HashSet<LinkKind> hashSet = new HashSet<>(enumSet2);
        // Kinds that were not requested get null in their slot of the holder.
        this.holder = new CollectionHolder(hashSet.contains(LinkKind.URL) ? new LinkScanner(12) : null, hashSet.contains(LinkKind.WWW) ? new LinkScanner(19) : null, hashSet.contains(LinkKind.EMAIL) ? new SharedObject(26) : null, 10);
    }

    @Override
    public final ParserBuilder transform(ParserBuilder builder) {
        builder.add(new LinkProcessor(this));
        return builder;
    }
}
