/*
 * Turns markdown text into a list of content blocks and renders those blocks as styled text. A
 * static initializer builds one shared option set from three syntax extensions and one link
 * extension. parse feeds the text line by line to a DocumentParser, closes all blocks, parses
 * inline content, runs post processors, and hands the finished document to a collector that fills
 * the block list. Results of plain parses are kept in a shared map keyed by the input text.
 * toPlainText joins the blocks returned by parse, sizing headings with headingStyle, while
 * extractMentions scans the raw text with a regex instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MarkdownParser {
    public static final RegexPattern altPattern;
    /**
     * Maps input text to its parsed block list. Every get and put is synchronized on the map
     * itself.
     */
    public static final BoundedLruMap cache;
    public static final Event parserOptions;
    public static final RegexPattern lineBreakPattern = new RegexPattern("<br\\s*/?>", 0);
    public static final RegexPattern htmlTagPattern = new RegexPattern("<[^>]+>");
    /**
     * Group 1 captures an npub, nprofile, naddr, nevent or note identifier, with an optional
     * "nostr:" prefix, when no letter or digit precedes it. Group 2 captures a hashtag name when
     * no letter, digit or underscore precedes the '#'.
     */
    public static final RegexPattern mentionPattern = new RegexPattern("(?<![A-Za-z0-9])(?:nostr:)?((?:npub|nprofile|naddr|nevent|note)1[02-9ac-hj-np-z]+)|(?<![A-Za-z0-9_])#([A-Za-z0-9_]+)", 0);
    public static final RegexPattern imagePattern = new RegexPattern("<img\\b[^>]*\\bsrc\\s*=\\s*[\"']([^\"']+)[\"'][^>]*>", 0);

    static {
        Event event = new Event();
        MarkdownExtension[] extensionArray = new MarkdownExtension[4];
        SyntaxExtension syntaxExtension = new SyntaxExtension(1);
        SyntaxExtension syntaxExtension2 = new SyntaxExtension(0);
        SyntaxExtension syntaxExtension3 = new SyntaxExtension(2);
        OptionBag optionBag = new OptionBag(5, false);
        optionBag.enabledKinds = EnumSet.allOf(LinkKind.class);
        LinkExtension linkExtension = new LinkExtension(optionBag);
        extensionArray[0] = syntaxExtension;
        extensionArray[1] = syntaxExtension2;
        extensionArray[2] = syntaxExtension3;
        extensionArray[3] = linkExtension;
        List<MarkdownExtension> extensions = (List<MarkdownExtension>) ComposeUtils.listOfVarargs(extensionArray);
        // Each extension that is also an EventListener is handed the builder event, and only then
        // is a copy taken as the shared parserOptions.
        for (MarkdownExtension extension : extensions) {
            if (extension instanceof EventListener) {
                ((EventListener) extension).dispatch(event);
            }
        }
        parserOptions = new Event(event);
        cache = new BoundedLruMap(64, 0.75F, true);
        altPattern = new RegexPattern("\\balt\\s*=\\s*[\"']([^\"']*)[\"']", 0);
    }

    public static final List parse(String text, Function1 linkResolver, Map roleAliases) {
        // Calling getClass throws NullPointerException on null text before any parsing or caching.
        text.getClass();
        // Only plain parses without resolver or aliases are cached.
        boolean cacheable = linkResolver == null && roleAliases == null;
        // The lookup holds the lock, but parsing does not. Two threads with the same uncached text
        // can both parse it, and the later put replaces the earlier list.
        if (cacheable) {
            List cached;
            synchronized (cache) {
                cached = (List) cache.get(text);
            }
            if (cached != null) {
                // A cache hit returns the very list instance that the first parse stored.
                return cached;
            }
        }
        ArrayList blocks = new ArrayList<>();
        ProxyHolder collector = new ProxyHolder(linkResolver, roleAliases, blocks, 18);
        Event options = parserOptions;
        options.getClass();
        DocumentParser parser = new DocumentParser(options.blockParserFactories, (InlineParserFactory) options.inlineParserFactory, options.inlineContentParserFactories, options.delimiterProcessors, options.linkProcessors, options.linkMarkers, options.sourceSpanMode, options.extensionOptions, options.definitions);
        int lineStart = 0;
        // Each pass scans from lineStart to the next '\n' or '\r' and parses that line. When no
        // break is left, the pass parses the tail and finishes the document.
        while (true) {
            int length = text.length();
            int lineEnd = lineStart;
            // Find the next line break, or -1 when none is left.
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char ch = text.charAt(lineEnd);
                if (ch == '\n' || ch == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                // The tail is parsed only when text remains after the last break. For "a\n",
                // lineStart reaches 2, which equals the length, so no empty line is fed. Empty
                // text parses nothing.
                if (!text.isEmpty() && (lineStart == 0 || lineStart < text.length())) {
                    parser.parseLine(lineStart, text.substring(lineStart));
                }
                // All open block parsers must close before inline parsing starts.
                parser.closeBlocks(parser.openBlockParsers.size());
                InlineContext context = new InlineContext(0);
                context.inlineContentFactories = parser.inlineContentFactories;
                context.delimiterProcessors = parser.delimiterProcessors;
                context.linkProcessors = parser.linkProcessors;
                context.linkMarkers = parser.linkMarkers;
                context.sourceSpanMode = parser.sourceSpanMode;
                context.definitions = parser.definitions;
                parser.inlineParserFactory.getClass();
                InlineParser inlineParser = new InlineParser(context);
                ArrayList blockParsers = parser.allBlockParsers;
                int size = blockParsers.size();
                int index = 0;
                // Inline content is parsed only after every block exists, using a context that
                // already holds the definitions collected across the whole document.
                while (index < size) {
                    Object blockParser = blockParsers.get(index);
                    index++;
                    ((BlockParser) blockParser).parseInlines(inlineParser);
                }
                Node document = (Document) parser.documentParser.document;
                ArrayList postProcessors = options.postProcessors;
                int processorCount = postProcessors.size();
                int processorIndex = 0;
                // Post processors run in list order, and each one receives and may replace the
                // document returned by the previous one.
                while (processorIndex < processorCount) {
                    Object postProcessor = postProcessors.get(processorIndex);
                    processorIndex++;
                    document = ((PostProcessor) postProcessor).process(document);
                }
                collector.collect(document, 0, 0);
                // Only results for a null resolver and null aliases are stored, because those
                // inputs can change the output for the same text.
                if (cacheable) {
                    synchronized (cache) {
                        cache.put(text, blocks);
                    }
                    return blocks;
                }
                return blocks;
            }
            parser.parseLine(lineStart, text.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // Joins a CRLF pair into one break. For "a\r\nb", lineEnd is 1, lineStart moves to 3,
            // and the next line is "b". A lone '\r' or '\n' ends a line on its own, while "\n\r"
            // counts as two breaks.
            if (lineStart < text.length() && text.charAt(lineEnd) == '\r' && text.charAt(lineStart) == '\n') {
                lineEnd += 2;
                lineStart = lineEnd;
            }
        }
    }

    /**
     * Font size by level: 1 is 25.5sp, 2 is 22.25sp, 3 is 19sp, 4 is 17sp, and any other value,
     * including 0 or 6, is 14.75sp. Every level uses HEADING weight and -0.016em letter spacing.
     */
    public static final SpanStyle headingStyle(int level) {
        FontWeight weight = FontWeight.HEADING;
        long fontSize;
        if (level == 1) {
            fontSize = TextUnits.sp(25.5d);
        } else if (level == 2) {
            fontSize = TextUnits.sp(22.25d);
        } else if (level == 3) {
            fontSize = TextUnits.spInt(19);
        } else {
            fontSize = level != 4 ? TextUnits.sp(14.75d) : TextUnits.spInt(17);
        }
        long letterSpacing = TextUnits.em(-0.016d);
        return new SpanStyle(0L, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, 65401);
    }

    public static final Set extractMentions(String text) {
        text.getClass();
        LazySequence matches = RegexPattern.findAll(mentionPattern, text);
        IndexedFunction mapper = new IndexedFunction(23);
        MappedSequence mapped = new MappedSequence(matches, mapper);
        SequenceLambda selector = new SequenceLambda(13);
        FilteredSequence filtered = new FilteredSequence(mapped, false, selector);
        FilteredIterator iterator = new FilteredIterator(filtered);
        // Returns the shared empty set when nothing matches, a singleton for one result, and
        // otherwise a LinkedHashSet that keeps first-seen order and drops duplicates.
        if (!iterator.hasNext()) {
            return EmptyValues.SET;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return SetFactory.singleton(first);
        }
        LinkedHashSet set = new LinkedHashSet<>();
        set.add(first);
        while (iterator.hasNext()) {
            set.add(iterator.next());
        }
        return set;
    }

    public static final StyledText toPlainText(String text, Function1 linkResolver, Map roleAliases) {
        text.getClass();
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        ContentBlock previous = null;
        for (ContentBlock block : (List<ContentBlock>) parse(text, linkResolver, roleAliases)) {
            if (previous != null) {
                // Two consecutive Prose blocks that both have a marker get a single newline, and
                // every other pair gets a blank line. Blocks [heading, item, item] render as
                // heading, "\n\n", item, "\n", item.
                builder.append(((block instanceof Prose) && ((Prose) block).marker != null && (previous instanceof Prose) && ((Prose) previous).marker != null) ? "\n" : "\n\n");
            }
            if (block instanceof Prose) {
                Prose prose = (Prose) block;
                String str = prose.marker;
                if (str != null) {
                    builder.append(str);
                    builder.append("  ");
                }
                int level = prose.headingLevel;
                if (level > 0) {
                    // The style is popped in finally, so the style stack stays balanced even if
                    // appending throws.
                    int styleIndex = builder.pushStyle(headingStyle(level));
                    try {
                        builder.appendStyled(((Prose) block).content);
                    } finally {
                        builder.pop(styleIndex);
                    }
                } else {
                    builder.appendStyled(prose.content);
                }
            } else if (block instanceof CodeBlock) {
                builder.append(((CodeBlock) block).code);
            } else if (block instanceof TableBlock) {
                TableBlock table = (TableBlock) block;
                // Prints the header first and then each row, one per line, with each line
                // formatted by the IndexedFunction.
                builder.append(ListUtils.joinToString(ListUtils.plus(ComposeUtils.listOfSingle(table.header), table.rows), "\n", null, null, new IndexedFunction(24), 30));
            } else if (block instanceof RawBlock) {
                builder.append(((RawBlock) block).text);
            } else {
                // Only the DividerBlock singleton remains after the other checks, and it renders
                // as an em dash. Any other block type reaches noWhenBranchMatched.
                if (!SignatureUtils.equalsNullSafe(block, DividerBlock.INSTANCE)) {
                    Branches.noWhenBranchMatched();
                    return null;
                }
                builder.append("\u2014");
            }
            previous = block;
        }
        return builder.toText();
    }
}
