package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** Search tokens: the lower-case runs of letters and digits of a text, and whether two token lists hold the same tokens. */
public final class SearchMatcher {
    private SearchMatcher() {
    }

    public static List tokenize(String text) {
        List<String> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        for (String token : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }

    /** The same set of tokens, in any order and count. */
    public static boolean tokensMatch(List first, List second) {
        return new HashSet<Object>(first).equals(new HashSet<Object>(second));
    }
}
