/*
 * Nested holders that reach the raw source string as input.text.source.raw. Each level keeps one
 * final field set once by its constructor.
 */
package unnamed;

/** The text layout scope of ActionBlock kind 9: its input's source text. */
public final class TextLayout {
    public final Input input;

    public TextLayout(Input input) {
        this.input = input;
    }

    public static final class Input {
        public final Text text;

        public Input(Text text) {
            this.text = text;
        }
    }

    public static final class Text {
        public final Source source;

        public Text(Source source) {
            this.source = source;
        }
    }

    public static final class Source {
        /**
         * The unprocessed source text at the end of the chain.
         */
        public final String raw;

        public Source(String raw) {
            this.raw = raw;
        }
    }
}
