/*
 * Ranks search candidates against one query: each offer call computes a score and files the
 * candidate into one of three holders. The score sums tiered text-match points for the normalized
 * name or lowercased URL, points for query tokens covered by fork URLs, an optional dot product of
 * 768-byte embeddings, 54000 per flag bit shared with the constructor's flags, and 18000 for a
 * preferred URL. Candidates whose normalized name equals the query while their URL does not go to
 * exactResults. All others go to a bounded top-N queue when limit is positive, otherwise to
 * results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;

public final class CandidateRanker {
    public final String query;
    public final Integer limit;

    /**
     * Bitmask matched against each offer's extraFlags; every shared bit adds 54000.
     */
    public final int flags;
    /**
     * When true, every candidate gets a score even if all score parts are zero, so none is dropped
     * for scoring alone.
     */
    public final boolean alwaysKeep;
    public final HashSet preferredNames;
    public final PriorityQueue topResults;
    /**
     * Kept only when exactly 768 bytes long; otherwise null, which turns off the similarity term
     * for every offer.
     */
    public final byte[] weights;
    public final ArrayList results;
    /**
     * Exact-name candidates land here regardless of limit, so this list is unbounded.
     */
    public final ArrayList exactResults;

    public CandidateRanker(String query, byte[] weights, Integer limit, int flags, boolean alwaysKeep, HashSet preferredNames) {
        this.query = query;
        this.limit = limit;
        this.flags = flags;
        this.alwaysKeep = alwaysKeep;
        this.preferredNames = preferredNames;
        this.weights = (weights != null && weights.length == 768) ? weights : null;
        this.results = new ArrayList();
        // A bounded queue is only kept for a positive limit; otherwise every candidate goes to results.
        this.topResults = limit != null && limit.intValue() > 0 ? new PriorityQueue(limit.intValue(), RepoUrls.BY_SCORE) : null;
        this.exactResults = new ArrayList();
    }

    /**
     * digest may be null or any length, but only a 768-byte digest adds similarity; each string in
     * forkUrls is matched as its own token sequence.
     */
    public final void offer(byte[] compact, String repoUrl, String name, byte[] digest, int extraFlags, List forkUrls) {
        byte[] embedding = digest;
        // These calls throw NullPointerException for a null compact, repoUrl or name.
        compact.getClass();
        repoUrl.getClass();
        name.getClass();
        Integer limit = this.limit;
        // A limit of 0 keeps nothing, while a negative limit leaves topResults null so every
        // scored candidate goes to results.
        if (limit != null && limit.intValue() == 0) return;

        List KNOWN_HOSTS = RepoUrls.KNOWN_HOSTS;
        String query = this.query;

        // Text score: exact match, substring match, then whole or partial token matches.
        int textScore;
        // The query is compared unmodified, so only a query already in normalized or lowercase
        // form can hit the top tiers. The first tier that matches wins: 20000000, then 80645,
        // 71684, 35842, else 0.
        if (query.length() != 0) {
            String normalizedName = RepoUrls.normalizeName(name);
            String lowerUrl = repoUrl.toLowerCase(Locale.ROOT);
            if (query.equals(normalizedName) || query.equals(lowerUrl)) {
                textScore = 20000000;
            } else if (df3.E(normalizedName, query, false) || df3.E(lowerUrl, query, false)) {
                textScore = 80645;
            } else {
                // Query tokens keep any empty entries, unlike the name and URL tokens filtered
                // below.
                List queryTokens = we3.b0(query, new char[]{' '}, 6);
                ArrayList nameTokens = new ArrayList();
                for (Object token : we3.b0(normalizedName, new char[]{' '}, 6)) {
                    if (((String) token).length() > 0) {
                        nameTokens.add(token);
                    }
                }
                ArrayList urlTokens = new ArrayList();
                for (Object token : we3.b0(lowerUrl, new char[]{' '}, 6)) {
                    if (((String) token).length() > 0) {
                        urlTokens.add(token);
                    }
                }
                if (RepoUrls.matchesAllTokens(queryTokens, nameTokens) || RepoUrls.matchesAllTokens(queryTokens, urlTokens)) {
                    textScore = 71684;
                } else if (RepoUrls.matchesSomeTokens(queryTokens, nameTokens) || RepoUrls.matchesSomeTokens(queryTokens, urlTokens)) {
                    textScore = 35842;
                } else {
                    textScore = 0;
                }
            }
        } else {
            textScore = 0;
        }

        // Fork score: counts query tokens covered by consecutive fork tokens, each query token used once.
        int forkScore;
        if (query.length() == 0 || forkUrls.isEmpty()) {
            forkScore = 0;
        } else {
            List queryTokens = we3.b0(query, new char[]{' '}, 6);
            // Shared across every fork of this offer, so two forks cannot both count the same
            // query position.
            boolean[] used = new boolean[queryTokens.size()];
            int matched = 0;
            for (String fork : (List<String>) forkUrls) {
                ArrayList forkTokens = new ArrayList();
                for (Object token : we3.b0(fork, new char[]{' '}, 6)) {
                    if (((String) token).length() > 0) {
                        forkTokens.add(token);
                    }
                }
                if (!forkTokens.isEmpty()) {
                    int offset = 0;
                    // Example: query "foo bar baz" with fork "bar baz": offset 0 fails on "foo",
                    // offset 1 matches positions 1 and 2, matched becomes 2 and offset jumps to 3,
                    // ending the loop.
                    slide: while (forkTokens.size() + offset <= queryTokens.size()) {
                        IntRange indices = ComposerDsl.getIndices(forkTokens);
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator iterator = indices.iterator();
                            while (((IntProgressionIterator) iterator).hasNext) {
                                int index = ((IntIterator) iterator).nextInt();
                                int position = offset + index;
                                if (!used[position]) {
                                    String queryToken = (String) queryTokens.get(position);
                                    String forkToken = (String) forkTokens.get(index);
                                    // Tokens also match when one is the other with a trailing 's'.
                                    if (Intrinsics.areEqual(queryToken, forkToken) || (queryToken.length() >= 5 && we3.L(queryToken, 's') && we3.J(queryToken).equals(forkToken)
                                            || forkToken.length() >= 5 && we3.L(forkToken, 's') && we3.J(forkToken).equals(queryToken))) {
                                        continue;
                                    }
                                }
                                // A mismatch or an already-used position slides the window one
                                // step and restarts from the fork's first token.
                                offset++;
                                continue slide;
                            }
                        }
                        // A full match claims its query positions, then the search continues past
                        // it for another occurrence of the same fork.
                        int size = forkTokens.size();
                        for (int k = 0; k < size; k++) {
                            used[offset + k] = true;
                        }
                        matched += forkTokens.size();
                        offset += forkTokens.size();
                    }
                }
            }
            // Capped at two matched tokens, so forks add at most 36000.
            forkScore = Math.min(matched, 2) * 18000;
        }

        int baseScore = textScore + forkScore;
        Integer score = null;
        byte[] weights = this.weights;

        // Dot product of the stored and the given 768-byte embeddings.
        Integer similarity;
        if (weights != null && digest != null) {
            // A digest of any other length yields no similarity rather than a partial product.
            if (digest.length != 768) {
                embedding = null;
            }
            if (embedding != null) {
                int dot = 0;
                // Each byte product lies between -16256 and 16384, so 768 terms stay within about
                // 12.6 million, well inside int range.
                for (int k = 0; k < 768; k++) {
                    dot += weights[k] * embedding[k];
                }
                similarity = dot;
            } else {
                similarity = null;
            }
        } else {
            similarity = null;
        }

        // A negative similarity still counts against the total when the candidate is kept for a
        // nonzero base score.
        if (this.alwaysKeep || baseScore != 0 || similarity != null && similarity.intValue() >= 57348) {
            int preferredBonus = this.preferredNames.contains(repoUrl) ? 18000 : 0;
            int combined = baseScore + (similarity != null ? similarity.intValue() : 0);
            int flagScore = Integer.bitCount(extraFlags & this.flags) * 54000;
            // The bitCount(0) terms are both zero and cancel. Example: 80645 text + 36000 forks +
            // 60000 similarity + 54000 for one shared flag + 18000 preferred gives 248645.
            score = Integer.bitCount(0) * 18000 + flagScore - Integer.bitCount(0) * 18000 + combined + preferredBonus;
        }
        if (score == null) return;
        int scoreValue = score;
        Candidate candidate = new Candidate(compact, repoUrl, scoreValue);
        // When the query also equals the lowercased URL, the candidate takes the normal ranked
        // path instead.
        if (query.equals(RepoUrls.normalizeName(name))) {
            String lowerUrl = repoUrl.toLowerCase(Locale.ROOT);
            if (!query.equals(lowerUrl)) {
                this.exactResults.add(candidate);
                return;
            }
        }
        PriorityQueue topResults = this.topResults;
        if (topResults == null) {
            this.results.add(candidate);
            return;
        }
        // Until the queue holds limit entries, every candidate is added without comparison.
        if (topResults.size() < limit.intValue()) {
            topResults.add(candidate);
            return;
        }
        Object weakest = topResults.peek();
        if (weakest != null) {
            Candidate weakestCandidate = (Candidate) weakest;
            int weakestScore = weakestCandidate.score;
            // At capacity a candidate replaces the head only if it scores higher, or ties and its
            // repoUrl sorts before the head's text; otherwise it is dropped.
            if (scoreValue > weakestScore || scoreValue == weakestScore && repoUrl.compareTo(weakestCandidate.text) < 0) {
                topResults.poll();
                topResults.add(candidate);
                return;
            }
        } else {
            ErrorLogger.report("Required value was null.");
        }
    }
}
