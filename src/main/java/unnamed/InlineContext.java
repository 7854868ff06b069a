package unnamed;

import java.util.List;
import java.util.Set;

/** What an InlineParser is built with: the parts the markdown parser's extensions registered. */
public final class InlineContext {
    public List inlineContentFactories;
    /** InlineParser.DelimiterProcessor entries, beside the built-in '*' and '_' emphasis. */
    public List delimiterProcessors;
    public List linkProcessors;
    public Set linkMarkers;
    public Object sourceSpanMode;
    public Object definitions;

    /** The argument is the caller's constructor variant; every field starts unset. */
    public InlineContext(int variant) {
    }
}
