package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects what extensions add (post-processors of parsed nodes) before a markdown parser is built. */
public final class ParserBuilder {
    public final List<Object> postProcessors = new ArrayList<>();

    public ParserBuilder add(Object postProcessor) {
        postProcessors.add(postProcessor);
        return this;
    }
}
