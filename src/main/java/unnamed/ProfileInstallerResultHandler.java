/*
 * Bundles several unrelated behaviours behind one int kind plus static helpers that share no
 * instance state. The instance methods switch on kind: f and e log profile-installer results, a
 * builds a dn from either SharingCommand.START or the given flow, and toString names a few kinds.
 * n and r pass offsets through unchanged. removeFromMap takes an instance as the key it unlinks
 * from the set held in CompositionRunner.z. The remaining statics build requests and filter sets,
 * parse and encode protocol names and paths, look up a Frequency, binary-search a
 * newline-separated byte table and create typefaces.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.SharingCommand;

public class ProfileInstallerResultHandler
        implements OffsetMapping, al2, bo2, ve0, l73 {
    /**
     * Kind 8 mutes both log methods, kind 24 changes a, and kinds 21 to 25 and 27 change toString.
     */
    public final int kind;

    public ProfileInstallerResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void f(int code, Object object) {
        switch (this.kind) {
            case 8:
                break;
            default: {
                // Unlisted codes, such as 0 or 9, leave the message empty and still log it at
                // debug level.
                String message = "";
                switch (code) {
                    case 1: {
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    }
                    case 2: {
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    }
                    case 3: {
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    }
                    case 4: {
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    }
                    case 5: {
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    }
                    case 6: {
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    }
                    case 7: {
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    }
                    case 8: {
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    }
                    case 10: {
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    }
                    case 11: {
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                    }
                }
                // Codes 6, 7 and 8 log at error level with object as the Throwable, so for them
                // object must be a Throwable or null. For example, code 7 logs RESULT_IO_EXCEPTION
                // with that throwable.
                if (code == 6 || code == 7 || code == 8) {
                    Log.e((String)"ProfileInstaller", (String)message, (Throwable)((Throwable)object));
                    break;
                }
                Log.d((String)"ProfileInstaller", (String)message);
            }
        }
    }

    @Override
    public void e() {
        switch (this.kind) {
            case 8:
                break;
            default: {
                Log.d((String)"ProfileInstaller", (String)"DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            }
        }
    }

    @Override
    public int n(int i) {
        // n and r return their input unchanged, so every offset maps to itself.
        return i;
    }

    @Override
    public int r(int i) {
        return i;
    }

    private final void clearState() {
    }

    private final void handleEvent(int type, Object event) {
    }

    /** Binary search over newline-separated entries for the given labels, joined with dots. */
    public static final String searchLine(ByteHolder table, ByteHolder[] labels, int firstLabel) {
        ByteHolder wildcard = xp2.b;
        int high = table.d();
        // low and high bound a byte range of table, not a count of lines. Each pass snaps to the
        // line that contains the midpoint.
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the preceding newline (byte 10). When the midpoint
            // lies in the first line, mid stops at -1 and lineStart is 0.
            for (mid = (low + high) / 2; mid > -1 && table.i(mid) != 10; mid--) {}
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            // The search for the line end starts one byte past lineStart, and the line excludes
            // its newline. A newline must therefore follow every line, the last included.
            while (true) {
                lineEnd = lineStart + offset;
                if (table.i(lineEnd) == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int labelIndex = firstLabel;
            boolean expectDot = false;
            int byteIndex = 0;
            int lineIndex = 0;
            int compareResult;
            // Labels from firstLabel on are compared against the line, with a dot (byte 46)
            // inserted between labels. Bytes compare unsigned via & 0xff, and compareResult is the
            // label byte minus the line byte, so a positive value means the key sorts after this
            // line.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[labelIndex].i(byteIndex);
                    byte[] emptyBytes = i34.a;
                    labelByte = labelValue & 0xff;
                }
                byte lineByte = table.i(lineStart + lineIndex);
                byte[] emptyBytes = i34.a;
                compareResult = labelByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineIndex++;
                byteIndex++;
                if (lineIndex == lineLength) {
                    break;
                }
                if (labels[labelIndex].d() != byteIndex) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                labelIndex++;
                // byteIndex becomes -1 because the dot consumes a line byte but no label byte; the
                // increment after the dot comparison brings it back to 0 for the next label.
                byteIndex = -1;
                expectDot = true;
            }
            // A mismatch decides the direction directly. On a full prefix match, the remaining
            // lengths decide: more label bytes left means the key sorts after the line, fewer
            // means before, and equal means an exact match. For example, labels a and b against
            // line a.b compare a, dot, b, leave 0 on both sides, and return a.b.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                int lineRemaining = lineLength - lineIndex;
                int labelRemaining = labels[labelIndex].d() - byteIndex;
                labelIndex++;
                int length = labels.length;
                for (; labelIndex < length; labelIndex++) {
                    labelRemaining += labels[labelIndex].d();
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        // Returns the whole matched line, converted with Charsets.a.
                        return table.o(lineStart, lineLength + lineStart).n(Charsets.a);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The key sorts before this line, so the range shrinks to end at the newline before
            // it.
            high = mid;
        }
        // Reached when the range empties without an exact match.
        return null;
    }

    @Override
    public Flow a(ReadableStateFlow yf) {
        switch (this.kind) {
            case 24: {
                return new dn(2, SharingCommand.START);
            }
            default: {
                return new dn(7, yf);
            }
        }
    }

    /**
     * Sets rect to the full display size from the view's resources, at origin 0,0, whatever the
     * view's own bounds.
     */
    public void o(View view, Rect rect) {
        final DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public String toString() {
        // Kinds 21 to 23 join this instance's hash in base 16 with the name ps2.a gives for a
        // fixed class; hash 255 contributes ff. Unlisted kinds, 26 included, fall back to
        // Object.toString.
        switch (this.kind) {
            case 21: {
                final int hashCode = this.hashCode();
                zf0.h(16);
                final String s = Integer.toString(hashCode, 16);
                return xd2.q("CreationExtras.Key@", s, "<", ps2.a(ey2.class).c(), ">");
            }
            case 22: {
                final int hashCode2 = this.hashCode();
                zf0.h(16);
                final String s2 = Integer.toString(hashCode2, 16);
                return xd2.q("CreationExtras.Key@", s2, "<", ps2.a(qw3.class).c(), ">");
            }
            case 23: {
                final int hashCode3 = this.hashCode();
                zf0.h(16);
                final String s3 = Integer.toString(hashCode3, 16);
                return xd2.q("CreationExtras.Key@", s3, "<", ps2.a(Bundle.class).c(), ">");
            }
            case 24: {
                return "SharingStarted.Eagerly";
            }
            case 25: {
                return "SharingStarted.Lazily";
            }
            case 27: {
                return "ReusedSlotId";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static final boolean isResourceFile(final FilePath resourcePath) {
        FilePath root = lu2.m;
        // Returns true exactly when df3.x(resourcePath.b(), ".class", true) is false.
        return !df3.x(resourcePath.b(), ".class", true);
    }

    /** Unlinks the given key from the ordered persistent set held in the shared state flow. */
    public static final void removeFromMap(final ProfileInstallerResultHandler key) {
        MutableStateFlow initialFlow = CompositionRunner.z;
        MutableStateFlow stateFlow;
        fk2 current;
        fk2 updated;
        // Each pass rereads the flow's current value. The loop ends once nothing needs changing or
        // stateFlow.i(current, updated) returns true, and retries otherwise.
        do {
            stateFlow = CompositionRunner.z;
            current = (fk2) stateFlow.getValue();
            HashTrieMap map = current.j;
            ElementLinks links = (ElementLinks) map.get(key);
            // An absent key leaves updated equal to current, which ends the loop with no write.
            if (links == null) {
                updated = current;
            } else {
                Object previous = links.a;
                Object next = links.b;
                EmptyArrays root = map.h;
                // A null key hashes as 0. If removal leaves the trie root unchanged, the map is
                // kept. An emptied root gives HashTrieMap.j, and otherwise the count drops by one.
                EmptyArrays newRoot = root.v(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = HashTrieMap.j;
                    } else {
                        map = new HashTrieMap(newRoot, map.i - 1);
                    }
                }
                o6 end = o6.S;
                // o6.S marks the chain's end. Real neighbours are relinked around the key: the
                // predecessor points forward to next, and the successor back to previous. For
                // example, removing B from A, B, C links A and C both ways.
                if (previous != end) {
                    ElementLinks previousLinks = (ElementLinks) map.get(previous);
                    map = map.a(previous, new ElementLinks(previousLinks.a, next));
                }
                if (next != end) {
                    ElementLinks nextLinks = (ElementLinks) map.get(next);
                    map = map.a(next, new ElementLinks(previous, nextLinks.b));
                }
                // With no predecessor, next becomes the first value of the new fk2. With no
                // successor, previous becomes the second. Removing the only element gives o6.S for
                // both.
                Object first = previous != end ? current.h : next;
                if (next != end) {
                    previous = current.i;
                }
                updated = new fk2(first, previous, map);
            }
        } while (current != updated && !stateFlow.i(current, updated));
    }

    public static Request createLocalAndRemote(Set set, Options options, Listener listener, boolean flag, Dispatcher dispatcher) {
        // options precedes set in Request's arguments, while listener, flag and dispatcher keep
        // their order.
        return new Request(Source.LocalAndRemote, options, set, listener, flag, dispatcher);
    }

    public static ResultSet createFromString(String s) {
        // The first ResultSet is used only inside the returned set's ComposeContentLambda2. The
        // returned defaults come from KeyLambda(s, 22) applied to the empty map.
        final List listOf = ListUtils.w0(CollectionUtils.W(s));
        final List singletonList = CollectionUtils.W(new RelayFilter(listOf, CollectionUtils.W(0), null, null, null, 249));
        final Set singleton = SetUtils2.k(ContentType.Profiles);
        final ListMapper listMapper = new ListMapper(3, listOf);
        final EmptyList emptyList = EmptyList.h;
        final EmptyMap emptyValue = EmptyMap.h;
        final ResultSet targetProfile = new ResultSet(singletonList, singleton, listOf, emptyList, emptyValue, listMapper);
        final KeyLambda keyLambda = new KeyLambda(s, 22);
        final Object defaults = keyLambda.l(emptyValue);
        return new ResultSet(singletonList, singleton, listOf, emptyList, defaults, new ComposeContentLambda2(keyLambda, targetProfile, 24));
    }

    public static FilePath parsePath(String s) {
        final ByteHolder separator = c.a;
        final Buffer2 buffer = new Buffer2();
        buffer.X(s);
        return c.d(buffer, false);
    }

    public static Frequency fromValue(int n) {
        final ServiceTypeEntries entries = Frequency.entries;
        // Linear scan that returns the first entry whose value equals n. When none matches,
        // Frequency.Hourly is returned instead.
        final ArrayIterator arrayIterator = new ArrayIterator(0, entries);
        Object next;
        do {
            if (!arrayIterator.hasNext()) {
                next = null;
                break;
            }
            next = arrayIterator.next();
        } while (((Frequency)next).value != n);
        final Frequency frequency = (Frequency)next;
        if (frequency == null) {
            return Frequency.Hourly;
        }
        return frequency;
    }

    public static ResultSet buildDefaultConfig(String s) {
        // Builds three RelayFilters, all over s alone, with the Preferences, Stacks and Catalogs
        // content types. The numeric and string constants are passed through unchanged.
        return new ResultSet(CollectionUtils.X(new RelayFilter[] { new RelayFilter(CollectionUtils.W(s), CollectionUtils.W(30078), Collections.singletonMap("d", CollectionUtils.W("welsalio-device-state")), null, 1, 177), new RelayFilter(CollectionUtils.W(s), CollectionUtils.W(30267), Collections.singletonMap("d", CollectionUtils.X(new String[] { "welsalio-bookmarks", "welsalio-update-ignore" })), null, null, 241), new RelayFilter(CollectionUtils.W(s), CollectionUtils.W(10067), null, null, 1, 185) }), SetUtils.s(new ContentType[] { ContentType.Preferences, ContentType.Stacks, ContentType.Catalogs }), EmptyList.h, EmptyList.h, null, new TransformLambda(27, (byte) 0));
    }

    public static Request createLocalAndRemoteDefaults(Set set, Options options, Listener listener, int mask) {
        // Bit 4 of mask drops listener to null, and bit 8 turns flag off. Mask 0 keeps listener
        // with flag true; mask 12 gives null and false. The dispatcher is always
        // Defaults.INSTANCE.
        return createLocalAndRemote(set, options, (mask & 4) != 0 ? null : listener, (mask & 8) == 0, Defaults.INSTANCE);
    }

    public static ArrayList toProtocolNames(List list) {
        final ArrayList filtered = new ArrayList();
        for (final Object next : list) {
            // HTTP_1_0 entries are dropped by identity. Order is otherwise kept, and every element
            // must be an up2 or the cast throws.
            if ((up2)next != up2.HTTP_1_0) {
                filtered.add(next);
            }
        }
        final ArrayList names = new ArrayList(CollectionUtils.x(filtered, 10));
        final Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            names.add(((up2)iterator.next()).h);
        }
        return names;
    }

    public static byte[] encodeStrings(List list) throws EOFException {
        final Buffer2 buffer = new Buffer2();
        for (final Object name : toProtocolNames(list)) {
            final String s = (String) name;
            // Each name is written after its char count via R, in list order, and the whole buffer
            // is returned. HTTP_1_0 never appears because toProtocolNames removes it.
            buffer.R(s.length());
            buffer.X(s);
        }
        return buffer.y(buffer.size);
    }

    public static up2 parseProtocol(String s) {
        // Exact matches are tried first, so only a string matching none of them reaches the df3.E
        // test for h3.
        if (s.equals("http/1.0")) {
            return up2.HTTP_1_0;
        }
        if (s.equals("http/1.1")) {
            return up2.HTTP_1_1;
        }
        if (s.equals("h2_prior_knowledge")) {
            return up2.H2_PRIOR_KNOWLEDGE;
        }
        if (s.equals("h2")) {
            return up2.HTTP_2;
        }
        if (s.equals("spdy/3.1")) {
            return up2.SPDY_3;
        }
        if (s.equals("quic")) {
            return up2.QUIC;
        }
        if (df3.E(s, "h3", false)) {
            return up2.HTTP_3;
        }
        // An unknown name goes to pr0.g with this message; null is returned only if that call
        // returns normally.
        pr0.g("Unexpected protocol: ".concat(s));
        return null;
    }

    public static Typeface createTypeface(String s, FontWeight fontWeight, int style) {
        // Typeface.DEFAULT is returned only when all three hold: style is 0, ih1.r matches the
        // weight to FontWeight.l, and the family is null or empty.
        if (style == 0 && ih1.r(fontWeight, FontWeight.l) && (s == null || s.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Otherwise a base face from s, or DEFAULT when s is null, is re-created with fontWeight.h
        // as its weight. Only style 1 sets italic, so a style of 2 stays upright.
        return Typeface.create(s == null ? Typeface.DEFAULT : Typeface.create(s, 0), fontWeight.h, style == 1);
    }
}
