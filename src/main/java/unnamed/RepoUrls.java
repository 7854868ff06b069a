/*
 * Turns repository addresses and search text into comparable keys, and matches query tokens
 * against candidate words. toRepoKey and truncateToUtf8Limit both start from normalizeName.
 * Addresses are reduced to at most host/owner/name with any .git suffix removed. The two matching
 * methods decide whether every query token is found: hasSingleFuzzyMatch additionally allows
 * exactly one token to match with a single-character difference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class RepoUrls {

    /**
     * Each host ends with a slash, so a bare host name with no path does not count as a known
     * host.
     */
    public static final List KNOWN_HOSTS = CollectionUtils.X(new String[]{"github.com/", "gitlab.com/", "codeberg.org/"});
    public static final CompositeComparator FIRST_POOL = new CompositeComparator(3, new KeySelector(3));
    public static final CompositeComparator SECOND_POOL = new CompositeComparator(4, new KeySelector(2));

    /**
     * Returns true only when every query token equals some candidate word or, if longer than one
     * character, is a prefix of one. Either list being empty gives false.
     */
    public static final boolean matchesAllPrefixes(List list, ArrayList arrayList) {
        if (list.isEmpty() || arrayList.isEmpty())
            return false;
        outer:
        for (Object item : list) {
            String s = (String) item;
            int size = arrayList.size();
            for (int j = 0; j < size; j++) {
                String s1 = (String) arrayList.get(j);
                // A single-character token must match exactly. Otherwise one letter would match
                // almost every word.
                if (ih1.r(s, s1) || s.length() > 1 && df3.E(s1, s, false)) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }

    public static final boolean hasSingleFuzzyMatch(List list, ArrayList arrayList) {
        if (list.isEmpty() || arrayList.isEmpty())
            return false;
        int fuzzyMatches = 0;
        outer:
        for (Object item : list) {
            String s = (String) item;
            int size = arrayList.size();
            for (int j = 0; j < size; j++) {
                String s1 = (String) arrayList.get(j);
                if (ih1.r(s, s1) || s.length() > 1 && df3.E(s1, s, false)) {
                    continue outer;
                }
            }
            // Only one entry may be matched with a single-character typo.
            if (fuzzyMatches != 1) {
                candidates:
                for (int j = 0; j < size; j++) {
                    String s2 = (String) arrayList.get(j);
                    // Words shorter than 5 characters never match fuzzily, and neither do words
                    // whose lengths differ by more than one.
                    if (s.length() < 5 || s2.length() < 5)
                        continue;
                    int diff = s.length() - s2.length();
                    if (diff > 1 || diff < -1)
                        continue;
                    if (diff == 0) {
                        int mismatches = 0;
                        for (int pos = 0; pos < s.length(); pos++) {
                            // For equal lengths, exactly one substitution is allowed, so "termux"
                            // against "termix" counts as one fuzzy match.
                            if (s.charAt(pos) != s2.charAt(pos) && ++mismatches > 1)
                                continue candidates;
                        }
                        if (mismatches != 1)
                            continue;
                    } else {
                        String shorter = s.length() < s2.length() ? s : s2;
                        String longer = s.length() < s2.length() ? s2 : s;
                        int shortIndex = 0;
                        int longIndex = 0;
                        boolean skipped = false;
                        // For lengths that differ by one, the walk skips at most one character of
                        // the longer word. A second mismatch moves on to the next candidate, while
                        // an extra final character, as in "fdroid" against "fdroidd", is accepted.
                        while (shortIndex < shorter.length() && longIndex < longer.length()) {
                            if (shorter.charAt(shortIndex) == longer.charAt(longIndex)) {
                                shortIndex++;
                                longIndex++;
                                continue;
                            }
                            if (skipped)
                                continue candidates;
                            longIndex++;
                            skipped = true;
                        }
                    }
                    fuzzyMatches++;
                    continue outer;
                }
            }
            return false;
        }
        // Tokens that all match exactly give false. True needs exactly one fuzzy match.
        return fuzzyMatches == 1;
    }

    public static final String normalizeName(String s) {
        s.getClass();
        StringBuilder stringbuilder = new StringBuilder(s.length());
        String s1 = we3.k0(s).toString();
        int length = s1.length();
        boolean pendingSpace = false;
        // Lowercase and collapse runs of whitespace into a single space.
        for (int j = 0; j < length; j++) {
            char c = s1.charAt(j);
            if (zf0.z(c)) {
                // Whitespace before the first kept character is dropped. A pending space is
                // written only before a following character, so trailing whitespace also
                // disappears.
                if (stringbuilder.length() > 0)
                    pendingSpace = true;
            } else {
                if (pendingSpace) {
                    stringbuilder.append(' ');
                    pendingSpace = false;
                }
                stringbuilder.append(Character.toLowerCase(c));
            }
        }
        return stringbuilder.toString();
    }

    public static final String extractRepoName(String s) {
        s.getClass();
        String s1 = we3.k0(s).toString().toLowerCase(Locale.ROOT);
        s1.getClass();
        Iterable parts = we3.b0(we3.W(we3.W(we3.W(we3.g0(we3.g0(s1, '#'), '?'), "https://"), "http://"), "www."),
                new char[]{'/'}, 6);
        ArrayList arraylist = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                arraylist.add(part);
            }
        }
        if (!arraylist.isEmpty()) {
            String key = we3.X(ListUtils.H0(ListUtils.T0(3, arraylist), "/", null, null, null, 62), ".git");
            if (key.length() != 0) {
                return key;
            }
        }
        return null;
    }

    /**
     * Normalizes first, then caps the UTF-8 form at 256 bytes.
     */
    public static final String truncateToUtf8Limit(String s) {
        s.getClass();
        String normalized = normalizeName(s);
        byte[] bytes = normalized.getBytes(Charsets.a);
        bytes.getClass();
        int i = 256;
        if (bytes.length <= 256) {
            return normalized;
        }
        // Step back so the cut does not split a UTF-8 sequence.
        while (i > 0 && (bytes[i] & 0xc0) == 128) {
            i--;
        }
        return we3.l0(df3.w(bytes, 0, i, 4)).toString();
    }

    public static final String toRepoKey(String s) {
        s.getClass();
        s = normalizeName(s);
        // Text that is empty after normalizing, or that still contains a space, cannot be an
        // address.
        if (s.length() == 0 || we3.I(s, ' ')) {
            return null;
        }
        // Addresses with a scheme are accepted for any host.
        if (df3.E(s, "http://", false) || df3.E(s, "https://", false)) {
            return extractRepoName(s);
        }
        Iterator iterator = KNOWN_HOSTS.iterator();
        do {
            if (!iterator.hasNext()) {
                return null;
            }
        } while (!df3.E(s, (String) iterator.next(), false));
        return extractRepoName(s);
    }

    /** Orders candidates weakest first: the lower score, and on equal scores the later text. */
    public static final java.util.Comparator<Candidate> BY_SCORE = (a, b) -> a.score != b.score
            ? Integer.compare(a.score, b.score) : b.text.compareTo(a.text);

    /** The name CandidateRanker calls matchesAllPrefixes by. */
    public static final boolean matchesAllTokens(List list, ArrayList arrayList) {
        return matchesAllPrefixes(list, arrayList);
    }

    /** The name CandidateRanker calls hasSingleFuzzyMatch by. */
    public static final boolean matchesSomeTokens(List list, ArrayList arrayList) {
        return hasSingleFuzzyMatch(list, arrayList);
    }

    /** The name MultiLambda calls normalizeName by (a stack search query, trimmed and lowercased). */
    public static final String stripQuery(String s) {
        return normalizeName(s);
    }

    /** The name MultiLambda calls toRepoKey by, for a stored repository address. */
    public static final String normalizeRepository(String s) {
        return toRepoKey(s);
    }

    /** The name MultiLambda calls truncateToUtf8Limit by, for an app search query. */
    public static final String normalizeQuery(String s) {
        return truncateToUtf8Limit(s);
    }
}
