/*
 * Collects markdown parser options in mutable lists, a set and an insertion-ordered map. The
 * no-argument constructor starts every collection empty and leaves the three Object fields null.
 * The copy constructor builds an independent instance from another one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Markdown parser options, filled by the extensions that register into it; the copy constructor
 * freezes a snapshot that parsers share.
 */
public final class Event {
    public final ArrayList blockParserFactories;
    public final ArrayList inlineContentParserFactories;
    public final ArrayList delimiterProcessors;
    public final ArrayList linkProcessors;
    public final ArrayList postProcessors;
    public final Set linkMarkers;
    public final LinkedHashMap extensionOptions;
    public Object inlineParserFactory;
    public Object sourceSpanMode;
    public Object definitions;

    public Event() {
        blockParserFactories = new ArrayList();
        inlineContentParserFactories = new ArrayList();
        delimiterProcessors = new ArrayList();
        linkProcessors = new ArrayList();
        postProcessors = new ArrayList();
        // A set, so a link marker added twice is kept once.
        linkMarkers = new HashSet();
        extensionOptions = new LinkedHashMap();
    }

    /**
     * Each collection is copied into a new one, so later additions to the source do not appear in
     * this copy. The elements and the three Object fields are shared, not duplicated.
     */
    public Event(Event builder) {
        blockParserFactories = new ArrayList(builder.blockParserFactories);
        inlineContentParserFactories = new ArrayList(builder.inlineContentParserFactories);
        delimiterProcessors = new ArrayList(builder.delimiterProcessors);
        linkProcessors = new ArrayList(builder.linkProcessors);
        postProcessors = new ArrayList(builder.postProcessors);
        linkMarkers = new HashSet(builder.linkMarkers);
        extensionOptions = new LinkedHashMap(builder.extensionOptions);
        inlineParserFactory = builder.inlineParserFactory;
        sourceSpanMode = builder.sourceSpanMode;
        definitions = builder.definitions;
    }
}
