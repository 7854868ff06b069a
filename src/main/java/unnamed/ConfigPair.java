/*
 * Bundles a Source2 config and a ComposeRenderer dispatcher as two final public fields.
 */
package unnamed;

public final class ConfigPair {
    public final Source2 config;
    public final ComposeRenderer dispatcher;

    public ConfigPair(Source2 source, ComposeRenderer renderer) {
        this.config = source;
        this.dispatcher = renderer;
    }
}
