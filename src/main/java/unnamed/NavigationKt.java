/*
 * Collects unrelated static helpers: Bech32 and TLV decoding and encoding of npub, nevent,
 * nprofile and naddr strings, SQLite helpers for a catalogs table, image sizing math, Compose UI
 * and animation functions built on the composer's remembered slots, an ASN.1 encoder, and the
 * setup of a WorkManager database and instance. Decoding runs bech32Decode, then parseTlv, then
 * per-type checks and hex formatting. Encoding runs bech32ConvertBits, bech32CreateChecksum and a
 * charset lookup, and both directions share bech32HrpExpand and bech32Polymod. Each catalog write
 * closes its statement after stepping and adds ContentType values to the database's changedTables.
 * The static lock ties awaitLatestValue to compareAndSetSnapshot.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.SQLException;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import dev.welsalio.app.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

public abstract class NavigationKt {
    /**
     * Coefficients of the Bech32 checksum generator. bech32Polymod XORs generator i into the
     * running checksum when bit i of the five bits shifted out of the top is set, so the order
     * matters: index 0 pairs with the lowest shifted-out bit.
     */
    public static final long[] bech32Generators = {996825010L, 642813549L, 513874426L, 1027748829L, 705979059L};
    public static final ComposableLambdaImpl firstComposableBlock;
    public static final ComposableLambdaImpl secondComposableBlock;
    public static final NamedSymbol REMOVED_TASK;
    public static final NamedSymbol CLOSED_EMPTY;
    public static final ColorRole onSurfaceToken;
    public static final ColorRole contentToken;
    public static final float iconSize;
    public static final ColorRole primaryToken;
    public static final ColorRole onSurfaceVariantToken;
    public static final Object lock;
    public static final StatusMapper sharedCallback;

    static {
        // Both composable blocks are built once, when the class loads. Each wraps a
        // NavigationLambdas picked by its first argument (11 or 12) and gets its own fixed key,
        // with the boolean argument false.
        NavigationLambdas firstCase = new NavigationLambdas(11, (byte) 0);
        firstComposableBlock = new ComposableLambdaImpl(firstCase, false, -387023434);
        NavigationLambdas secondCase = new NavigationLambdas(12, (byte) 0);
        secondComposableBlock = new ComposableLambdaImpl(secondCase, false, -1105930820);
        // Two marker objects that carry the same second argument and differ only by their name
        // string. Being separate instances, they can be told apart by identity.
        REMOVED_TASK = new NamedSymbol("REMOVED_TASK", 12);
        CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", 12);
        onSurfaceToken = ColorRole.OnSurface;
        // contentToken is the very same ColorRole as onSurfaceToken, so content and on-surface
        // colors resolve identically.
        contentToken = onSurfaceToken;
        // AnimatedPadding also uses this value as the size of its PaddingNode on all four sides.
        iconSize = 20.0F;
        primaryToken = ColorRole.Primary;
        onSurfaceVariantToken = ColorRole.OnSurfaceVariant;
        // Guards the version and snapshot fields of a StateRecord. awaitLatestValue reads both
        // under it, and compareAndSetSnapshot checks and writes them under it, so a reader never
        // sees a version paired with a different snapshot.
        lock = new Object();
        // Exposed again as durationChangedCallback near the end of the class.
        sharedCallback = new StatusMapper(11);
    }

    /**
     * Decodes an nevent string to the lowercase hex of its first type-0 TLV value. It returns null
     * when the Bech32 prefix or checksum is wrong, the TLV stream is truncated, there is no type-0
     * entry, or that entry is not exactly 32 bytes. Other entry types are ignored, so a valid
     * result is 64 characters.
     */
    public static final String decodeNevent(String s) {
        byte[] decoded = bech32Decode("nevent", s);
        if (decoded == null) {
            return null;
        }
        LinkedHashMap tlv = parseTlv(decoded);
        if (tlv == null) {
            return null;
        }
        // parseTlv keys the map with boxed Integer types, and the literal 0 autoboxes to an
        // Integer, so this lookup matches. A Long key would miss.
        List idTlvList = (List) tlv.get(0);
        if (idTlvList == null) {
            return null;
        }
        // Only the first value of a repeated type 0 is used; later ones are ignored.
        byte[] idBytes = (byte[]) ListUtils.firstOrNull(idTlvList);
        if (idBytes == null) {
            return null;
        }
        if (idBytes.length != 32) {
            idBytes = null;
        }
        if (idBytes == null) {
            return null;
        }
        byte[] idFinal = idBytes;
        String hexOk = "0123456789abcdef";
        int expectedLen = idFinal.length * 2;
        StringBuilder id = new StringBuilder(expectedLen);
        int idLen = idFinal.length;
        int i2 = 0;
        while (i2 < idLen) {
            byte b = idFinal[i2];
            // The mask makes the byte unsigned before shifting. For byte 0xA5 (-91 as a signed
            // byte) it yields 10, giving 'a'; shifting the signed value would give a negative
            // index.
            id.append(hexOk.charAt((b & 0xff) >>> 4));
            // appends the low nibble and yields the next index
            i2 = Formatter2.appendCharAndAdd(hexOk, b & 0x0f, id, i2, 1);
        }

        String hex = id.toString();

        return hex;
    }

    /**
     * Keeps only the public key part of decodeNprofile's pair and drops the relay list. It returns
     * null whenever decodeNprofile fails.
     */
    public static final String decodeNprofilePubkey(String s) {
        Pair r = decodeNprofile(s);

        if (r == null) {
            return null;
        } else {
            return (String) r.first;
        }
    }

    /**
     * Decodes an nprofile string into a pair: the 32-byte type-0 key as 64 lowercase hex
     * characters, and the type-1 values read as strings. The key fails by the same rules as
     * decodeNevent. Relays cannot make the decode fail, and a profile without type-1 entries gets
     * an empty relay list rather than null.
     */
    public static final Pair decodeNprofile(String s) {
        byte[] decoded = bech32Decode("nprofile", s);
        if (decoded == null) {
            return null;
        }
        LinkedHashMap tlv = parseTlv(decoded);
        if (tlv == null) {
            return null;
        }
        List idTlvList = (List) tlv.get(0);
        if (idTlvList == null) {
            return null;
        }
        byte[] idBytes = (byte[]) ListUtils.firstOrNull(idTlvList);
        if (idBytes == null) {
            return null;
        }
        if (idBytes.length != 32) {
            idBytes = null;
        }
        if (idBytes == null) {
            return null;
        }
        byte[] idFinal = idBytes;
        String hexOk = "0123456789abcdef";
        int expectedLen = idFinal.length * 2;
        StringBuilder id = new StringBuilder(expectedLen);
        int idLen = idFinal.length;
        int i2 = 0;
        while (i2 < idLen) {
            byte b = idFinal[i2];
            id.append(hexOk.charAt((b & 0xff) >>> 4));
            i2 = Formatter2.appendCharAndAdd(hexOk, b & 0x0f, id, i2, 1);
        }

        String hex = id.toString();

        // Type 1 holds relay addresses. Every occurrence is kept in the order it appeared,
        // duplicates included.
        Iterable relaysTlvList = (List) tlv.get(1);
        if (relaysTlvList == null) {
            relaysTlvList = EmptyList.INSTANCE;
        }

        ArrayList relays = new ArrayList<>(CollectionUtils.sizeOrDefault(relaysTlvList, 10));

        for (Object item : relaysTlvList) {
            byte[] relayBytes = (byte[]) item;
            // Relay bytes are decoded with Charsets.DEFAULT_CHARSET and not validated, so any byte
            // sequence yields some string.
            relays.add(new String(relayBytes, Charsets.DEFAULT_CHARSET));
        }

        return new Pair(hex, relays);
    }

    /**
     * Splits data into entries of one type byte, one length byte (0 to 255) and that many value
     * bytes, grouping the values by type in order of appearance. Example: bytes 00 02 AA BB 01 00
     * give {0: [AA BB], 1: [empty]}. It returns null when a header or a value runs past the end;
     * empty input gives an empty map.
     */
    public static final LinkedHashMap parseTlv(byte[] data) {
        LinkedHashMap tlvEntries = new LinkedHashMap();
        int pos = 0;

        while (pos < data.length) {
            // A lone trailing byte cannot hold both type and length, so the whole stream is
            // rejected.
            if (pos + 2 > data.length) {
                return null;
            }
            // Both header bytes are read unsigned, so a length byte of 0xC8 means 200, not -56.
            int type = data[pos] & 0xFF;
            int len = data[pos + 1] & 0xFF;

            pos += 2;
            if (pos + len > data.length) {
                return null;
            }

            // Copies the value so entries do not share storage with data; a zero length yields an
            // empty array.
            byte[] value = ArrayUtils.copyRange(data, pos, pos + len);

            Integer key = type;
            Object existing = tlvEntries.get(key);
            if (existing == null) {
                existing = new ArrayList();
                tlvEntries.put(key, existing);
            }
            ((Collection) existing).add(value);

            pos += len;
        }

        return tlvEntries;
    }

    /**
     * Serializes only each element's name field into a JSON array string, keeping list order. A
     * null list fails at getClass with a NullPointerException. parseJsonRelays reads this format
     * back.
     */
    public static String toJsonString(List r) {
        r.getClass();
        JSONArray arr = new JSONArray();
        Iterator it = r.iterator();
        while (it.hasNext()) {
            CatalogNameKey url = (CatalogNameKey) it.next();
            arr.put(url.name);
        }
        String s = arr.toString();
        s.getClass();
        return s;
    }

    /**
     * Encodes a hex key as Bech32 with the given prefix, or returns null when the lowercased text
     * fails isSha256Hex. For 32 bytes, the 256 bits regroup into 52 five-bit values (the last
     * padded with zeros), followed by six checksum values. So "npub" gives "npub1" followed by 58
     * characters, 63 in total.
     */
    public static final String bech32Encode(String hrp, String hex) {
        String lower = hex.toLowerCase(Locale.ROOT);
        lower.getClass();

        // Only valid hex input can be encoded
        if (!SharedUtils.isSha256Hex(lower)) {
            return null;
        }

        // Converts the argument as given; only the validity check uses the lowercased copy.
        byte[] bytes = SharedUtils.hexStringToBytes(hex);

        // Unsigned byte values, later regrouped into 5-bit groups
        ArrayList baseInt = new ArrayList(bytes.length);

        for (byte b : bytes) {
            // The mask keeps each byte in 0..255. bech32ConvertBits ORs these into its
            // accumulator, and a negative value would set all the high bits.
            baseInt.add(b & 0xFF);
        }

        ArrayList data = bech32ConvertBits(baseInt);
        ArrayList checksum = bech32CreateChecksum(hrp, data);

        StringBuilder combined = new StringBuilder();

        combined.append(hrp);
        combined.append('1');

        // The checksum values follow the data values; bech32Decode later strips the last six.
        ArrayList bigGroup = ListUtils.plus(data, checksum);

        int bigGroupSize = bigGroup.size();

        // Each 5-bit value 0..31 selects one character here, and bech32Decode maps characters back
        // through the same string.
        String charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

        for (int i = 0; i < bigGroupSize; i++) {
            Object item = bigGroup.get(i);

            int value = ((Number) item).intValue();

            char ch = charset.charAt(value);

            combined.append(ch);
        }

        String encoded = combined.toString();

        return encoded;
    }

    public static final boolean longsEqual(long a, long b) {
        return a == b;
    }

    /**
     * Runs a statement once and steps it a single time, for SQL whose rows the caller does not
     * read. On failure the statement is closed with the throwable passed to closeSuppressed before
     * the rethrow; on success it is closed with null. Every SQLite helper in this class follows
     * the same close pattern.
     */
    public static final void executeStatement(SqlConnection connection, String sql) {
        connection.getClass();
        sql.getClass();

        SqliteStatement stmt = connection.prepare(sql);
        try {
            stmt.step();
        } catch (Throwable e) {
            try {
                // Rethrowing inside try lets the finally close the statement while the original
                // throwable keeps propagating.
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(stmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(stmt, null);
    }

    /**
     * Caps the heights at 262142, picks a width limit from the height tier, clamps the widths to
     * it, and packs all four values through SizeRangeUtil.packRange. The tier uses the capped
     * maximum height, or the minimum when the maximum is Integer.MAX_VALUE. Example: heights 100
     * to 40000 give heightSize 40000, so widthLimit is 32766, and a minimum width of 50000 packs
     * as 32766.
     */
    public static long computeBufferSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int boundedMinHeight = Math.min(minHeight, 262142);
        int boundedMaxHeight;
        // Integer.MAX_VALUE marks an unbounded maximum and is kept as is, not capped.
        if (maxHeight == Integer.MAX_VALUE) {
            boundedMaxHeight = Integer.MAX_VALUE;
        } else {
            boundedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightSize;
        if (boundedMaxHeight == Integer.MAX_VALUE) {
            heightSize = boundedMinHeight;
        } else {
            heightSize = boundedMaxHeight;
        }
        // the larger the height, the fewer bits remain for the width
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                widthLimit = 65534;
            } else if (heightSize < 65535) {
                widthLimit = 32766;
            } else {
                if (heightSize >= 262143) {
                    SizeRangeUtil.failTooLarge(heightSize);
                    Assertions.failUnexpected();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        // An unbounded maximum width stays Integer.MAX_VALUE, and a bounded one is clamped to
        // widthLimit. The minimum width is clamped to widthLimit without the 262142 cap that the
        // heights get.
        int maxConstrained = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : Integer.MAX_VALUE;
        return SizeRangeUtil.packRange(Math.min(widthLimit, minWidth), maxConstrained, boundedMinHeight, boundedMaxHeight);
    }

    /**
     * The same packing as computeBufferSize with width and height swapped: widths are capped at
     * 262142, and the height limit comes from the width tier. Example: widths 0 to 10000 give
     * widthSize 10000, so heightLimit is 65534, and a maximum height of 70000 packs as 65534.
     */
    public static long computeBufferSizeReversed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int boundedMinWidth = Math.min(minWidth, 262142);
        int boundedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            boundedMaxWidth = Integer.MAX_VALUE;
        } else {
            boundedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthSize;
        if (boundedMaxWidth == Integer.MAX_VALUE) {
            widthSize = boundedMinWidth;
        } else {
            widthSize = boundedMaxWidth;
        }
        // the larger the width, the fewer bits remain for the height
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                heightLimit = 65534;
            } else if (widthSize < 65535) {
                heightLimit = 32766;
            } else {
                if (widthSize >= 262143) {
                    SizeRangeUtil.failTooLarge(widthSize);
                    Assertions.failUnexpected();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        // An unbounded maximum height stays Integer.MAX_VALUE; otherwise it is clamped like the
        // minimum.
        int maxConstrained = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
        return SizeRangeUtil.packRange(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), maxConstrained);
    }

    /**
     * Parses a content type into a MediaType. TYPE_PATTERN must match at index 0 and supplies the
     * type and subtype, both lowercased. Parameters are then matched one after another, each
     * starting just past the previous match, and stored as a flat key, value, key, value list with
     * keys in their original case. Text that no parameter match fits is reported through
     * failQuoted.
     */
    public static MediaType parseContentType(String contentType) {
        contentType.getClass();
        TokenMatch typeMatch = MediaType.TYPE_PATTERN.matchAt(0, contentType);
        if (typeMatch == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + contentType + "\"");
        }
        String typeValue = (String) ((GroupValues) typeMatch.groupValues()).get(1);
        Locale locale = Locale.ROOT;
        String typeString = typeValue.toLowerCase(locale);
        typeString.getClass();
        String subtypeString = ((String) ((GroupValues) typeMatch.groupValues()).get(2)).toLowerCase(locale);
        subtypeString.getClass();
        ArrayList parameters = new ArrayList<>();
        // range().last is the inclusive index of the match's last character, hence the +1 below.
        int endIndex = typeMatch.range().last;
        int startIndex;
        while (true) {
            startIndex = endIndex + 1;
            if (startIndex >= contentType.length()) {
                // Reached once the previous match ends at the last character. The original string
                // is kept alongside the parsed parts.
                return new MediaType(contentType, typeString, subtypeString, (String[]) parameters.toArray(new String[0]));
            }
            TokenMatch paramMatch = MediaType.PARAM_PATTERN.matchAt(startIndex, contentType);
            String value = null;
            if (paramMatch == null) {
                break;
            }
            MatchGroups groups = paramMatch.groups;
            MatchGroup keyGroup = groups.group(1);
            String key;
            if (keyGroup != null) {
                key = keyGroup.value;
            } else {
                key = null;
            }
            // A match without a key group carries no parameter, so only the position advances.
            if (key == null) {
                endIndex = paramMatch.range().last;
                continue;
            }
            MatchGroup tokenGroup = groups.group(2);
            if (tokenGroup != null) {
                value = tokenGroup.value;
            }
            // The token form takes precedence. Without it the quoted group must be present;
            // getClass fails on null otherwise.
            if (value == null) {
                MatchGroup quotedGroup = groups.group(3);
                quotedGroup.getClass();
                value = quotedGroup.value;
            } else if (value.length() > 0 && MiscUtils.charEquals(value.charAt(0), '\'', false) && StringHelpers.endsWithChar(value, '\'') && value.length() > 2) {
                // strip surrounding single quotes
                value = value.substring(1, value.length() - 1);
            }
            // Single-quoted tokens longer than two characters have already lost their quotes, so
            // 'utf-8' is stored as utf-8, while '' stays as written.
            parameters.add(key);
            parameters.add(value);
            endIndex = paramMatch.range().last;
        }
        MessageErrors.failQuoted("Parameter is not formatted correctly: \"", contentType.substring(startIndex), "\" for: \"", contentType, 34);
        return null;
    }

    /**
     * Looks up key in the local providers, then in the parent scope's providers, then falls back
     * to key.defaultValue. A key stored with a null value cannot be told from an absent one, so it
     * also falls through.
     */
    public static final Object getLocalValue(gb1 gb, DefaultValue key) {
        Object value = gb.localProviders.map.get(key);
        if (value == null) {
            Object parentValue = gb.parentScope.providers.map.get(key);
            return parentValue == null ? key.defaultValue : parentValue;
        }
        return value;
    }

    /**
     * One-level version of getLocalValue over the request's extras: a missing or null entry yields
     * key.defaultValue.
     */
    public static final Object getLocalValueOrDefault(ImageRequestOptions options, DefaultValue key) {
        Object value = options.extras.values.get(key);
        return value == null ? key.defaultValue : value;
    }

    /**
     * Reads the node's state through SnapshotKernel.firstReadable, passing the node as well as the
     * record chain head. getClass makes a missing state fail with a NullPointerException.
     */
    public static final StateRecord getRootMeasureResult(MeasureNode node) {
        StateRecord state = node.state;
        state.getClass();
        return (StateRecord) SnapshotKernel.firstReadable(state, node);
    }

    /**
     * Returns validCount of the readable record. compareAndSetSnapshot raises this counter when
     * called with countValid true, as awaitLatestValue does.
     */
    public static final int getRootDepth(MeasureNode node) {
        StateRecord state = node.state;
        state.getClass();
        return ((StateRecord) SnapshotKernel.readableRecord(state)).validCount;
    }

    /**
     * Expands the prefix for the checksum: the top bits of each character (char >> 5), a zero,
     * then the low five bits of each character. For "npub" this gives [3, 3, 3, 3, 0, 14, 16, 21,
     * 2]. An n-character prefix yields 2n + 1 values.
     */
    public static final ArrayList bech32HrpExpand(String hrp) {
        // First part: high bits of each character, followed by a zero
        ArrayList highBits = new ArrayList(hrp.length());

        for (int i = 0; i < hrp.length(); i++) {
            highBits.add(hrp.charAt(i) >> 5);
        }

        highBits = ListUtils.plus(highBits, CollectionUtils.singleList(0));

        // Second part: low 5 bits
        ArrayList lowBits = new ArrayList(hrp.length());

        for (int i = 0; i < hrp.length(); i++) {
            lowBits.add(hrp.charAt(i) & 31);
        }

        return ListUtils.plus(highBits, lowBits);
    }

    public static final void requestRelayout(ki0 handle) {
        // Detached nodes are skipped; only an attached node has requireCoordinator called and its
        // layer invalidated.
        if (((ModifierNode) handle).node.isAttached) {
            NodeUtils.requireCoordinator(handle, 1).invalidateLayer();
        }
    }

    public static final boolean isHttpUrl(String s) {
        s.getClass();

        boolean https = StringSearch.startsWith(s, "https://", false);
        if (https) {
            return true;
        }

        boolean http = StringSearch.startsWith(s, "http://", false);
        return http;
    }

    /**
     * Submits block to executor and returns a future at once. The completer and its future are
     * linked before submission so that ExecuteTask can complete them. tag holds Formatter2.class
     * until submission succeeds and then Unit. If execute itself throws, for instance on a
     * rejected submission, the exception is set on the returned future instead of being thrown to
     * the caller.
     */
    public static final CompleterFuture run(PlatformHelper helper, String name, Executor executor, Function0 block) {
        Unit unit = Unit.INSTANCE;
        helper.getClass();
        executor.getClass();
        ResultHolder holder = new ResultHolder();
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new PendingFuture();
        CompleterFuture future = completer.future = new CompleterFuture(completer);
        completer.tag = Formatter2.class;
        try {
            executor.execute(new ExecuteTask(helper, name, block, holder, completer));
            completer.tag = unit;
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    /**
     * Moves the database file and its -wal, -shm and -journal companions aside, and makes sure an
     * icons directory exists next to it. Example: dbPath /d/app.db with suffix old moves
     * /d/app.db-wal to /d/app.db.old-wal. A companion that does not exist is skipped.
     */
    public static void replaceDatabaseFiles(String dbPath, String suffix) {
        File dbFile = new File(dbPath);

        File parent = dbFile.getParentFile();

        File iconsDir = new File(parent, "icons");

        FileUtils.ensureDirectory(iconsDir);

        List suffixes = CollectionUtils.listOfVarargs(new String[]{"", "-wal", "-shm", "-journal"});
        int size = suffixes.size();

        for (int i = 0; i < size; i++) {
            Object item = suffixes.get(i);
            String ext = (String) item;

            String currentPath = dbPath + ext;
            File currentFile = new File(currentPath);

            boolean exists = currentFile.exists();

            if (!exists) {
                continue;
            }

            String backupPath = dbPath + "." + suffix + ext;
            File backupFile = new File(backupPath);

            // An earlier copy under the same name is removed first, so the rename has no existing
            // target in its way.
            backupFile.delete();

            boolean renamed = currentFile.renameTo(backupFile);

            // When the rename fails, the original is deleted anyway, so either way no file remains
            // at the original path.
            if (!renamed) {
                currentFile.delete();
            }
        }
    }

    /**
     * Runs block against the snapshot last recorded in node's state. If block returns a different
     * snapshot id, that id is recorded with an optimistic compare-and-set on the version read
     * earlier. If another writer raised the version in between, the whole read, run and write
     * repeats, so block can run more than once and must tolerate that. The result is cast to
     * Boolean, so block must return one.
     */
    public static final boolean awaitLatestValue(MeasureNode node, Function1 block) {
        while (true) {
            int lastKnownVersion;
            SnapshotRecordRef lastSeenSnapshotRecord;

            // The version and the snapshot are read together under lock so they match each other.
            synchronized (lock) {
                StateRecord head = node.state;
                head.getClass();

                StateRecord record = (StateRecord) SnapshotKernel.readableRecord(head);
                lastKnownVersion = record.version;
                lastSeenSnapshotRecord = record.snapshot;
            }

            lastSeenSnapshotRecord.getClass();

            SnapshotRecord readableSnapshot = lastSeenSnapshotRecord.readable();

            // block runs outside both locks; only the short read and the write are locked.
            Object result = block.invoke(readableSnapshot);

            SnapshotRecordRef currentSnapshotRecord = readableSnapshot.snapshotId();

            // When the snapshot id is unchanged there is nothing to record, and no write happens.
            if (!ObjectUtils.equalsNullSafe(currentSnapshotRecord, lastSeenSnapshotRecord)) {
                StateRecord head = node.state;
                head.getClass();

                SnapshotBase snapshot;
                boolean updateApplied;

                synchronized (SnapshotKernel.globalLock) {
                    snapshot = SnapshotKernel.takeMutableSnapshot();
                    // countValid true raises validCount, the value getRootDepth reports.
                    updateApplied = compareAndSetSnapshot((StateRecord) SnapshotKernel.writableRecord(head, node, snapshot), lastKnownVersion, currentSnapshotRecord, true);
                }

                // Released only after leaving globalLock, with the node passed so the write is
                // tied to it.
                SnapshotKernel.releaseMutableSnapshot(snapshot, node);

                // another writer got in first; read again
                if (!updateApplied) {
                    continue;
                }
            }

            return (Boolean) result;
        }
    }

    /**
     * Appends the element after the existing chain, so it follows every modifier already in b.
     */
    public static final Modifier withCompletion(Modifier b, Function1 c) {
        return b.then(new CallbackElement(c));
    }

    /**
     * The callback goes in the first slot of the pair and the second slot is null; withLastEffect
     * fills the other slot.
     */
    public static final Modifier withFirstEffect(Modifier b, Function1 c) {
        return b.then(new PairedCallbackElement(c, null));
    }

    public static final Modifier withLastEffect(Modifier b, Function1 c) {
        return b.then(new PairedCallbackElement(null, c));
    }

    /**
     * Computes the Bech32 BCH checksum over 5-bit values. chk starts at 1. Each step moves the
     * five top bits (25..29) out, shifts the low 25 bits left by 5 and XORs in the value, then
     * XORs one generator per moved-out bit. A data part whose checksum came from
     * bech32CreateChecksum gives exactly 1. Values must be 0..31, or they would spill into the
     * bits treated as the top.
     */
    public static final long bech32Polymod(ArrayList values) {
        long chk = 1;

        int count = values.size();

        for (int i = 0; i < count; i++) {
            Object item = values.get(i);

            int v = ((Number) item).intValue();

            long top = chk >> 25;

            chk = (chk & 0x1FFFFFF) << 5 ^ v;

            for (int i2 = 0; i2 < 5; i2++) {
                long gen = bech32Generators[i2];

                if ((top >> i2 & 1L) != 0L) {
                    chk = chk ^ gen;
                }
            }
        }

        return chk;
    }

    /**
     * Builds a profile image address only for exactly 64 hex digits; any other length or a non-hex
     * character gives null. Upper-case digits are accepted and lowercased for the address, so keys
     * differing only in case map to the same image.
     */
    public static final String profileImageUrl(String pubkey) {
        pubkey.getClass();
        // only a 64-character hex key has a profile image
        if (pubkey.length() == 64) {
            for (int i = 0; i < pubkey.length(); i++) {
                char ch = pubkey.charAt(i);
                // checkRadix validates 16 before Character.digit uses it.
                MiscUtils.checkRadix(16);
                int digit = Character.digit((int) ch, 16);
                Integer digitValue = digit;
                if (digit < 0) {
                    digitValue = null;
                }
                if (digitValue == null) {
                    return null;
                }
            }
            String lower = pubkey.toLowerCase(Locale.ROOT);
            lower.getClass();
            return "https://cdn.catalog.example/" + lower + ".profile.webp";
        }
        return null;
    }

    /**
     * Lays out content in a box whose measure policy uses center alignment. The dirty mask holds 4
     * for a changed modifier and 2 for an unchanged one, combined with the caller's bits and fixed
     * bits for the other parameters. When shouldExecute declines, the group is skipped and the
     * last output stays. The remembered layout lambda is rebuilt only when the policy changes.
     */
    public static final void AlignedBox(Modifier modifier, Alignment alignment, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(380139498);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0x1b0;
        Alignment resolvedAlignment;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Alignment defaultAlignment = Alignments.center;
            MeasurePolicyValue policy = BoxPolicies.measurePolicy(defaultAlignment, false);
            boolean policyChanged = composer.changed(policy);
            Object remembered = composer.rememberedValue();
            if (policyChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new ComposeContentLambda2(policy, content, 4);
                composer.updateRememberedValue(remembered);
            }
            SubcomposeLayouts.layout(modifier, (Function2) remembered, composer, dirty & 0xe, 0);
            resolvedAlignment = defaultAlignment;
        } else {
            composer.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        // A non-null scope means the group can be recomposed on its own; the restart lambda calls
        // this function again with the same arguments.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(modifier, resolvedAlignment, content, changed, 6);
        }
    }

    /**
     * Returns a launcher for an activity result contract, registered with the nearest
     * ActivityResultRegistry. onResult is kept in updated state, so a new lambda takes effect
     * without a new registration. The key is saveable, so it survives recreation, and the holder
     * and launcher are remembered once. Without a registry owner from the local or from the
     * context chain, failState is called.
     */
    public static final ResultLauncher rememberActivityResultLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        StateFactory.rememberUpdated(contract, composer);
        MutableState currentOnResult = StateFactory.rememberUpdated(onResult, composer);
        Object[] inputs = new Object[0];
        Object keyFactory = composer.rememberedValue();
        PlatformHelper composerEmpty = ComposerEmpty.EMPTY;
        if (keyFactory == composerEmpty) {
            keyFactory = new KeyLambda(1);
            composer.updateRememberedValue(keyFactory);
        }
        // The key comes from KeyLambda the first time and is then restored from saved state, so
        // the registration key stays the same across recreation.
        String key = (String) ComposeRenderer.rememberSaveable(inputs, (Function0) keyFactory, composer, 48);
        RegistryOwner owner = (RegistryOwner) composer.consume(RegistryLocals.LOCAL_OWNER);
        if (owner == null) {
            // The two branches use different replace groups, so their slot contents are not mixed
            // up when the availability of an owner changes.
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // walk the wrapper chain until an owner is found
            while (true) {
                // A wrapper that is itself an owner ends the walk, and any other wrapper is
                // unwrapped to its base context. Reaching a context that is not a wrapper ends the
                // walk with null.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (RegistryOwner) context;
                break;
            }
        } else {
            composer.startReplaceGroup(1213379439);
        }
        composer.endGroup(false);
        if (owner != null) {
            ActivityResultRegistry registry = ((BaseActivity) owner).resultRegistry;
            Object holderValue = composer.rememberedValue();
            if (holderValue == composerEmpty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            LauncherHolder holder = (LauncherHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == composerEmpty) {
                launcherValue = new ResultLauncher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            ResultLauncher launcher = (ResultLauncher) launcherValue;
            // The registration lambda is rebuilt when the holder, the registry, the key, the
            // contract or the onResult state object differs from the last composition.
            boolean registerChanged = composer.changedInstance(holder) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object registerValue = composer.rememberedValue();
            if (registerChanged || registerValue == composerEmpty) {
                registerValue = new RegisterLambda(holder, registry, key, contract, currentOnResult, 0);
                composer.updateRememberedValue(registerValue);
            }
            Function1 register = (Function1) registerValue;
            boolean effectChanged = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == composerEmpty) {
                effectValue = new HandleHolder(register);
                composer.updateRememberedValue(effectValue);
            }
            HandleHolder effect = (HandleHolder) effectValue;
            return launcher;
        }
        Assertions.failState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    public static final ResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return rememberActivityResultLauncher(contract, onResult, composer);
    }

    /**
     * Section layout with defaults. When the caller marks defaults as already applied and they
     * remain valid, the passed fling behavior, orientation and enabled flag are kept. Otherwise a
     * DecayFlingBehavior is remembered from the decay spec, orientation comes from
     * OverscrollDefaults, and enabled becomes true. A DeferredSectionState built from elevation
     * and footer is remembered, and everything goes to CommonFunctions.sectionLayout with the
     * dirty bits regrouped for that call.
     */
    public static final void SettingsSection(GridColumns elevation, Modifier modifier, ip1 iconPanel, PaddingSpec sectionPanel, HorizontalArranger header, Arranger footer, FlingBehavior sectionState, boolean enabled, Orientation orientation, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(635941664);
        int dirty = changed | (composer.changed(elevation) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(iconPanel) ? 256 : 128) | (composer.changed(sectionPanel) ? 2048 : 1024) | 0x6000
                | (composer.changed(header) ? 131072 : 65536) | (composer.changed(footer) ? 1048576 : 524288) | 0x16400000;
        int contentDirty;
        // content's own changed bits are kept apart from dirty: 4 when the instance changed, 2
        // otherwise.
        if (composer.changedInstance(content)) {
            contentDirty = 4;
        } else {
            contentDirty = 2;
        }
        Orientation resolvedOrientation;
        FlingBehavior resolvedState;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (contentDirty & 3) != 2)) {
            composer.startDefaults();
            PlatformHelper composerEmpty = ComposerEmpty.EMPTY;
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedState = sectionState;
                resolvedOrientation = orientation;
                // The mask clears the dirty bits of the defaulted parameters, since their values
                // may now come from defaults rather than from the caller.
                resolvedDirty = dirty & 0x8e3fffff;
            } else {
                DecaySpec decay = DecayDefaults.rememberDecay(composer);
                boolean decayChanged = composer.changed(decay);
                Object remembered = composer.rememberedValue();
                if (decayChanged || remembered == composerEmpty) {
                    remembered = new DecayFlingBehavior(decay);
                    composer.updateRememberedValue(remembered);
                }
                resolvedState = (DecayFlingBehavior) remembered;
                resolvedOrientation = OverscrollDefaults.rememberOverscroll(composer);
                resolvedDirty = dirty & 0x8e3fffff;
                enabled = true;
            }
            composer.endDefaults();
            int shifted = resolvedDirty >> 15;
            int keyBits = resolvedDirty & 0xe | shifted & 0x70;
            // Recreation is keyed on elevation and footer only. For each, bits whose XOR with the
            // unchanged pattern exceeds the threshold mean the caller gave no verdict, so the
            // composer is asked. The exact changed pattern counts as changed without asking.
            int keysChanged = ((keyBits & 0xe ^ 6) > 4 && composer.changed(elevation) || (keyBits & 6) == 4 ? 1 : 0)
                    | ((keyBits & 0x70 ^ 0x30) > 32 && composer.changed(footer) || (keyBits & 0x30) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (keysChanged != 0 || remembered == composerEmpty) {
                remembered = new DeferredSectionState(new ComposeContentLambda2(elevation, footer, 15));
                composer.updateRememberedValue(remembered);
            }
            DeferredSectionState deferredState = (DeferredSectionState) remembered;
            int dirtyShifted = resolvedDirty >> 3;
            CommonFunctions.sectionLayout(modifier, iconPanel, deferredState, sectionPanel, resolvedState, enabled, resolvedOrientation, footer, header, content, composer,
                    resolvedDirty << 9 & 0x70000000 | (dirtyShifted & 0x70 | (dirtyShifted & 0xe | 0x30000) | resolvedDirty & 0x1c00 | 0xc06000),
                    shifted & 0xe | contentDirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            resolvedState = sectionState;
            resolvedOrientation = orientation;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestartLambda(elevation, modifier, iconPanel, sectionPanel, header, footer, resolvedState, enabled, resolvedOrientation, content, changed);
        }
    }

    /**
     * Remembers a ProcessState for source and keeps it in step. A SeekableProcessSource gets a
     * remembered effect scope, a disposable effect, and a launched effect keyed on its target and
     * current values, so seeking reruns when either value moves. Any other source is animated to
     * its target value on every composition. In both cases a disposable effect on the state is
     * added last.
     */
    public static final ProcessState rememberProcessState(ProcessSource source, String label, Composer composer, int changed) {
        int sourceBits = changed & 0xe ^ 6;
        // How the bits for source are read: 0 or 8 in the 0xe group, XORed with 6, exceed 4, so
        // the composer is asked; 4 means changed without asking; 2 and 6 mean unchanged. Example:
        // bits 2 give 2 ^ 6 = 4, which is not above 4, and (changed & 6) is 2, not 4, so nothing
        // is rebuilt.
        int sourceChanged = sourceBits > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        PlatformHelper composerEmpty = ComposerEmpty.EMPTY;
        if (sourceChanged != 0 || remembered == composerEmpty) {
            SnapshotBase current = SnapshotKernel.current();
            Function1 readObserver;
            if (current != null) {
                readObserver = current.readObserver();
            } else {
                readObserver = null;
            }
            // The state is constructed with the current snapshot made current. In finally, the
            // previous snapshot and its read observer are restored even if the constructor throws.
            SnapshotBase previous = SnapshotKernel.makeCurrent(current);
            ProcessState created;
            try {
                created = new ProcessState(source, null, label);
            } finally {
                SnapshotKernel.restore(current, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        ProcessState state = (ProcessState) remembered;
        if (source instanceof SeekableProcessSource) {
            // Separate replace groups for the two branches keep their slots apart if a source
            // switches between seekable and not.
            composer.startReplaceGroup(-1357590553);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == composerEmpty) {
                scopeValue = EffectHelpers.createEffectScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            EffectScope scope = (EffectScope) scopeValue;
            boolean disposeChanged = composer.changedInstance(scope) | (sourceBits > 4 && composer.changed(source) || (changed & 6) == 4);
            Object disposer = composer.rememberedValue();
            if (disposeChanged || disposer == composerEmpty) {
                disposer = new ProcessLambda(source, scope, 11);
                composer.updateRememberedValue(disposer);
            }
            EffectHelpers.disposableEffect(scope, (Function1) disposer, composer);
            SeekableProcessSource seekable = (SeekableProcessSource) source;
            Object targetValue = seekable.targetState.getValue();
            Object currentValue = seekable.currentState.getValue();
            int seekChanged = sourceBits > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
            Object seekEffect = composer.rememberedValue();
            if (seekChanged != 0 || seekEffect == composerEmpty) {
                seekEffect = new SeekLambda(source, null);
                composer.updateRememberedValue(seekEffect);
            }
            EffectHelpers.launchedEffect(targetValue, currentValue, (Function2) seekEffect, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1356604288);
            state.animateTo(source.targetValue(), composer, 0);
            composer.endGroup(false);
        }
        boolean stateChanged = composer.changed(state);
        Object disposeEffect = composer.rememberedValue();
        if (stateChanged || disposeEffect == composerEmpty) {
            disposeEffect = new DisposeLambda(state, 1);
            composer.updateRememberedValue(disposeEffect);
        }
        EffectHelpers.disposableEffect(state, (Function1) disposeEffect, composer);
        return state;
    }

    /**
     * Provides LOCAL_DERIVED and LOCAL_HOLDER to content; ScopedContent falls back to this
     * function when neither local exists. A MutableState starting at null and a StateLambda
     * factory over it are remembered once. The derived holder is built from that factory and the
     * holder from defaultKey. The condition passed to shouldExecute is false only when (dirty &
     * 0x13) is 18: modifier unchanged (2), content unchanged (16) and bit 0 clear.
     */
    public static final void RelayLoadingContent(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        // Parameters are compared only when the caller's bits for them are 0, meaning unknown;
        // otherwise the caller's verdict is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            PlatformHelper composerEmpty = ComposerEmpty.EMPTY;
            if (remembered == composerEmpty) {
                EqualityPolicy policy = EqualityPolicy.sharedInstance;
                MutableState created = new MutableState(null, policy);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            MutableState stateValue = (MutableState) remembered;
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == composerEmpty) {
                factoryValue = new StateLambda(stateValue, 6);
                composer.updateRememberedValue(factoryValue);
            }
            ProvidedValue[] entries = new ProvidedValue[2];
            Function0 stateFactory = (Function0) factoryValue;
            ThemeValue themeValue = ThemeComposables.sharedValue;
            RememberedHolder holder = SaveableUtils.rememberFor(SharedHelpers.defaultKey, composer, 6);
            DerivedHolder derived = CommonFunctions.rememberDerived(stateFactory, composer, 2);
            entries[0] = TransitionLocals.LOCAL_DERIVED.provides(derived);
            entries[1] = TransitionLocals.LOCAL_HOLDER.provides(holder);
            // Content runs inside a remembered composable lambda with its own fixed key, beneath
            // both provided values.
            CommonKt.provideValues(entries, SharedUtils.rememberComposable(1070596993, new ProvidedContentLambda(modifier, stateValue, content, holder, stateFactory), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new BoxRestartLambda(modifier, content, changed, 4);
        }
    }

    /**
     * Deletes a catalog and renumbers the rest. Positioned catalogs other than the target are
     * collected in their loaded order before the delete. If the target has a manifest key,
     * updateForManifest runs for it with an empty set. The row is then deleted and positions are
     * rewritten as 0, 1, 2 and so on. Example: A at 0, B at 1 (the target), C at 2 and D
     * unpositioned become A 0, C 1, D still NULL.
     */
    public static void deleteCatalog(Database database, CatalogInfo catalog) {
        database.getClass();
        catalog.getClass();

        long targetId = catalog.id;
        SqlConnection connection = database.connection;

        ListBuilder all = loadCatalogs(connection);

        ArrayList others = new ArrayList();

        int i = 0;

        ListIterator iterator = all.listIterator(0);

        while (true) {
            IndexIterator j = (IndexIterator) iterator;

            if (!j.hasNext()) {
                break;
            }

            Object item = j.next();

            CatalogInfo info = (CatalogInfo) item;

            boolean positioned = info.position != null;

            // Unpositioned catalogs are left out, so updateCatalogPositions leaves them NULL.
            if (positioned && info.id != targetId) {
                others.add(item);
            }
        }

        ArrayList remainingIds = new ArrayList<>(CollectionUtils.sizeOrDefault(others, 10));

        int size = others.size();

        while (i < size) {
            Object item = others.get(i);
            i++;
            remainingIds.add(Long.valueOf(((CatalogInfo) item).id));
        }

        String targetManifest = catalog.manifestPubkey;

        if (targetManifest != null) {
            Set sharedSet = CollectionOps.sharedSet;
            CollectionOps.updateForManifest(database, targetManifest, EmptySet.INSTANCE);
        }

        String sql = "DELETE FROM catalogs WHERE id = ?";
        SqliteStatement stmt = connection.prepare(sql);
        try {
            // bindLong takes the value first and the 1-based parameter index second.
            stmt.bindLong(targetId, 1);
            stmt.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(stmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(stmt, null);

        updateCatalogPositions(database, remainingIds);

        ContentType[] types = new ContentType[3];
        ContentType proofs = ContentType.Proofs;
        ContentType stacks = ContentType.Stacks;
        types[0] = ContentType.Apps;
        types[1] = proofs;
        types[2] = stacks;
        // Apps, Proofs and Stacks are marked changed here; updateCatalogPositions has already
        // marked Catalogs.
        Source2.addAll(database.changedTables, types);
    }

    /**
     * Places content under the transition locals. When both LOCAL_HOLDER and LOCAL_DERIVED are
     * present, content goes straight into a centered box node. With only one, the matching helper
     * supplies the rest; with neither, RelayLoadingContent provides both. Each case has its own
     * replace group key, so a change in which locals exist never reuses another case's slots.
     */
    public static final void ScopedContent(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int hasHolder;
            if (composer.consume(TransitionLocals.LOCAL_HOLDER) != null) {
                hasHolder = 1;
            } else {
                hasHolder = 0;
            }
            int hasDerived;
            if (composer.consume(TransitionLocals.LOCAL_DERIVED) != null) {
                hasDerived = 1;
            } else {
                hasDerived = 0;
            }
            if (hasHolder != 0 && hasDerived != 0) {
                // both locals are already provided: lay out the content directly
                composer.startReplaceGroup(-1977187922);
                MeasurePolicyValue policy = BoxPolicies.measurePolicy(Alignments.center, true);
                // The compound key hash, the locals and the materialized modifier are set on the
                // node so that it matches its position in the composition.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                NodeFactory factory = UiNodeSetters.constructor;
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeSetters.setPolicy, composer, policy);
                NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                Integer hashKey = hashCode;
                NodeUpdater.set(UiNodeSetters.setHash, composer, hashKey);
                NodeUpdater.apply(composer, UiNodeSetters.applyHash);
                NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                // Shifting by 3 moves content's bits into the first slot of its own changed mask.
                content.invoke(composer, dirty >> 3 & 0xe);
                // true closes the node group opened by startReusableNode; the following false call
                // closes the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (hasHolder != 0) {
                composer.startReplaceGroup(-1976997706);
                CommonFunctions.contentWithHolder(modifier, content, composer, dirty & 0x7e);
                composer.endGroup(false);
            } else if (hasDerived != 0) {
                composer.startReplaceGroup(-1976846922);
                ThemeComposables.contentWithDerived(modifier, content, composer, dirty & 0x7e);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                RelayLoadingContent(modifier, content, composer, dirty & 0x7e);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new BoxRestartLambda(modifier, content, changed, 3);
        }
    }

    /**
     * Clears every catalog position, then sets each listed id's position to its index in the list.
     * Ids not listed stay NULL and sort last in loadCatalogs, and an id listed twice ends with its
     * later index. Each update has its own prepared statement, closed after its step, and Catalogs
     * is marked changed once at the end.
     */
    public static void updateCatalogPositions(Database nq, List ids) {
        nq.getClass();

        SqlConnection connection = nq.connection;

        // Clearing first means catalogs missing from ids do not keep stale positions that could
        // collide with the new ones.
        executeStatement(connection, "UPDATE catalogs SET position = NULL");

        Iterator iterator = ids.iterator();

        int i = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();

            int index = i;
            i = i + 1;

            // index goes negative only after more than Integer.MAX_VALUE items, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            long catalogId = ((Number) item).longValue();

            String sql = "UPDATE catalogs SET position = ? WHERE id = ?";
            SqliteStatement stmt = connection.prepare(sql);
            try {
                stmt.bindLong((long) index, 1);
                stmt.bindLong(catalogId, 2);
                stmt.step();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DatabaseCloser.closeSuppressed(stmt, e);
                }
            }
            DatabaseCloser.closeSuppressed(stmt, null);
        }

        ContentType catalogsType = ContentType.Catalogs;
        Source2.addAll(nq.changedTables, new ContentType[]{catalogsType});
    }

    /**
     * Draws a selection indicator. Horizontal padding animates to 6 when selected and 0 otherwise,
     * and the color is one of four, chosen by enabled and selected. An enabled color animates,
     * while a disabled one is applied at once. When defaults apply, modifier becomes empty and
     * enabled becomes true.
     */
    public static final void AnimatedPadding(boolean selected, Modifier modifier, boolean enabled, ElevationHolder colors, Composer composer, int changed) {
        composer.startRestartGroup(408580840);
        int dirty = changed | (composer.changedBoolean(selected) ? 4 : 2) | 0xd80 | (composer.changed(colors) ? 16384 : 8192) | 0x30000;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            Modifier emptyModifier = ModifierCompanion.EMPTY;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = emptyModifier;
                enabled = true;
            }
            composer.endDefaults();
            float paddingHorizontal = selected ? 6.0F : 0.0F;
            RememberedSpring spatialSpec = MiscUtils.motionSpec(SizeType.FastSpatial, composer);
            RememberedSpring defaultSpring = AnimationSpecsKt.defaultSpring;
            // The padding animation uses the FastSpatial motion spec with the label DpAnimation.
            State paddingAnimation = AnimationSpecsKt.animateValue(new DpValue(paddingHorizontal), CommonFunctions.dpConverter, spatialSpec, null, "DpAnimation", composer, 0, 8);
            long targetColor;
            // Example: enabled and not selected picks inactiveEnabledColor; disabled and selected
            // picks activeDisabledColor.
            if (enabled && selected) {
                targetColor = colors.activeEnabledColor;
            } else if (enabled && !selected) {
                targetColor = colors.inactiveEnabledColor;
            } else if (!enabled && selected) {
                targetColor = colors.activeDisabledColor;
            } else {
                targetColor = colors.inactiveDisabledColor;
            }
            State colorAnimation;
            // The two branches have separate replace groups because one runs an animation and the
            // other only remembers state, so toggling enabled does not reuse the other branch's
            // slots.
            if (enabled) {
                composer.startReplaceGroup(1194696477);
                colorAnimation = ColorAnimations.animateColor(targetColor, MiscUtils.motionSpec(SizeType.DefaultEffects, composer), null, composer, 0, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1194874138);
                colorAnimation = StateFactory.rememberUpdated(new ColorValue(targetColor), composer);
                composer.endGroup(false);
            }
            float cornerSize = iconSize;
            // The modifier fills the available size, pads by 2, then applies a PaddingNode of
            // iconSize (20) on every side.
            Modifier animatedPaddingModifier = DatabaseCloser.padding(SizeModifiers.fillMaxSize(resolvedModifier.then(emptyModifier).then(emptyModifier)), 2.0F).then(new PaddingNode(cornerSize, cornerSize, cornerSize, cornerSize, false));
            // The draw lambda captures both State objects and is rebuilt only when either object
            // is replaced.
            boolean animationsChanged = composer.changed(colorAnimation) | composer.changed(paddingAnimation);
            Object modifierFactory = composer.rememberedValue();
            if (animationsChanged || modifierFactory == ComposerEmpty.EMPTY) {
                modifierFactory = new PaddingLambda(colorAnimation, paddingAnimation, 23);
                composer.updateRememberedValue(modifierFactory);
            }
            EffectHelpers.drawCanvas(animatedPaddingModifier, (Function1) modifierFactory, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PaddingHolder(selected, resolvedModifier, enabled, colors, changed);
        }
    }

    public static final void throwSqlError(String s) {
        StatementExt.throwSqlError(s);
    }

    /**
     * On each composition, drives sizeHolder: while the transition is seeking it animates between
     * initialSize and targetSize, otherwise toward targetSize alone, with spring in both cases.
     */
    public static final void ApplyAnimatedSize(ProcessState qp, AnimatedSizeHolder sizeHolder, Float initialSize, Float targetSize, RememberedSpring spring, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(qp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sizeHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For the Float and spring arguments, the caller's bits choose the comparison: with
            // 0x200 (0x1000 or 0x8000 for the later ones) set, instance identity is compared,
            // otherwise equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialSize) : composer.changedInstance(initialSize)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetSize) : composer.changedInstance(targetSize)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(spring) : composer.changedInstance(spring)) ? 16384 : 8192;
        }
        // The condition is false only when all five parameters are reported unchanged (pattern
        // 0x2492) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (qp.isSeeking()) {
                sizeHolder.animateBetween(initialSize, targetSize, spring);
            } else {
                sizeHolder.animateToTarget(targetSize, spring);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SizeLambda(qp, sizeHolder, initialSize, targetSize, spring, changed, 5);
        }
    }

    /**
     * Encodes a value as ASN.1 bytes for the requested type. Opaque objects are returned as their
     * raw bytes, and a null type or ANY goes to encodeAny. Otherwise the type's ordinal selects a
     * branch that accepts particular Java types, and any combination no branch handles throws
     * Asn1Exception naming the class and the type. type2 is the element type for collections.
     */
    public static byte[] encodeAsn1(Object o, Asn1Type type, Asn1Type type2) throws Asn1Exception {
        Class<Asn1OpaqueObject> valueClass = Asn1OpaqueObject.class;
        Class javaClass = o.getClass();

        if (valueClass.equals(javaClass)) {
            // Reads through a slice so the opaque object's own buffer position does not move.
            ByteBuffer arrayBuf = ((Asn1OpaqueObject) o).bytes.slice();

            byte[] result = new byte[arrayBuf.remaining()];

            arrayBuf.get(result);

            return result;
        }

        if (type != null && type != Asn1Type.ANY) {
            int ordinal = type.ordinal();
            int index = 2;

            switch (ordinal) {
                case 1:
                    {
                        Asn1Class annotation = (Asn1Class) javaClass.getDeclaredAnnotation(Asn1Class.class);

                        if (annotation != null && annotation.type() == Asn1Type.CHOICE) {
                            return Asn1Encoder.encodeChoice(o);
                        }

                        break;
                    }
                case 2:
                    // INTEGER (universal tag 2): BigInteger.toByteArray gives the minimal two's
                    // complement form, e.g. 127 as 7F, 128 as 00 80 and -1 as FF.
                    if (o instanceof Integer) {
                        byte[][] parts = new byte[1][];
                        long value = ((Integer) o).intValue();
                        int mode = Asn1Encoder.encodingMode;
                        parts[0] = BigInteger.valueOf(value).toByteArray();
                        return Asn1Encoder.encodeTlv(0, false, 2, parts);
                    }

                    if (o instanceof Long) {
                        byte[][] parts = new byte[1][];
                        long longValue = (Long) o;
                        int mode = Asn1Encoder.encodingMode;
                        parts[0] = BigInteger.valueOf(longValue).toByteArray();
                        return Asn1Encoder.encodeTlv(0, false, 2, parts);
                    }

                    if (o instanceof BigInteger) {
                        byte[][] parts = new byte[1][];
                        BigInteger bigValue = (BigInteger) o;
                        int mode = Asn1Encoder.encodingMode;
                        parts[0] = bigValue.toByteArray();
                        return Asn1Encoder.encodeTlv(0, false, 2, parts);
                    }

                    break;
                case 3:
                    if (o instanceof String) {
                        String objString = (String) o;
                        int mode = Asn1Encoder.encodingMode;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Example: "1.2.840" gives a first byte of 1 * 40 + 2 = 42, then 840 as 86
                        // 48, all wrapped under tag 6.
                        String[] parts = objString.split("\\.");

                        if (parts.length < 2) {
                            throw new Asn1Exception("OBJECT IDENTIFIER must contain at least two nodes: ".concat(objString));
                        }

                        int first;
                        try {
                            first = Integer.parseInt(parts[0]);
                        } catch (NumberFormatException nfe) {
                            throw new Asn1Exception("Node #1 not numeric: " + parts[0]);
                        }

                        // The first node accepts 0..6 and the second 0..39, and their combination
                        // must fit in one byte.
                        if (first > 6 || first < 0) {
                            throw new Asn1Exception(Concat.prefixInt(first, "Invalid value for node #1: "));
                        }

                        int second;
                        try {
                            second = Integer.parseInt(parts[1]);
                        } catch (NumberFormatException nfe) {
                            throw new Asn1Exception("Node #2 not numeric: " + parts[1]);
                        }

                        if (second >= 40 || second < 0) {
                            throw new Asn1Exception(Concat.prefixInt(second, "Invalid value for node #2: "));
                        }

                        // the first two nodes share one byte
                        int combined = first * 40 + second;

                        if (combined > 255) {
                            throw new Asn1Exception(Concat.joinInts(first, second, "First two nodes out of range: ", "."));
                        }

                        byteArrayOutputStream.write(combined);

                        for (; index < parts.length; index++) {
                            String nodeString = parts[index];
                            int node;
                            try {
                                node = Integer.parseInt(nodeString);
                            } catch (NumberFormatException nfe) {
                                throw new Asn1Exception("Node #" + (index + 1) + " not numeric: " + nodeString);
                            }

                            if (node < 0) {
                                throw new Asn1Exception("Invalid value for node #" + (index + 1) + ": " + node);
                            }

                            // base-128 encoding with continuation bits
                            if (node <= 127) {
                                byteArrayOutputStream.write(node);
                            } else if (node < 16384) {
                                byteArrayOutputStream.write(node >> 7 | 0x80);
                                byteArrayOutputStream.write(node & 0x7f);
                            } else {
                                if (node >= 2097152) {
                                    throw new Asn1Exception("Node #" + (index + 1) + " too large: " + node);
                                }
                                byteArrayOutputStream.write(node >> 14 | 0x80);
                                byteArrayOutputStream.write(0x7f & node >> 7 | 0x80);
                                byteArrayOutputStream.write(node & 0x7f);
                            }
                        }

                        return Asn1Encoder.encodeTlv(0, false, 6, new byte[][]{byteArrayOutputStream.toByteArray()});
                    }

                    break;
                case 4:
                case 8:
                    {
                        byte[] bytes;

                        // A ByteBuffer contributes its remaining bytes, read through a slice so
                        // its position is unchanged; a byte array is used as is.
                        if (o instanceof ByteBuffer) {
                            ByteBuffer bufferObj = (ByteBuffer) o;

                            bytes = new byte[bufferObj.remaining()];

                            bufferObj.slice().get(bytes);
                        } else if (o instanceof byte[]) {
                            bytes = (byte[]) o;
                        } else {
                            bytes = null;
                        }

                        if (bytes != null) {
                            return Asn1Encoder.encodeTlv(0, false, SharedHelpers.dataTypeToTag(type), new byte[][]{bytes});
                        }

                        break;
                    }
                case 5:
                    {
                        Asn1Class annotation = (Asn1Class) javaClass.getDeclaredAnnotation(Asn1Class.class);

                        if (annotation != null && annotation.type() == Asn1Type.SEQUENCE) {
                            return Asn1Encoder.encodeSequence(o, false);
                        }

                        break;
                    }
                case 6:
                    // Ordinals 6 and 7 share encodeCollection and differ only in its final flag.
                    return Asn1Encoder.encodeCollection((Collection) o, type2, false);
                case 7:
                    return Asn1Encoder.encodeCollection((Collection) o, type2, true);
                case 9:
                case 10:
                    if (o instanceof String) {
                        // String.getBytes() uses the platform default charset.
                        return Asn1Encoder.encodeTlv(0, false, SharedHelpers.dataTypeToTag(type), new byte[][]{((String) o).getBytes()});
                    }

                    break;
                case 11:
                    if (o instanceof Boolean) {
                        // BOOLEAN (universal tag 1) is one content byte: 1 for true, 0 for false.
                        boolean boolValue = (Boolean) o;
                        int mode = Asn1Encoder.encodingMode;
                        byte[] objArray = new byte[1];
                        if (!boolValue) {
                            objArray[0] = 0;
                        } else {
                            objArray[0] = 1;
                        }
                        return Asn1Encoder.encodeTlv(0, false, 1, new byte[][]{objArray});
                    }

                    break;
                default:
                    break;
            }

            throw new Asn1Exception("Unsupported conversion: " + javaClass.getName() + " to ASN.1 " + type);
        }

        return Asn1Encoder.encodeAny(o);
    }

    /**
     * Accepts 0 through size - 1, so a size of 0 rejects every index.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /**
     * Returns the npub form, or the input unchanged when it is not valid hex. Callers always get a
     * string to display but must not assume it starts with npub1.
     */
    public static final String encodeNpub(String s) {
        s.getClass();
        String encoded = bech32Encode("npub", s);
        if (encoded == null) {
            return s;
        } else {
            return encoded;
        }
    }

    public static ListBuilder loadCatalogs(SqlConnection connection) {
        connection.getClass();

        // NULL positions sort as 999999, after any smaller position, and id breaks ties. The
        // column list matches findCatalogByPubkey, so CommonFunctions.readRow reads both.
        String sql = "SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs ORDER BY COALESCE(position, 999999), id";
        SqliteStatement stmt = connection.prepare(sql);
        ListBuilder result;
        try {
            ListBuilder rows = CollectionUtils.createBuffer();

            while (stmt.step()) {
                rows.add(CommonFunctions.readRow(stmt));
            }

            result = CollectionUtils.finalizeBuilder(rows);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(stmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(stmt, null);
        return result;
    }

    /**
     * A pixel dimension gives its pixel count. Any other dimension becomes Integer.MIN_VALUE for
     * scale ordinal 0 and Integer.MAX_VALUE for ordinal 1, and packSizeBounds leaves both
     * sentinels unclamped.
     */
    public static int resolveConstraint(Dimension value, Scale kind) {
        if (value instanceof PixelDimension) {
            return ((PixelDimension) value).value;
        }

        int ordinal = kind.ordinal();

        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            Assertions.failNoBranch();
            return 0;
        }

        return Integer.MIN_VALUE;
    }

    /**
     * Reattaches saved state for a ViewModel whose tag holds a handle that is not yet attached. A
     * missing or already attached tag leaves everything unchanged.
     */
    public static final void attachViewModelState(ViewModel owner, SavedStateRegistry registry, LifecycleRegistry lifecycle) {
        registry.getClass();

        lifecycle.getClass();

        SavedStateTag existing = (SavedStateTag) owner.getTag("androidx.lifecycle.savedstate.vm.tag");

        if (existing != null && !existing.isAttached) {
            existing.attachHandle(registry, lifecycle);

            LifecycleState currentState = lifecycle.state;

            // defer until the lifecycle has started
            if (currentState != LifecycleState.INITIALIZED && currentState.compareTo(LifecycleState.STARTED) < 0) {
                lifecycle.addObserver(new RecreationObserver(registry, lifecycle));
                return;
            }

            // States that reach this line are INITIALIZED or compare at or above STARTED, so
            // recreation runs at once.
            registry.runOnRecreation();
        }
    }

    /**
     * Names one of four exact ids; any other value, including near variants, gives "Unknown".
     */
    public static String colorSpaceName(long id) {
        // packed color model identifiers
        if (longsEqual(id, 12884901888L)) {
            return "Rgb";
        }
        if (longsEqual(id, 12884901889L)) {
            return "Xyz";
        }
        if (longsEqual(id, 12884901890L)) {
            return "Lab";
        }
        if (longsEqual(id, 17179869187L)) {
            return "Cmyk";
        }

        return "Unknown";
    }

    /**
     * Compare-and-set on the record's version under lock. A matching version stores the snapshot,
     * optionally raises validCount, and increments version; a stale version changes nothing.
     * Example: version 5 with 5 passed becomes 6 and returns true, while a second caller still
     * passing 5 gets false.
     */
    public static final boolean compareAndSetSnapshot(StateRecord record, int version, SnapshotRecordRef snapshot, boolean countValid) {
        boolean success;

        synchronized (lock) {
            int current = record.version;

            if (current == version) {
                record.snapshot = snapshot;
                success = true;

                if (countValid) {
                    record.validCount++;
                }

                record.version = current + 1;
            } else {
                success = false;
            }
        }

        return success;
    }

    /**
     * Formats with one decimal. NaN and the infinities get fixed text; otherwise the value is
     * scaled by 10, truncated, rounded up when the dropped fraction is at least 0.5, and scaled
     * back. Example: 2.46 gives 24.6, then 24 with fraction 0.6, then 25, then "2.5". 3.0 gives
     * "3.0", since String.valueOf(float) keeps the decimal.
     */
    public static final String formatFloat(float f) {
        float valueFloat = f;

        boolean isNaN = Float.isNaN(valueFloat);
        if (isNaN) {
            return "NaN";
        }

        boolean isInfinite = Float.isInfinite(valueFloat);
        if (isInfinite) {
            boolean isNegative = valueFloat < 0;
            if (isNegative) {
                return "-Infinity";
            } else {
                return "Infinity";
            }
        }

        int decimals = 1;
        int maxDecimals = Math.max(decimals, 0);

        double factorDouble = Math.pow(10.0, maxDecimals);

        float factor = (float) factorDouble;

        float scaled = valueFloat * factor;

        int truncated = (int) scaled;

        float fraction = scaled - (float) truncated;

        boolean shouldRoundUp = fraction >= 0.5F;

        int rounded = truncated;
        if (shouldRoundUp) {
            rounded = truncated + 1;
        }

        float roundedFloat = (float) rounded;

        float result = roundedFloat / factor;

        boolean keepDecimals = maxDecimals > 0;

        if (keepDecimals) {
            return String.valueOf(result);
        } else {
            int intValue = (int) result;
            return String.valueOf(intValue);
        }
    }

    /**
     * Produces the six checksum values for hrp and data. The expanded prefix, the data and six
     * zeros run through bech32Polymod, the result is XORed with 1, and it is split into six 5-bit
     * groups from the most significant (shift 25) down to shift 0. Putting these values in place
     * of the zeros makes the full polymod 1, which bech32Decode requires.
     */
    public static final ArrayList bech32CreateChecksum(String hrp, ArrayList data) {
        ArrayList base = bech32HrpExpand(hrp);
        ArrayList input = ListUtils.plus(base, data);

        ArrayList zeros = new ArrayList(6);
        for (int i = 0; i < 6; i++) {
            zeros.add(0);
        }

        ArrayList zeroPadded = ListUtils.plus(input, zeros);

        // XOR with the Bech32 constant
        long polymod = bech32Polymod(zeroPadded) ^ 1L;

        IntRange range = CommonFunctions.rangeUntil(0, 6);

        ArrayList checksum = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));

        Iterator iterator = range.iterator();

        while (((IntProgressionIterator) iterator).hasNext) {
            int i = ((IntIterator) iterator).nextInt();

            int shift = (5 - i) * 5;

            int value = (int) ((polymod >> shift) & 31);

            checksum.add(value);
        }

        return checksum;
    }

    /**
     * Inserts or updates the catalog identified by manifestHex and returns its id. A new row gets
     * relay_url from pickRelayUrl, a NULL position (so it sorts last), epoch 0, and the endpoints
     * and deduplicated hints as JSON; its id is read back by a second lookup. An existing row
     * merges hints, keeps its endpoints unless they are empty, takes the new isPrivate, and is
     * written only if something differs. Catalogs is marked changed only on a write.
     */
    public static long upsertCatalog(Database nq, String manifestHex, List endpoints, List hints, boolean isPrivate) {
        nq.getClass();
        EnumSet changedTables = nq.changedTables;

        manifestHex.getClass();
        endpoints.getClass();

        SqlConnection connection = nq.connection;

        CatalogInfo existing = findCatalogByPubkey(connection, manifestHex);

        ContentType catalogsType = ContentType.Catalogs;

        if (existing == null) {
            String sql = "INSERT INTO catalogs (relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints)\nVALUES (?, NULL, ?, ?, 0, ?, ?)";
            SqliteStatement stmt = connection.prepare(sql);
            try {
                String relayUrl = pickRelayUrl(endpoints);

                SharedHelpers.bindNullableText(stmt, 1, relayUrl == null ? null : relayUrl);

                stmt.bindLong(isPrivate ? 1L : 0L, 2);

                byte[] manifestPubkey = SharedUtils.hexStringToBytes(manifestHex);

                stmt.bindBlob(manifestPubkey, 3);

                stmt.bindText(4, toJsonString(endpoints));

                stmt.bindText(5, toJsonString(ListUtils.distinct(hints)));
                stmt.step();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DatabaseCloser.closeSuppressed(stmt, e);
                }
            }
            DatabaseCloser.closeSuppressed(stmt, null);

            Source2.addAll(changedTables, new ContentType[]{catalogsType});

            CatalogInfo inserted = findCatalogByPubkey(connection, manifestHex);
            // The row just inserted must be found; otherwise getClass throws a
            // NullPointerException.
            inserted.getClass();
            return inserted.id;
        }

        long id = existing.id;

        List existingEndpoints = existing.endpoints;

        List existingHints = existing.hints;

        // Existing hints come first, then the new ones, with duplicates removed.
        List hintsUnique = ListUtils.distinct(ListUtils.plus(existingHints, hints));

        // existing endpoints win over the new ones
        List selectedEndpoints;
        if (existingEndpoints.isEmpty()) {
            selectedEndpoints = endpoints;
        } else {
            selectedEndpoints = existingEndpoints;
        }

        // List equality depends on order, so this shortcut applies only when the merged hints
        // equal the stored list exactly. Example: stored [a, b] with new [b] is unchanged, so the
        // method returns without a write.
        if (hintsUnique.equals(existingHints) && isPrivate == existing.isPrivate && selectedEndpoints.equals(existingEndpoints)) {
            return id;
        }

        String sql = "UPDATE catalogs SET hints = ?, is_private = ?, endpoints = ?, relay_url = ? WHERE id = ?";
        SqliteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindText(1, toJsonString(hintsUnique));

            stmt.bindLong(isPrivate ? 1L : 0L, 2);

            stmt.bindText(3, toJsonString(selectedEndpoints));

            // The relay comes from the selected endpoints, then from the stored relay_url, and is
            // otherwise NULL.
            String relayPick = pickRelayUrl(selectedEndpoints);
            if (relayPick == null) {
                relayPick = existing.relayUrl;
                if (relayPick == null) {
                    relayPick = null;
                }
            }

            SharedHelpers.bindNullableText(stmt, 4, relayPick);

            stmt.bindLong(id, 5);
            stmt.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(stmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(stmt, null);

        Source2.addAll(changedTables, new ContentType[]{catalogsType});

        return id;
    }

    /**
     * Returns the first row whose manifest_pubkey equals the decoded bytes, or null if there is
     * none. The key is stored as a blob of the hex's bytes, so the lookup decodes manifestHex the
     * same way upsertCatalog does when inserting.
     */
    public static CatalogInfo findCatalogByPubkey(SqlConnection connection, String manifestHex) {
        connection.getClass();

        manifestHex.getClass();

        String sql = "SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs WHERE manifest_pubkey = ?";
        SqliteStatement stmt = connection.prepare(sql);
        CatalogInfo row;
        try {
            stmt.bindBlob(SharedUtils.hexStringToBytes(manifestHex), 1);

            row = stmt.step() ? CommonFunctions.readRow(stmt) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(stmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(stmt, null);

        return row;
    }

    public static int getUserVersion(SqlConnection connection) {
        SqliteStatement stmt = connection.prepare("PRAGMA user_version");
        long version;
        try {
            stmt.step();
            version = stmt.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(stmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(stmt, null);
        return (int) version;
    }

    /**
     * Returns the first relay whose name is not blank. When there is none, it returns the first
     * relay's name even if that is blank, and an empty list gives null. Example: names ["", "b"]
     * give "b"; ["", " "] give "".
     */
    public static String pickRelayUrl(List relays) {
        relays.getClass();

        CatalogNameKey preferred = null;
        Iterator iterator = relays.iterator();

        // first relay with a non-blank name
        while (iterator.hasNext()) {
            CatalogNameKey relay = (CatalogNameKey) iterator.next();

            if (!MiscUtils.isBlankText(relay.name)) {
                preferred = relay;
                break;
            }
        }

        String name;
        if (preferred != null) {
            name = preferred.name;
        } else {
            name = null;
        }

        if (name == null) {
            CatalogNameKey first = (CatalogNameKey) ListUtils.firstOrNull(relays);

            if (first != null) {
                return first.name;
            }

            return null;
        }

        return name;
    }

    /**
     * Without stops, at least two colors are required; with stops, both lists must have the same
     * length. Violations go to failArgument.
     */
    public static final void validateColorStops(List colors, List colorStops) {
        if (colorStops == null) {
            int minSize = 2;
            int colorsSize = colors.size();
            if (colorsSize < minSize) {
                Assertions.failArgument("colors must have length of at least 2 if colorStops is omitted.");
                return;
            }
        } else {
            int colorsSize = colors.size();
            int stopsSize = colorStops.size();
            if (colorsSize != stopsSize) {
                Assertions.failArgument("colors and colorStops arguments must have equal length.");
                return;
            }
        }
    }

    /**
     * Rewrites image CDN URLs to request a given variant: every "class" query parameter is
     * dropped, the others are kept, and class is appended last with the variant's value. Null,
     * blank, unparseable and other-host URLs are returned unchanged. Example: ?w=1&class=sm with
     * variant value lg becomes ?w=1&class=lg.
     */
    public static final String withClassParameter(String s, ImageVariant v) {
        if (s == null || StringHelpers.isBlank(s)) {
            return s;
        }

        Object uriResult;

        try {
            // A parse failure becomes a ResultFailure and then null, so bad input falls back to
            // the original string.
            uriResult = Uri.parse(s);
        } catch (Throwable error) {
            uriResult = new ResultFailure(error);
        }

        Object uriOrNull = uriResult;

        if (uriOrNull instanceof ResultFailure) {
            uriOrNull = null;
        }

        Uri uri = (Uri) uriOrNull;

        if (uri == null) {
            return s;
        }

        String uriHost = uri.getHost();

        boolean cdnMatch = ObjectUtils.equalsNullSafe(uriHost, "cdn.catalog.example");

        if (!cdnMatch) {
            return s;
        }

        Uri.Builder builder = uri.buildUpon().clearQuery();

        Set paramNames = uri.getQueryParameterNames();

        paramNames.getClass();

        Iterable namesIterable = (Iterable) paramNames;

        ArrayList filtered = new ArrayList<>();

        Iterator namesIterator = namesIterable.iterator();

        while (namesIterator.hasNext()) {
            Object item = namesIterator.next();

            String name = (String) item;

            boolean excluded = ObjectUtils.equalsNullSafe(name, "class");

            if (!excluded) {
                filtered.add(item);
            }
        }

        int filteredCount = filtered.size();

        for (int i = 0; i < filteredCount; i++) {
            Object item = filtered.get(i);

            String name = (String) item;

            // getQueryParameter gives only the first value of a repeated name, so repeats collapse
            // to one.
            String value = uri.getQueryParameter(name);

            if (value != null) {
                builder.appendQueryParameter(name, value);
            }
        }

        String classValue = v.classValue;

        Uri finalUri = builder.appendQueryParameter("class", classValue).build();

        return finalUri.toString();
    }

    public static LinkedHashMap listTableColumns(SqlConnection connection) {
        String tablesSql = "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'";

        SqliteStatement tablesStmt = connection.prepare(tablesSql);
        ListBuilder tables;
        try {
            ListBuilder tableNames = CollectionUtils.createBuffer();

            while (tablesStmt.step()) {
                tableNames.add(tablesStmt.getText(0));
            }

            tables = CollectionUtils.finalizeBuilder(tableNames);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DatabaseCloser.closeSuppressed(tablesStmt, e);
            }
        }
        DatabaseCloser.closeSuppressed(tablesStmt, null);

        // The capacity comes from mapCapacity and is never below 16.
        int initialCapacity = ProviderUtils.mapCapacity(CollectionUtils.sizeOrDefault(tables, 10));
        if (initialCapacity < 16) {
            initialCapacity = 16;
        }

        LinkedHashMap result = new LinkedHashMap<>(initialCapacity);

        ListIterator iterator = tables.listIterator(0);

        while (true) {
            IndexIterator j = (IndexIterator) iterator;

            if (!j.hasNext()) {
                return result;
            }

            Object tableNameKey = j.next();

            String tableName = (String) tableNameKey;

            String columnsSql = "SELECT name FROM pragma_table_info(?)";

            SqliteStatement columnsStmt = connection.prepare(columnsSql);
            SetBuilder columns;
            try {
                columnsStmt.bindText(1, tableName);

                SetBuilder columnsList = new SetBuilder();

                while (columnsStmt.step()) {
                    columnsList.add(columnsStmt.getText(0));
                }

                columns = SetUtils2.build(columnsList);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DatabaseCloser.closeSuppressed(columnsStmt, e);
                }
            }

            DatabaseCloser.closeSuppressed(columnsStmt, null);

            result.put(tableNameKey, columns);
        }
    }

    /**
     * Adds a composable destination for route to builder. Bit 2 of defaults means arguments were
     * omitted, so an empty list is used. Each argument is stored by name, and a later duplicate
     * name replaces an earlier one. The navigator comes from the builder's provider by the
     * ComposableNavigator class.
     */
    public static void addComposableDestination(GraphBuilder builder, String route, List arguments, ComposableLambdaImpl content, int defaults) {
        List resolvedArguments = (defaults & 2) != 0 ? EmptyList.INSTANCE : arguments;
        NavigatorRegistry registry = builder.navigatorProvider;
        registry.getClass();
        ComposableNavigator navigator = (ComposableNavigator) registry.getNavigator(MiscUtils.kotlinClassOf(ComposableNavigator.class));
        ComposableDestinationBuilder destination = new ComposableDestinationBuilder(navigator, route, content);
        for (NamedArgument argument : (List<NamedArgument>) resolvedArguments) {
            String name = argument.name;
            RouteArgument spec = argument.spec;
            ((LinkedHashMap) destination.arguments).put(name, spec);
        }
        builder.destinations.add(destination.build());
    }

    /**
     * Computes the target width and height and packs them into one long: the width (carried in
     * min) in the upper 32 bits, the height (in max) in the lower 32. A specified bounds replaces
     * the inputs through resolveConstraint. Each real value is then clamped to its pixel limit,
     * while the MIN_VALUE and MAX_VALUE sentinels pass through. Example: 4000 by 3000 with limits
     * 2048 by 2048 gives (2048 << 32) | 2048.
     */
    public static final long packSizeBounds(int min, int max, TargetSize bounds, Scale kind, TargetSize limits) {
        if (!ObjectUtils.equalsNullSafe(bounds, TargetSize.UNSPECIFIED)) {
            min = resolveConstraint(bounds.width, kind);
            max = resolveConstraint(bounds.height, kind);
        }

        Dimension maxWidthValue = limits.width;
        Dimension maxHeightValue = limits.height;

        if (maxWidthValue instanceof PixelDimension && min != Integer.MIN_VALUE && min != Integer.MAX_VALUE) {
            int limit = ((PixelDimension) maxWidthValue).value;

            if (min > limit) {
                min = limit;
            }
        }

        if (maxHeightValue instanceof PixelDimension && max != Integer.MIN_VALUE && max != Integer.MAX_VALUE) {
            int limit2 = ((PixelDimension) maxHeightValue).value;

            if (max > limit2) {
                max = limit2;
            }
        }

        // Masking the height keeps a negative value from sign-extending over the width bits.
        return max & 0xffffffffL | (long) min << 32;
    }

    /**
     * Returns the factor that scales width by height toward the target. Ordinal 0 takes the larger
     * ratio so both target sides are covered; ordinal 1 takes the smaller so the image fits
     * inside. Any pixel limit then caps the result. Example: 1000 by 500 into 200 by 200 gives
     * ratios 0.2 and 0.4, so 0.4 or 0.2, and a width limit of 300 caps 0.4 to 0.3.
     */
    public static final double computeScaleFactor(int width, int height, int targetWidth, int targetHeight, Scale kind, TargetSize limits) {
        double widthValue = width;
        double widthRatio = targetWidth / widthValue;

        double heightValue = height;
        double heightRatio = targetHeight / heightValue;

        int ordinal = kind.ordinal();

        double scale;

        if (ordinal != 0) {
            if (ordinal != 1) {
                Assertions.failNoBranch();
                return 0.0;
            }
            scale = Math.min(widthRatio, heightRatio);
        } else {
            scale = Math.max(widthRatio, heightRatio);
        }

        Dimension maxWidthValue = limits.width;

        if (maxWidthValue instanceof PixelDimension) {
            double widthLimitRatio = ((PixelDimension) maxWidthValue).value / widthValue;

            if (scale > widthLimitRatio) {
                scale = widthLimitRatio;
            }
        }

        Dimension maxHeightValue = limits.height;

        if (maxHeightValue instanceof PixelDimension) {
            double heightLimitRatio = ((PixelDimension) maxHeightValue).value / heightValue;

            if (scale > heightLimitRatio) {
                return heightLimitRatio;
            }
        }

        return scale;
    }

    /**
     * Regroups 8-bit values into 5-bit values, padding the last group with zero bits. Example: the
     * single byte 0xFF gives 31 (its top five bits), then 28 (the remaining 111 shifted left by
     * two). 32 bytes give 52 values.
     */
    public static final ArrayList bech32ConvertBits(ArrayList data) {
        ArrayList base = data;

        int fromBits = 8;
        int toBits = 5;

        int acc = 0;
        int bits = 0;

        ArrayList out = new ArrayList<>();

        int maxv = (1 << toBits) - 1;

        int size = base.size();

        for (int i = 0; i < size; i++) {
            Object item = base.get(i);

            int value = ((Number) item).intValue();

            // acc keeps growing and its high bits overflow. This is harmless, because the shift
            // and mask below read only its lowest 13 bits or fewer.
            acc = (acc << fromBits) | value;
            bits += fromBits;

            while (bits >= toBits) {
                bits -= toBits;
                out.add((acc >> bits) & maxv);
            }
        }

        if (bits > 0) {
            out.add((acc << (toBits - bits)) & maxv);
        }

        return out;
    }

    /**
     * Remembers a DeferredAnimation for the transition and recreates it when the transition object
     * changes. Bit 2 of defaults means label was omitted, so it becomes "DeferredAnimation". While
     * seeking, the stored deferred value's animation is updated with values computed for the
     * segment's initial and target states and a spec computed for the segment.
     */
    public static final DeferredAnimation rememberDeferredAnimation(ProcessState qp, TwoWayConverter mode, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }

        boolean invalidKey = composer.changed(qp);

        Object currentValue = composer.rememberedValue();

        PlatformHelper composerEmpty = ComposerEmpty.EMPTY;

        if (invalidKey || currentValue == composerEmpty) {
            currentValue = new DeferredAnimation(qp, mode, label);

            composer.updateRememberedValue(currentValue);
        }

        DeferredAnimation deferredAnimation = (DeferredAnimation) currentValue;

        boolean keyChanged = composer.changed(qp) | composer.changedInstance(deferredAnimation);

        Object effectState = composer.rememberedValue();

        if (keyChanged || effectState == composerEmpty) {
            effectState = new ProcessLambda(qp, deferredAnimation, 10);

            composer.updateRememberedValue(effectState);
        }

        EffectHelpers.disposableEffect(deferredAnimation, (Function1) effectState, composer);

        if (qp.isSeeking()) {
            DeferredValue deferredValue = (DeferredValue) deferredAnimation.data.getValue();

            if (deferredValue != null) {
                ProcessState transition = deferredAnimation.transition;

                deferredValue.animation.updateValues(deferredValue.valueProvider.invoke(transition.segment().initialState()), deferredValue.valueProvider.invoke(transition.segment().targetState()), (RememberedSpring) deferredValue.specProvider.invoke(transition.segment()));
            }
        }

        return deferredAnimation;
    }

    /**
     * Remembers an AnimatedSizeHolder for the transition, starting from f and a vector converted
     * from f2 and reset. The holder is built with the current snapshot made current and restored
     * in finally. ApplyAnimatedSize then runs on every composition with changed 0, so it compares
     * each argument itself, and a disposable effect ties the holder to the transition.
     */
    public static final AnimatedSizeHolder rememberAnimatedSize(ProcessState qp, Float f, Float f2, RememberedSpring rb, Composer composer, int changed) {
        TwoWayConverter animationMode = CommonFunctions.defaultMode;

        boolean invalidKey = composer.changed(qp);

        Object stateHolder = composer.rememberedValue();

        PlatformHelper composerEmpty = ComposerEmpty.EMPTY;

        if (invalidKey || stateHolder == composerEmpty) {
            SnapshotBase snapshotHandle = SnapshotKernel.current();

            Function1 readObserver = snapshotHandle != null ? snapshotHandle.readObserver() : null;

            SnapshotBase sessionHandle = SnapshotKernel.makeCurrent(snapshotHandle);
            AnimatedSizeHolder newHolder;
            try {
                AnimationVector initialValue = (AnimationVector) animationMode.toAnimatable.invoke(f2);

                initialValue.reset();

                newHolder = new AnimatedSizeHolder(qp, f, initialValue, animationMode);
            } finally {
                SnapshotKernel.restore(snapshotHandle, sessionHandle, readObserver);
            }

            composer.updateRememberedValue(newHolder);

            stateHolder = newHolder;
        }

        AnimatedSizeHolder sizeHolder = (AnimatedSizeHolder) stateHolder;

        ApplyAnimatedSize(qp, sizeHolder, f, f2, rb, composer, 0);

        boolean keyChanged = composer.changed(qp) | composer.changed(sizeHolder);

        Object effectState = composer.rememberedValue();

        if (keyChanged || effectState == composerEmpty) {
            effectState = new ProcessLambda(qp, sizeHolder, 8);

            composer.updateRememberedValue(effectState);
        }

        EffectHelpers.disposableEffect(sizeHolder, (Function1) effectState, composer);

        return sizeHolder;
    }

    /**
     * Builds the WorkManager instance in stages. First a Room database is configured: in memory
     * for the test configuration, otherwise the named file, with its migrations, executors and
     * journal mode. Its _Impl class is then loaded by reflection, and its auto-migration specs and
     * type converters are matched to those supplied. Finally the constraint trackers, processor
     * and schedulers are created. Failing checks go to Assertions helpers or throw, and any
     * throwable is rethrown unchanged through sneakyThrow.
     */
    public static final WorkManagerInstance createWorkManager(Context context, WorkConfiguration configuration) {
        try {
            context.getClass();
            ExecutorService executor = configuration.executor;
            TaskExecutor taskExecutor = new TaskExecutor(executor);
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            SerialTaskExecutor serialExecutor = taskExecutor.serialExecutor;
            serialExecutor.getClass();
            TimeSource clock = configuration.clock;
            // A boolean resource selects the test configuration: a database with no name that can
            // be queried from the main thread.
            boolean useTestDatabase = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
            clock.getClass();
            DatabaseBuilder builder;
            if (useTestDatabase) {
                builder = new DatabaseBuilder(applicationContext, null);
                builder.allowMainThreadQueries = true;
            } else {
                if (StringHelpers.isBlank("androidx.work.workdb")) {
                    Assertions.failArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
                builder.openHelperFactory = new FactoryLambda(6, applicationContext);
            }
            builder.queryExecutor = serialExecutor;
            CleanupCallback cleanupCallback = new CleanupCallback(clock);
            ArrayList callbacks = builder.callbacks;
            callbacks.add(cleanupCallback);
            // Migrations are added in version order; ContextMigration covers the steps that need
            // the application context.
            builder.addMigration(WorkMigrations.MIGRATION_1_2);
            int resolvedJournalMode = 2;
            builder.addMigration(new ContextMigration(applicationContext, 2, 3));
            builder.addMigration(WorkMigrations.MIGRATION_3_4);
            builder.addMigration(WorkMigrations.MIGRATION_4_5);
            builder.addMigration(new ContextMigration(applicationContext, 5, 6));
            builder.addMigration(WorkMigrations.MIGRATION_6_7);
            builder.addMigration(WorkMigrations.MIGRATION_7_8);
            builder.addMigration(WorkMigrations.MIGRATION_8_9);
            builder.addMigration(new ContextMigration(applicationContext));
            builder.addMigration(new ContextMigration(applicationContext, 10, 11));
            builder.addMigration(WorkMigrations.MIGRATION_11_12);
            builder.addMigration(WorkMigrations.MIGRATION_12_13);
            builder.addMigration(WorkMigrations.MIGRATION_AFTER_13);
            builder.addMigration(WorkMigrations.MIGRATION_BEFORE_21);
            builder.addMigration(new ContextMigration(applicationContext, 21, 22));
            builder.strictMigrations = false;
            builder.fallbackOnDowngrade = true;
            Executor queryExecutor = builder.queryExecutor;
            // fill in whichever executor is missing
            if (queryExecutor == null && builder.transactionExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor = DefaultExecutors.ioThreadExecutor;
            } else if (queryExecutor != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = queryExecutor;
            } else if (queryExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor;
            }
            HashSet migrationVersions = builder.migrationVersions;
            Set fallbackVersions = builder.fallbackVersions;
            // A version that has both a migration and a destructive fallback is contradictory and
            // is reported.
            if (migrationVersions != null) {
                for (Number number : (HashSet<Number>) migrationVersions) {
                    int version = number.intValue();
                    if (!fallbackVersions.contains(version)) {
                        continue;
                    }
                    Assertions.failInconsistency(Concat.prefixInt(version,
                            "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: "));
                    return null;
                }
            }
            OpenHelperFactory configuredFactory = builder.openHelperFactory;
            OpenHelperFactory factory = configuredFactory == null ? new EventUtil(11) : configuredFactory;
            if (builder.autoCloseTimeout > 0L) {
                if (builder.name != null) {
                    Assertions.failArgument("Required value was null.");
                    return null;
                }
                Assertions.failArgument("Cannot create auto-closing database for an in-memory database.");
                return null;
            }
            boolean allowMainThreadQueries = builder.allowMainThreadQueries;
            // Mode 0 is rejected, 1 is resolved below, and any other value is used as given.
            // resolvedJournalMode starts at 2 and becomes 3 only in the automatic case.
            int journalMode = builder.journalMode;
            if (journalMode == 0) {
                throw null;
            }
            Context builderContext = builder.context;
            if (journalMode != 1) {
                resolvedJournalMode = journalMode;
            } else {
                // automatic mode: write-ahead logging unless the device is low on RAM
                Object systemService = builderContext.getSystemService("activity");
                ActivityManager manager;
                if (systemService instanceof ActivityManager) {
                    manager = (ActivityManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null && !manager.isLowRamDevice()) {
                    resolvedJournalMode = 3;
                }
            }
            Executor configuredQueryExecutor = builder.queryExecutor;
            if (configuredQueryExecutor != null) {
                Executor transactionExecutor = builder.transactionExecutor;
                if (transactionExecutor != null) {
                    boolean strictMigrations = builder.strictMigrations;
                    boolean fallbackOnDowngrade = builder.fallbackOnDowngrade;
                    String name = builder.name;
                    MigrationContainer migrationContainer = builder.migrationContainer;
                    ArrayList typeConverters = builder.typeConverters;
                    ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                    DatabaseConfig config = new DatabaseConfig(builderContext, name, factory, migrationContainer, callbacks, allowMainThreadQueries, resolvedJournalMode, configuredQueryExecutor, transactionExecutor, strictMigrations, fallbackOnDowngrade, fallbackVersions, typeConverters, autoMigrationSpecs);
                    Package databasePackage = WorkDatabase.class.getPackage();
                    databasePackage.getClass();
                    String packageName = databasePackage.getName();
                    String canonicalName = WorkDatabase.class.getCanonicalName();
                    canonicalName.getClass();
                    packageName.getClass();
                    // The class name is the canonical name without the package, with dots replaced
                    // by underscores, plus _Impl. WorkDatabase in its package becomes
                    // WorkDatabase_Impl, and a nested Outer.Inner would become Outer_Inner_Impl.
                    String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_');
                    simpleName.getClass();
                    String implName = simpleName.concat("_Impl");
                    Object instance;
                    try {
                        Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                                WorkDatabase.class.getClassLoader());
                        implClass.getClass();
                        instance = implClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException notFound) {
                        String message = "Cannot find implementation for " + WorkDatabase.class.getCanonicalName() + ". "
                                + implName + " does not exist";
                        throw new RuntimeException(message);
                    } catch (IllegalAccessException accessError) {
                        String message = Concat.appendClassName(WorkDatabase.class, new StringBuilder("Cannot access the constructor "));
                        throw new RuntimeException(message);
                    } catch (InstantiationException instantiationError) {
                        String message = Concat.appendClassName(WorkDatabase.class, new StringBuilder("Failed to create an instance of "));
                        throw new RuntimeException(message);
                    }
                    WorkDatabase database = (WorkDatabase) instance;
                    ChangeTracker tracker = database.d;
                    Map specs = database.g;
                    database.c = database.e(config);
                    Set requiredSpecs = database.i();
                    BitSet usedSpecs = new BitSet();
                    Iterator iterator = requiredSpecs.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        int foundIndex = -1;
                        if (!hasNext) {
                            break;
                        }
                        Class specClass = (Class) iterator.next();
                        // Provided specs are searched from last to first, so when several match,
                        // the last one wins; each match is marked in usedSpecs.
                        int index = autoMigrationSpecs.size() - 1;
                        if (index >= 0) {
                            while (true) {
                                int next = index - 1;
                                if (specClass.isAssignableFrom(autoMigrationSpecs.get(index).getClass())) {
                                    usedSpecs.set(index);
                                    foundIndex = index;
                                    break;
                                }
                                if (next < 0) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        if (foundIndex < 0) {
                            MessageErrors.failWithParts("A required auto migration spec (", specClass.getCanonicalName(),
                                    ") is missing in the database configuration.");
                            return null;
                        }
                        specs.put(specClass, autoMigrationSpecs.get(foundIndex));
                    }
                    // Every provided spec must have matched some required spec, or failArgument is
                    // called.
                    int specIndex = autoMigrationSpecs.size() - 1;
                    if (specIndex >= 0) {
                        while (true) {
                            int next = specIndex - 1;
                            if (!usedSpecs.get(specIndex)) {
                                Assertions.failArgument("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (next < 0) {
                                break;
                            }
                            specIndex = next;
                        }
                    }
                    for (SchemaMigration migration : (List<SchemaMigration>) database.g(specs)) {
                        int startVersion = migration.startVersion;
                        int endVersion = migration.endVersion;
                        LinkedHashMap migrations = migrationContainer.migrations;
                        boolean containsKey;
                        if (migrations.containsKey(startVersion)) {
                            Map targets = (Map) migrations.get(startVersion);
                            if (targets == null) {
                                targets = EmptyMap.INSTANCE;
                            }
                            containsKey = targets.containsKey(endVersion);
                        } else {
                            containsKey = false;
                        }
                        // A migration from database.g is added only if no migration with the same
                        // start and end exists, so explicitly added ones take precedence.
                        if (!containsKey) {
                            migrationContainer.addMigration(migration);
                        }
                    }
                    SqliteHelperWrapper helperWrapper = (SqliteHelperWrapper) WorkDatabase.r(SqliteHelperWrapper.class, database.h());
                    AutoClosingHelper autoClosingHelper = (AutoClosingHelper) WorkDatabase.r(AutoClosingHelper.class, database.h());
                    // Write-ahead logging is on exactly when the resolved mode is 3.
                    boolean writeAheadLogging = config.journalMode == 3;
                    database.h().setWriteAheadLoggingEnabled(writeAheadLogging);
                    database.f = config.callbacks;
                    database.b = config.queryExecutor;
                    Executor configTransactionExecutor = config.transactionExecutor;
                    new SerialTaskExecutor(configTransactionExecutor, 1);
                    database.e = config.allowMainThreadQueries;
                    Map converters = database.j();
                    BitSet usedConverters = new BitSet();
                    for (Map.Entry entry : (Set<Map.Entry>) converters.entrySet()) {
                        Class key = (Class) entry.getKey();
                        for (Class converterClass : (List<Class>) entry.getValue()) {
                            // Converters follow the same rules as the specs: the search runs from
                            // last to first, a missing required converter throws, and an unused
                            // provided converter throws.
                            int index = typeConverters.size() - 1;
                            search: {
                                if (index >= 0) {
                                    while (true) {
                                        int next = index - 1;
                                        if (converterClass.isAssignableFrom(typeConverters.get(index).getClass())) {
                                            usedConverters.set(index);
                                            break search;
                                        }
                                        if (next < 0) {
                                            break;
                                        }
                                        index = next;
                                    }
                                }
                                index = -1;
                            }
                            if (index < 0) {
                                String message = ("A required type converter (" + converterClass + ") for " + key.getCanonicalName()
                                        + " is missing in the database configuration.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            database.k.put(converterClass, typeConverters.get(index));
                        }
                    }
                    int converterIndex = typeConverters.size() - 1;
                    if (converterIndex >= 0) {
                        while (true) {
                            int next = converterIndex - 1;
                            if (!usedConverters.get(converterIndex)) {
                                String message = "Unexpected type converter " + typeConverters.get(converterIndex)
                                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                                throw new IllegalArgumentException(message);
                            }
                            if (next < 0) {
                                break;
                            }
                            converterIndex = next;
                        }
                    }
                    // The remaining parts all use the application context and share the same
                    // taskExecutor and database.
                    Context trackerContext = context.getApplicationContext();
                    ConstraintTrackers trackers = new ConstraintTrackers(Objects.requireNonNull(trackerContext), taskExecutor);
                    WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), configuration, taskExecutor, database);
                    List schedulers = (List) SchedulerSetup.createSchedulers.create(context, configuration, taskExecutor, database, trackers, processor);
                    return new WorkManagerInstance(context.getApplicationContext(), configuration, taskExecutor, database, schedulers, processor, trackers);
                }
                Assertions.failArgument("Required value was null.");
                return null;
            }
            Assertions.failArgument("Required value was null.");
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses a JSON array of strings into CatalogNameKey entries, passing each through
     * normalizeRelayUrl. Blank text or exactly "[]" gives the shared empty list without parsing,
     * and a parse error is rethrown unchanged through sneakyThrow. Apart from the normalization,
     * this reverses toJsonString.
     */
    public static List parseJsonRelays(String json) {
        try {
            json.getClass();

            if (!StringHelpers.isBlank(json) && !json.equals("[]")) {
                JSONArray arr = new JSONArray(json);

                int length = arr.length();

                ArrayList relays = new ArrayList<>(length);

                for (int i = 0; i < length; i++) {
                    String item = arr.getString(i);
                    item.getClass();

                    String normalized = Pairs.normalizeRelayUrl(item);

                    relays.add(new CatalogNameKey(normalized));
                }

                return relays;
            }

            return EmptyList.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes a Bech32 string for expectedHrp into bytes, or returns null. The input is trimmed
     * and lowercased, so mixed case passes. It must start with the prefix and "1", have at least
     * six data characters all in the charset, and give a bech32Polymod result of 1. The checksum
     * is then dropped and the 5-bit values regrouped into bytes. Example: npub1 plus 58 characters
     * leaves 52 values, 260 bits, so 32 bytes and 4 zero padding bits.
     */
    public static final byte[] bech32Decode(String expectedHrp, String data) {
        CharSequence trimmed = StringHelpers.trim(data);

        String lower = trimmed.toString().toLowerCase(Locale.ROOT);

        lower.getClass();

        // expectedHrp is compared with the lowercased input, so it must itself be lowercase to
        // match.
        String prefix = expectedHrp.concat("1");

        if (!StringSearch.startsWith(lower, prefix, false)) {
            return null;
        }

        String charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

        String rest = lower.substring(expectedHrp.length() + 1);

        if (rest.length() < 6) {
            return null;
        }

        ArrayList list = new ArrayList(rest.length());

        for (int i = 0; i < rest.length(); i++) {
            char c = rest.charAt(i);

            int index = StringHelpers.indexOfChar(charset, c, 0, 6);

            if (index < 0) {
                return null;
            }

            list.add(index);
        }

        // The checksum covers the expanded prefix too, so a string carrying another prefix fails
        // here.
        ArrayList expandedHrp = bech32HrpExpand(expectedHrp);
        ArrayList combined = ListUtils.plus(expandedHrp, list);

        long polymodResult = bech32Polymod(combined);

        if (polymodResult != 1L) {
            return null;
        }

        // drop the 6-character checksum
        int checksumLength = 6;
        List values = ListUtils.dropLast(checksumLength, list);

        ArrayList decoded = new ArrayList<>(values.size() * 5 / 8);

        int bitCount = 0;
        int value = 0;
        int maxBits = 8;
        int byteMask = 255;

        for (int i = 0; i < values.size(); i++) {
            Object item = values.get(i);

            int v = ((Number) item).intValue();

            boolean invalid = v < 0 || (v >> 5) != 0;

            if (invalid) {
                return null;
            }

            // At most 12 bits are pending (up to 7 left over plus 5 new), so the 4095 mask keeps
            // everything needed.
            value = ((value << 5) | v) & 4095;
            bitCount += 5;

            while (bitCount >= maxBits) {
                bitCount -= maxBits;
                int b = (value >> bitCount) & byteMask;
                decoded.add((byte) b);
            }
        }

        // Five or more leftover bits would be a whole unused group. Fewer bits are padding, which
        // must be zero.
        if (bitCount >= 5) {
            return null;
        }

        int leftover = (value << (maxBits - bitCount)) & byteMask;

        if (leftover != 0) {
            return null;
        }

        byte[] result = new byte[decoded.size()];

        int resultIndex = 0;

        for (int i = 0; i < decoded.size(); i++) {
            result[resultIndex++] = ((Number) decoded.get(i)).byteValue();
        }

        return result;
    }

    /**
     * Decodes to exactly 32 bytes and returns them as 64 lowercase hex characters; any other
     * length or a decode failure gives null.
     */
    public static final String bech32DecodeHex(String expectedHrp, String data) {
        byte[] bytes = bech32Decode(expectedHrp, data);

        if (bytes == null) {
            return null;
        }

        byte[] bytesOrNull = bytes;

        if (bytesOrNull.length != 32) {
            bytesOrNull = null;
        }

        if (bytesOrNull == null) {
            return null;
        }

        byte[] finalBytes = bytesOrNull;

        String hexOk = "0123456789abcdef";

        int expectedLen = finalBytes.length * 2;

        StringBuilder hex = new StringBuilder(expectedLen);

        int len = finalBytes.length;

        int i2 = 0;
        while (i2 < len) {
            byte b = finalBytes[i2];

            hex.append(hexOk.charAt((b & 0xff) >>> 4));
            i2 = Formatter2.appendCharAndAdd(hexOk, b & 0x0f, hex, i2, 1);
        }

        String out = hex.toString();

        return out;
    }

    /** The NIP-19 decoders and encoder under the names other callers use. */
    public static String decodeBech32(String hrp, String data) {
        return bech32DecodeHex(hrp, data);
    }

    public static String decodeProfile(String data) {
        return decodeNprofilePubkey(data);
    }

    public static NaddrPointer decodeAddress(String data) {
        return decodeNaddr(data);
    }

    public static String decodeEvent(String data) {
        return decodeNevent(data);
    }

    public static String encodeKey(String hrp, String hex) {
        return bech32Encode(hrp, hex);
    }

    /**
     * Decodes an naddr string into pubkey, kind and identifier. Type 0 gives the identifier as
     * text, type 2 must be 32 bytes for the author, and type 3 must be 4 bytes for the kind. A
     * missing or wrongly sized entry gives null, and type-1 entries are ignored. A zero-length
     * type-0 value is allowed and yields an empty identifier.
     */
    public static final NaddrPointer decodeNaddr(String data) {
        String expectedHrp = "naddr";

        byte[] decoded = bech32Decode(expectedHrp, data);

        if (decoded == null) {
            return null;
        }

        LinkedHashMap tlv = parseTlv(decoded);

        if (tlv == null) {
            return null;
        }

        // identifier

        List identifierList = (List) tlv.get(0);

        if (identifierList == null) {
            return null;
        }

        byte[] identifierBytes = (byte[]) ListUtils.firstOrNull(identifierList);

        if (identifierBytes == null) {
            return null;
        }

        Charset charset = Charsets.DEFAULT_CHARSET;

        String identifier = new String(identifierBytes, charset);

        // author pubkey

        List authorList = (List) tlv.get(2);

        if (authorList == null) {
            return null;
        }

        byte[] authorBytes = (byte[]) ListUtils.firstOrNull(authorList);

        if (authorBytes == null) {
            return null;
        }

        byte[] validAuthorBytes = authorBytes;

        if (validAuthorBytes.length != 32) {
            validAuthorBytes = null;
        }

        if (validAuthorBytes == null) {
            return null;
        }

        // kind as a big-endian 4-byte value

        List kindList = (List) tlv.get(3);

        if (kindList == null) {
            return null;
        }

        byte[] kindBytes = (byte[]) ListUtils.firstOrNull(kindList);

        if (kindBytes == null) {
            return null;
        }

        byte[] validKindBytes = kindBytes;

        if (validKindBytes.length != 4) {
            validKindBytes = null;
        }

        if (validKindBytes == null) {
            return null;
        }

        int kind = 0;

        byte[] kindArray = validKindBytes;

        for (int i = 0; i < kindArray.length; i++) {
            byte b = kindArray[i];

            // Big-endian: bytes 00 00 01 00 give 256. Each byte is masked so that values over 127
            // are not sign-extended.
            kind = (kind << 8) | (b & 0xff);
        }

        // author hex

        byte[] authorArray = validAuthorBytes;

        String hexOk = "0123456789abcdef";

        int expectedLen = authorArray.length * 2;

        StringBuilder authorHex = new StringBuilder(expectedLen);

        int len = authorArray.length;

        int i2 = 0;
        while (i2 < len) {
            byte b = authorArray[i2];

            authorHex.append(hexOk.charAt((b & 0xff) >>> 4));
            i2 = Formatter2.appendCharAndAdd(hexOk, b & 0x0f, authorHex, i2, 1);
        }

        String pubkey = authorHex.toString();

        return new NaddrPointer(pubkey, kind, identifier);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs. The RuntimeException
        // return type lets callers write throw sneakyThrow(e) to end a method.
        throw (T) thrown;
    }

    /** The URL of a sized variant of an image: the URL with the variant's class parameter. */
    public static String thumbnailUrl(String url, ImageVariant variant) {
        return withClassParameter(url, variant);
    }

    /** Other names of the catalog helpers, as the catalog seeding transactions (MultiTaskLambda) call them. */
    public static ListBuilder getCatalogs(SqlConnection connection) {
        return loadCatalogs(connection);
    }

    public static void updateCatalogOrder(Database database, List ids) {
        updateCatalogPositions(database, ids);
    }

    public static CatalogInfo findCatalog(SqlConnection connection, String manifestHex) {
        return findCatalogByPubkey(connection, manifestHex);
    }

    /** Other names of getLocalValueOrDefault that the image decoders use. */
    public static Object option(ImageRequestOptions options, DefaultValue key) {
        return getLocalValueOrDefault(options, key);
    }

    public static Object getExtra(ImageRequestOptions options, DefaultValue key) {
        return getLocalValueOrDefault(options, key);
    }

    /** Other names of packSizeBounds: the destination width and height of a decode, packed. */
    public static long computeTargetSize(int width, int height, TargetSize size, Scale scale, TargetSize maxSize) {
        return packSizeBounds(width, height, size, scale, maxSize);
    }

    public static long computeDstSize(int width, int height, TargetSize size, Scale scale, TargetSize maxSize) {
        return packSizeBounds(width, height, size, scale, maxSize);
    }

    public static double computeScale(int width, int height, int dstWidth, int dstHeight, Scale scale, TargetSize maxSize) {
        return computeScaleFactor(width, height, dstWidth, dstHeight, scale, maxSize);
    }

    /** Other name of addComposableDestination, as the nav graph builder calls it. */
    public static void composable(GraphBuilder builder, String route, List arguments, ComposableLambdaImpl content, int defaults) {
        addComposableDestination(builder, route, arguments, content, defaults);
    }

    /**
     * Same test as isHttpUrl.
     */
    public static boolean isWebUrl(String s) {
        return isHttpUrl(s);
    }

    /** Other name of sharedCallback: told when a seekable transition's total duration may have changed. */
    public static final StatusMapper durationChangedCallback = sharedCallback;

    /** Short name of rememberDeferredAnimation. */
    public static DeferredAnimation t(ProcessState transition, TwoWayConverter converter, String label, Composer composer, int changed, int defaults) {
        return rememberDeferredAnimation(transition, converter, label, composer, changed, defaults);
    }

    /** run (launchOperation) under AppWorkScheduler's name. */
    public static CompleterFuture runAsync(PlatformHelper tracer, String name, Executor executor, Function0 block) {
        return run(tracer, name, executor, block);
    }

    /** Whether an icon source is a web address that an image can be loaded from (AppListItems.AppIcon). */
    public static boolean isAddress(String s) {
        return isHttpUrl(s);
    }

    /** withClassParameter under AppListItems' name: the URL of an image's sized copy. */
    public static String buildImageUrl(String url, ImageVariant variant) {
        return withClassParameter(url, variant);
    }

    /** Restarted by ComposableCall2's last kind, which nothing builds; no file shows its body. */
    public static void applyAnimatedSize(FlowRepository animatable, MotionSpec spec, Float from, Float to, ProcessState transition, Composer composer,
            int changed) {
        throw new IllegalStateException("NavigationKt.applyAnimatedSize is not reached: nothing builds ComposableCall2, which restarts it");
    }
}
