/*
 * Collects many unrelated single-argument operations into one class, and the integer mode picks
 * the operation. They include database reads and resets over a SQL connection, field selectors and
 * constructors, semantics setters, and a markdown-to-plain-text reducer. Each database case closes
 * its statement through rv.t on both the success path and the failure path. The default case
 * builds a mode-28 instance to clean each kept line, so the two text modes are meant to be used
 * together.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public final class DbActionFunction implements Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls through to the default
     * markdown reducer.
     */
    public final int mode;

    public DbActionFunction(int mode) {
        this.mode = mode;
    }

    /**
     * Both arguments are ignored. The instance is always mode 16, so invoke returns Unit without
     * touching its argument.
     */
    public DbActionFunction(int index, lr1 source) {
        this.mode = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        switch (this.mode) {
            case 0:
                SqlConnection connection = (SqlConnection) obj;
                // COALESCE sorts a catalog with a null position as if its position were 999999. It
                // therefore lands after every smaller position, and equal positions are ordered by
                // id.
                SqliteStatement statement = connection.b("SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs ORDER BY COALESCE(position, 999999), id");
                ListBuilder catalogs;
                try {
                    ListBuilder builder = CollectionUtils.A();
                    while (statement.l()) {
                        builder.add(CatalogMapper.readCatalog(statement));
                    }
                    catalogs = CollectionUtils.w(builder);
                } catch (Throwable e) {
                    // On failure, the statement is handed to rv.t along with the exception before
                    // it is rethrown. The success path below passes null instead, so each path
                    // reaches rv.t exactly once.
                    rv.t(statement, e);
                    throw e;
                }
                rv.t(statement, null);
                ArrayList ids = new ArrayList(CollectionUtils.x(catalogs, 10));
                ListIterator it = catalogs.listIterator(0);
                while (true) {
                    ListBuilderIterator catalogIterator = (ListBuilderIterator) it;
                    if (!catalogIterator.hasNext()) {
                        // The loop exits only here. It returns ListUtils.b1 of the ids,
                        // stringified in the query's order.
                        return ListUtils.b1(ids);
                    }
                    ids.add(String.valueOf(((CatalogInfo) catalogIterator.next()).id));
                }
            case 1:
                return "?";
            case 2:
                return "?";
            case 3:
                return "?";
            case 4:
                return "?";
            case 5:
                Database database = (Database) obj;
                SqlConnection connection2 = database.connection;
                // Clears eight tables in the listed order but leaves the catalogs rows in place.
                // Their epoch is reset just after.
                Iterator it2 = CollectionUtils.X(new String[]{"comments", "zaps", "stacks", "profiles", "relay_reports", "certificate_proofs", "apps", "query_refresh"}).iterator();
                while (it2.hasNext()) {
                    yz3.H(connection2, "DELETE FROM " + ((String) it2.next()));
                }
                yz3.H(connection2, "UPDATE catalogs SET epoch = 0");
                ContentType[] contentTypes = ContentType.values();
                ContentType[] contentTypesCopy = Arrays.copyOf(contentTypes, contentTypes.length);
                // Hands a copy of every ContentType value to s50.q0 together with the database's
                // changedTypes.
                s50.q0(database.changedTypes, contentTypesCopy);
                return unit;
            case 6:
                return "?";
            case 7:
                SqlConnection connection3 = (SqlConnection) obj;
                // Only apps with a non-null key, a non-empty name and a certificate hash, in
                // catalogs with a position, are read. DISTINCT drops repeated key pairs.
                SqliteStatement statement2 = connection3.b("SELECT DISTINCT a.pubkey, c.manifest_pubkey FROM apps a JOIN catalogs c ON c.id = a.catalog_id WHERE c.position IS NOT NULL AND a.pubkey IS NOT NULL AND a.name <> '' AND a.certificate_hash IS NOT NULL");
                SetBuilder result;
                try {
                    SetBuilder keys = new SetBuilder();
                    while (statement2.l()) {
                        byte[] blob = statement2.getBlob(0);
                        // lower-case hex encoding of the publisher key
                        StringBuilder hexBuilder = new StringBuilder(blob.length * 2);
                        for (byte value : blob) {
                            // Each byte becomes two characters, high nibble first. For example,
                            // 0xA3 gives (0xA3 & 0xff) >>> 4 = 10, which is 'a', and 0xA3 & 0xf =
                            // 3, which is '3', so the result is "a3".
                            hexBuilder.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
                            hexBuilder.append("0123456789abcdef".charAt(value & 0xf));
                        }
                        String hexEncodeLower = hexBuilder.toString();
                        // An app key equal to its catalog's manifest key is left out. The set
                        // keeps only one copy of a key that appears under several catalogs.
                        if (!hexEncodeLower.equals(UtilityHelpers.getBlobAsHex(statement2, 1))) {
                            keys.add(hexEncodeLower);
                        }
                    }
                    result = SetUtils2.b(keys);
                } catch (Throwable e) {
                    rv.t(statement2, e);
                    throw e;
                }
                rv.t(statement2, null);
                return result;
            case 8:
                ValueTriple triple = (ValueTriple) obj;
                // Modes 8 to 10 each read one field of a triple: h as is, the length of the string
                // in i, and j as is.
                return (Comparable) triple.h;
            case 9:
                ValueTriple triple2 = (ValueTriple) obj;
                return Integer.valueOf(((String) triple2.i).length());
            case 10:
                ValueTriple triple3 = (ValueTriple) obj;
                return (Comparable) triple3.j;
            case 11:
                return null;
            case 12:
                List list = (List) obj;
                // The list must hold at least two numbers. The first two become the two int
                // arguments, and any further elements are ignored.
                return new ip1(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 13:
                zo1 layoutValue = kp1.a;
                return EmptyList.h;
            case 14:
                zo1 layoutValue2 = kp1.a;
                return -1;
            case 15:
                List list2 = (List) obj;
                return new ListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                int color = MainActivity.DEFAULT_VALUE;
                return unit;
            case 22:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                int color2 = MainActivity.DEFAULT_VALUE;
                PropertyRef[] properties = y43.a;
                SemanticsKey key = w43.a;
                PropertyRef property = y43.a[0];
                receiver.a(key, Boolean.TRUE);
                return unit;
            case 23:
                return unit;
            case 24:
                ((a82) obj).b = true;
                return unit;
            case 25:
                int flags = s22.b;
                return Boolean.TRUE;
            case 26:
                x43.e((SemanticsReceiver) obj);
                return unit;
            case 27:
                SemanticsReceiver receiver2 = (SemanticsReceiver) obj;
                PropertyRef[] properties2 = x43.a;
                receiver2.a(v43.y, unit);
                return unit;
            case 28:
                String text = (String) obj;
                // Image matches are removed first. Links are then replaced by their first capture
                // group, and the remaining markdown matches are removed last.
                String withoutImages = MetadataParser.imagePattern.g(text, "");
                String withLinkText = MetadataParser.linkPattern.g(withoutImages, "$1");
                return MetadataParser.markdownPattern.g(withLinkText, "");
            default:
                String markdown = (String) obj;
                Iterable lines = we3.T(markdown);
                ArrayList keptLines = new ArrayList();
                Iterator it3 = lines.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    String line = (String) next;
                    int length = line.length();
                    int start = 0;
                    // Skips leading characters for which zf0.z is true. Only the trimmed copy is
                    // checked for "#"; the untrimmed line is what gets kept.
                    while (start < length && zf0.z(line.charAt(start))) {
                        start++;
                    }
                    // A line made only of skipped characters trims to "", so it is kept as a
                    // non-heading line.
                    CharSequence trimmed = start < length ? line.subSequence(start, line.length()) : "";
                    // drop heading lines
                    if (!df3.E(trimmed.toString(), "#", false)) {
                        keptLines.add(next);
                    }
                }
                // Kept lines are joined with single spaces, and each one is passed through the
                // mode-28 cleaner first.
                String joined = ListUtils.H0(keptLines, " ", null, null, new DbActionFunction(28), 30);
                Pattern whitespace = Pattern.compile("\\s+");
                // Runs of any whitespace, including line breaks left from joining, shrink to one
                // space before we3.k0 is applied.
                String collapsed = whitespace.matcher(joined).replaceAll(" ");
                return we3.k0(collapsed).toString();
        }
    }
}
