/*
 * Maps link strings to DeepLink targets through static, stateless methods. parseUriLink picks a
 * branch by lower-cased scheme: nostr hands its scheme-specific part to parseNostrLink, and https
 * goes to parseHttpsLink only for a host in allowedHosts. market handles the details and search
 * hosts. Any other scheme, or any exception, gives null. parseNostrLink builds a link only once
 * toWebUrl has recognised the entity, and reuses that URL for its WebLink fallbacks. toHexKey and
 * getQueryParam serve the https and market paths.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Turns nostr:, market: and store website links into {@link DeepLink} targets.
 */
public final class NostrLinkParser {

    public static final NostrLinkParser INSTANCE = new NostrLinkParser();

    /**
     * The https branch lower-cases the host before checking it against this set; a host outside it
     * yields null.
     */
    public static final Set<String> allowedHosts = SetUtils.s(new String[]{"catalog.example", "www.catalog.example"});

    public static String toWebUrl(String link) {
        String trimmed = we3.k0(link).toString();
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        String bare = we3.W(lowerCase, "nostr:");
        // Profile encodings are tried before address and note or event encodings, the same order
        // parseNostrLink follows, so both methods classify a link alike.
        if (NavigationKt.decodeBech32("", bare) != null || NavigationKt.decodeProfile(bare) != null) {
            return "https://catalog.example/profile/" + bare;
        }
        NaddrPointer address = NavigationKt.decodeAddress(bare);
        if (address != null) {
            int kind = address.kind;
            // kind 30267 is a stack, kind 32267 an app
            String section = kind != 30267 ? kind != 32267 ? null : "apps" : "stacks";
            // An address of any other kind, such as kind 1, falls back to the njump.me URL.
            return section != null ? "https://catalog.example/" + section + "/" + bare : "https://njump.me/" + bare;
        }
        if (NavigationKt.decodeBech32("note", bare) != null || NavigationKt.decodeEvent(bare) != null) {
            return "https://njump.me/" + bare;
        }
        // Null means the link is not a recognised entity; parseNostrLink then returns null too.
        return null;
    }

    public static DeepLink parseNostrLink(String link) {
        // A null link is treated as an empty string; the decoders below receive cleaned in its
        // original case, while toWebUrl lower-cases its own copy.
        String cleaned = we3.k0(we3.W(we3.g0(we3.g0(link == null ? "" : link, '?'), '#'), "//")).toString();
        String web = toWebUrl(cleaned);
        // toWebUrl acts as the gate: an entity it cannot map gives null, and its URL is kept for
        // the WebLink fallbacks below.
        if (web == null) {
            return null;
        }
        String pubkey = NavigationKt.decodeBech32("", cleaned);
        if (pubkey != null) {
            return new ProfileLink(pubkey);
        }
        String profileKey = NavigationKt.decodeProfile(cleaned);
        if (profileKey != null) {
            return new ProfileLink(profileKey);
        }
        NaddrPointer address = NavigationKt.decodeAddress(cleaned);
        if (address != null) {
            String identifier = address.identifier;
            int kind = address.kind;
            if (kind == 30267) {
                return new StackLink(address.pubkey, identifier);
            }
            // Other address kinds become a WebLink to the njump.me URL that toWebUrl built.
            return kind == 32267 ? new AppLink(identifier) : new WebLink(web);
        }
        // Reached when no profile or address decode succeeds on cleaned, as with note and event
        // encodings.
        return new WebLink(web);
    }

    public static DeepLink parseUriLink(String link) {
        // Any Throwable, including a malformed URI or a bad percent escape thrown by URLDecoder,
        // is turned into a null result.
        try {
            URI uri = new URI(we3.k0(link).toString());
            String scheme = uri.getScheme();
            // A URI without a scheme keeps lowerCase null, matches no branch and returns null at
            // the market check.
            String lowerCase = null;
            if (scheme != null) {
                lowerCase = scheme.toLowerCase(Locale.ROOT);
            }
            if ("nostr".equals(lowerCase)) {
                return parseNostrLink(uri.getSchemeSpecificPart());
            }
            if ("https".equals(lowerCase)) {
                String httpsHost = uri.getHost();
                if (ListUtils.v0(allowedHosts, httpsHost != null ? httpsHost.toLowerCase(Locale.ROOT) : null)) {
                    return parseHttpsLink(uri);
                }
                return null;
            }
            if (!"market".equals(lowerCase)) {
                return null;
            }
            String host = uri.getHost();
            if (host != null) {
                host = host.toLowerCase(Locale.ROOT);
            }
            if (ih1.r(host, "details")) {
                // The details host needs the query parameter; without it, no link is produced.
                String appId = getQueryParam(uri, "");
                if (appId != null) {
                    return new AppLink(appId);
                }
                return null;
            }
            if (!ih1.r(host, "search")) {
                return null;
            }
            String query = getQueryParam(uri, "");
            // A search link is still built when the parameter is missing, with an empty query.
            return new SearchLink(we3.k0(query != null ? query : "").toString());
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Accepts, in order, what decodeBech32 or decodeProfile resolve, then a raw 64-character hex
     * key.
     */
    public static String toHexKey(String identifier) {
        String pubkey = NavigationKt.decodeBech32("", identifier);
        if (pubkey != null) {
            return pubkey;
        }
        String profileKey = NavigationKt.decodeProfile(identifier);
        if (profileKey != null) {
            return profileKey;
        }
        String lowerCase = identifier.toLowerCase(Locale.ROOT);
        if (lowerCase.length() == 64) {
            int i = 0;
            while (i < lowerCase.length()) {
                char ch = lowerCase.charAt(i);
                // ':' and 'g' are the characters just after '9' and 'f', so only 0-9 and a-f pass.
                // Upper-case hex passes because the string was lower-cased, and the lower-case
                // form is returned.
                if (('0' <= ch && ch < ':') || ('a' <= ch && ch < 'g')) {
                    i++;
                } else {
                    return null;
                }
            }
            return lowerCase;
        }
        // Any length other than 64 gives null.
        return null;
    }

    public static String getQueryParam(URI uri, String name) throws UnsupportedEncodingException {
        String rawQuery = uri.getRawQuery();
        if (rawQuery == null) {
            rawQuery = "";
        }
        Iterable<String> pairs = we3.b0(rawQuery, new char[0], 6);
        ArrayList arrayList = new ArrayList(CollectionUtils.x(pairs, 10));
        for (String pair : pairs) {
            char[] delimiters = new char[0];
            arrayList.add(we3.b0(pair, delimiters, 2));
        }
        Object match = null;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            List parts = (List) candidate;
            // A pair counts only when it splits into exactly two parts and its first part matches
            // name. The first such pair wins, and the name is compared undecoded.
            if (parts.size() == 2 && ih1.r(parts.get(0), name)) {
                match = candidate;
                break;
            }
        }
        List found = (List) match;
        if (found == null) {
            return null;
        }
        // Only the value is percent-decoded, as UTF-8, so a + becomes a space; UTF-8 is a standard
        // charset, so the declared exception does not arise here.
        String decoded = URLDecoder.decode((String) found.get(1), "UTF-8");
        // A decoded value for which we3.Q holds is reported as null, the same as a missing
        // parameter.
        return we3.Q(decoded) ? null : decoded;
    }

    public static DeepLink parseHttpsLink(URI uri) throws UnsupportedEncodingException {
        String rawPath = uri.getRawPath();
        if (rawPath == null) {
            rawPath = "";
        }
        Iterable<String> segments = we3.b0(rawPath, new char[]{'/'}, 6);
        ArrayList arrayList = new ArrayList();
        for (Object segment : segments) {
            // Empty segments are dropped before decoding.
            if (((String) segment).length() > 0) {
                arrayList.add(segment);
            }
        }
        ArrayList decodedSegments = new ArrayList(CollectionUtils.x(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Segments are decoded after splitting, so an encoded slash (%2F) stays inside one
            // segment.
            decodedSegments.add(URLDecoder.decode((String) it.next(), "UTF-8"));
        }
        // One segment selects a listing: apps with an optional search query, or stacks; any other
        // single segment falls through to null.
        if (decodedSegments.size() == 1) {
            String section = (String) decodedSegments.get(0);
            if (ih1.r(section, "apps")) {
                String queryParam = getQueryParam(uri, "");
                if (queryParam == null) {
                    queryParam = "";
                }
                return new SearchLink(we3.k0(queryParam).toString());
            }
            if (ih1.r(section, "stacks")) {
                return StacksLink.INSTANCE;
            }
        } else {
            // With zero or several segments the else branch runs; it continues only when
            // ListUtils.D0(1, decodedSegments) yields a value.
            String value = (String) ListUtils.D0(1, decodedSegments);
            if (value != null) {
                String section = (String) decodedSegments.get(0);
                if (section == null) {
                    return null;
                }
                // Each hash constant is backed by an equals check on the name it guards, so an
                // unrelated name with a colliding hash still ends in null.
                int sectionHash = section.hashCode();
                if (sectionHash != -892498197) {
                    if (sectionHash != -309425751) {
                        if (sectionHash == 3000946 && section.equals("apps")) {
                            NaddrPointer decoded = NavigationKt.decodeAddress(value);
                            // Only an address of kind 32267 is taken as an app address.
                            NaddrPointer appAddress = decoded == null ? null : decoded.kind == 32267 ? decoded : null;
                            if (appAddress != null) {
                                return new AppLink(appAddress.identifier);
                            }
                            // Otherwise the raw value is used as the app id, subject to the we3.I
                            // check on '.' and the df3.E check on naddr1.
                            if (we3.I(value, '.') && !df3.E(value, "naddr1", false)) {
                                return new AppLink(value);
                            }
                        }
                    } else if (section.equals("profile")) {
                        // A profile path takes any form toHexKey accepts; an unrecognised key
                        // yields null.
                        String hexKey = toHexKey(value);
                        if (hexKey != null) {
                            return new ProfileLink(hexKey);
                        }
                    }
                } else if (section.equals("stacks")) {
                    NaddrPointer decoded = NavigationKt.decodeAddress(value);
                    // A kind 30267 address yields the stack directly. Otherwise value is read as
                    // the author key through toHexKey, and the segment fetched by ListUtils.D0(2,
                    // decodedSegments) is read as the identifier.
                    NaddrPointer stackAddress = decoded == null ? null : decoded.kind == 30267 ? decoded : null;
                    if (stackAddress != null) {
                        return new StackLink(stackAddress.pubkey, stackAddress.identifier);
                    }
                    String identifier = (String) ListUtils.D0(2, decodedSegments);
                    if (identifier != null) {
                        String hexKey = toHexKey(value);
                        if (hexKey != null) {
                            return new StackLink(hexKey, identifier);
                        }
                    }
                }
            }
        }
        return null;
    }
}
