/*
 * Registers, through dispatch, a post-processor that walks the parsed document: linkify recurses
 * through every node except LinkNodes, split rewrites each literal text node into text and link
 * siblings, and trimEnd with count decides where URL and www links stop. The enabled kinds are
 * copied from the options once, at construction.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The markdown extension that turns bare links in text into LinkNodes after parsing: URLs
 * (scheme://...), www. addresses (linked as http://) and email addresses (linked as mailto:),
 * as far as the options enable them. Text inside links and code is left alone. Trailing
 * punctuation and an unbalanced ')' are not part of a link.
 */
public final class LinkExtension implements MarkdownExtension, EventListener {
    private static final Pattern URL = Pattern.compile("\\b[A-Za-z][A-Za-z0-9+.-]*://[^\\s<]+");
    private static final Pattern WWW = Pattern.compile("(?<![A-Za-z0-9.])www\\.[^\\s<]+");
    private static final Pattern EMAIL = Pattern.compile("(?<![A-Za-z0-9.+_-])[A-Za-z0-9.+_-]+@[A-Za-z0-9_-]+(?:\\.[A-Za-z0-9_-]+)+");

    public final Set<LinkKind> kinds;

    public LinkExtension(OptionBag options) {
        this.kinds = new HashSet<>(options.enabledKinds);
    }

    @Override
    public void dispatch(Event event) {
        event.postProcessors.add((PostProcessor) document -> {
            linkify(document);
            return document;
        });
    }

    private void linkify(Node parent) {
        Node child = parent.firstChild;
        while (child != null) {
            // Read before split, which inserts siblings after child and unlinks it; the new nodes
            // are thus never visited again.
            Node next = child.next;
            if (child instanceof LiteralTextNode) {
                split((LiteralTextNode) child);
            } else if (!(child instanceof LinkNode)) {
                linkify(child);
            }
            child = next;
        }
    }

    /** Replaces text with its parts: plain text and a LinkNode for each link found in it. */
    private void split(LiteralTextNode text) {
        String literal = text.literal;
        Node last = text;
        int done = 0;
        while (true) {
            int start = -1;
            int end = -1;
            LinkKind kind = null;
            for (LinkKind k : LinkKind.values()) {
                if (!kinds.contains(k)) {
                    continue;
                }
                Matcher m = (k == LinkKind.URL ? URL : k == LinkKind.WWW ? WWW : EMAIL).matcher(literal);
                // The earliest match from done wins; on equal starts the kind earlier in LinkKind
                // (URL, EMAIL, WWW) is kept.
                if (m.find(done) && (start < 0 || m.start() < start)) {
                    start = m.start();
                    end = k == LinkKind.EMAIL ? m.end() : trimEnd(literal, m.start(), m.end());
                    kind = k;
                }
            }
            // A match trimmed to nothing ends the scan of this text.
            if (kind == null || end <= start) {
                break;
            }
            String found = literal.substring(start, end);
            LinkNode link = new LinkNode();
            link.destination = kind == LinkKind.WWW ? "http://" + found : kind == LinkKind.EMAIL ? "mailto:" + found : found;
            link.appendChild(new LiteralTextNode(found));
            // Text between the previous link and this one becomes its own node, and last moves on
            // so the parts stay in order.
            if (start > done) {
                LiteralTextNode before = new LiteralTextNode(literal.substring(done, start));
                last.insertAfter(before);
                last = before;
            }
            last.insertAfter(link);
            last = link;
            done = end;
        }
        // Without any link the original node stays untouched.
        if (last == text) {
            return;
        }
        if (done < literal.length()) {
            last.insertAfter(new LiteralTextNode(literal.substring(done)));
        }
        // The original is removed only after all its parts, the trailing text included, sit after
        // it.
        text.unlink();
    }

    private static int trimEnd(String s, int start, int end) {
        while (end > start) {
            char c = s.charAt(end - 1);
            if ("?!.,:*_~'\"".indexOf(c) >= 0) {
                end--;
            } else if (c == ')' && count(s, start, end, ')') > count(s, start, end, '(')) {
                end--;
            } else {
                break;
            }
        }
        return end;
    }

    private static int count(String s, int start, int end, char c) {
        int n = 0;
        for (int i = start; i < end; i++) {
            if (s.charAt(i) == c) {
                n++;
            }
        }
        return n;
    }
}
