/*
 * Turns a release's raw metadata text into a ParsedMetadata and provides the helpers that split
 * and clean its parts. parseMetadata accepts two layouts. One is a JSON object whose boolean facts
 * and notes are re-encoded as quoted CSV rows, in the form parseFacts reads, along with flags,
 * permissions, notice and body, and keywords. The other is a legacy plain-text layout split at
 * "---" lines. splitFrontMatter, nonBlankStrings, optNonBlank and summaryParagraph each work on a
 * single string or array, and the alias methods at the end forward to them unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MetadataParser {
    /**
     * Fixes the order and the set of facts that parseMetadata writes: rows come out in this order,
     * and a JSON fact whose key is not listed is never written.
     */
    public static final List factKeys = ComposeUtils.listOfVarargs(
            "google_services",
            "tracking",
            "ads",
            "offline_capable",
            "source_available"
    );

    /**
     * Matches a whole Markdown image such as ![logo](a.png), including the alt text and the
     * target.
     */
    public static final RegexPattern imagePattern = new RegexPattern(
            "!\\[[^\\]]*]\\([^)]*\\)"
    );

    /**
     * Matches a Markdown link [text](target) and captures the visible text as group 1, so
     * replacing a match with group 1 keeps the text and drops the target.
     */
    public static final RegexPattern linkPattern = new RegexPattern(
            "\\[([^\\]]*)]\\([^)]*\\)"
    );

    /**
     * Matches the bold and code markers **, __ and a backtick anywhere in the text. The ^ branch
     * matches, at the start of the text, a quote marker (>), a bullet (-, + or *) or a numbered
     * item such as "1.", together with the whitespace after it.
     */
    public static final RegexPattern markdownPattern = new RegexPattern(
            "\\*\\*|__|`|^\\s*(?:>+|[-+*]|\\d+\\.)\\s+"
    );

    public static final String optNonBlank(
            JSONObject json,
            String key
    ) {
        // optString returns "" for a missing key, so a missing key, an empty value and a
        // whitespace-only value all come back as null.
        String value = json.optString(key);
        return StringUtils.isBlank(value) ? null : value;
    }

    public static final List nonBlankStrings(
            JSONArray array
    ) {
        // A null array yields the shared empty list rather than a new list.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        int length = array.length();
        ArrayList<String> values = new ArrayList<>(
                length
        );
        for (int index = 0;
             index < length;
             index++) {
            // optString turns each element into text, so a number comes back in string form; blank
            // entries are then removed and order is kept, so ["a", " ", "b"] gives ["a", "b"].
            values.add(
                    array.optString(
                            index
                    )
            );
        }
        ArrayList result = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String value = (String) element;
            if (!StringUtils.isBlank(value)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Splits the text at the first line that is exactly "---" (ignoring surrounding whitespace).
     */
    public static final Pair splitFrontMatter(
            String text
    ) {
        // Only the first separator line counts. For example, the lines a, ---, b, ---, c give
        // endIndex 1, a first part of "a" and a second part of "b\n---\nc".
        List lines = StringUtils.splitLines(
                text
        );
        Iterator it = lines.iterator();
        int endIndex = -1;
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                Object element = it.next();
                if (SignatureUtils.equalsNullSafe(
                        StringUtils.trim(
                                (String) element
                        ).toString(),
                        "---"
                )) {
                    endIndex = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // When there is no separator, the first part is "" and the whole trimmed text becomes the
        // second part.
        if (endIndex < 0) {
            return new Pair("", StringUtils.trim(
                    text
            ).toString());
        }
        // The lines before the separator and the lines after it are each joined with "\n" and
        // trimmed; the separator line itself is dropped.
        return new Pair(StringUtils.trim(
                ListUtils.join(
                        ListUtils.take(
                                endIndex,
                                lines
                        ),
                        "\n",
                        null,
                        null,
                        null,
                        62
                )
        ).toString(), StringUtils.trim(
                ListUtils.join(
                        ListUtils.drop(
                                endIndex + 1,
                                lines
                        ),
                        "\n",
                        null,
                        null,
                        null,
                        62
                )
        ).toString());
    }

    /**
     * Parses "key","yes|no","note" rows; rows whose answer is neither yes nor no are skipped.
     */
    public static final List parseFacts(
            String csv
    ) {
        // Reads the text as CSV. Quotes switch inQuotes on and off, a doubled quote inside quotes
        // stands for one literal quote, commas end fields and newlines end rows; carriage returns
        // outside quotes are dropped.
        ArrayList rows = new ArrayList();
        ArrayList row = new ArrayList();
        StringBuilder field = new StringBuilder();
        boolean inQuotes = false;
        int i = 0;
        while (i < csv.length()) {
            char ch = csv.charAt(i);
            if (inQuotes) {
                if (ch == '\"') {
                    // For a doubled quote, "a""b" yields a"b; i skips both characters, and
                    // continue bypasses the shared i++ at the bottom of the loop.
                    if (i + 1 < csv.length() && csv.charAt(i + 1) == '\"') {
                        field.append('\"');
                        i += 2;
                        continue;
                    } else {
                        inQuotes = false;
                    }
                } else {
                    field.append(ch);
                }
            } else if (ch != '\n') {
                // Outside quotes a carriage return is skipped, so CRLF line endings behave the
                // same as plain newlines.
                if (ch != '\r') {
                    if (ch == '\"') {
                        // The opening quote is not stored, and text already in the field is kept,
                        // so ab"c" reads as abc.
                        inQuotes = true;
                    } else if (ch == ',') {
                        row.add(field.toString());
                        field.setLength(0);
                    } else {
                        field.append(ch);
                    }
                }
            } else {
                // A newline outside quotes closes both the field and the row; a newline inside
                // quotes is appended to the field instead.
                row.add(field.toString());
                field.setLength(0);
                rows.add(row);
                row = new ArrayList();
            }
            i++;
        }
        // Flushes the last row when the text does not end in a newline; a trailing newline
        // therefore adds no extra empty row.
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            rows.add(row);
        }
        // Only an empty string leaves rows empty; "\n" alone already gives one row holding a
        // single empty field.
        if (rows.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The LinkedHashMap keeps the order in which keys first appear, while later rows for the
        // same key replace its entry.
        LinkedHashMap hashMap = new LinkedHashMap();
        for (Object element : rows) {
            List row2 = (List) element;
            String field2 = (String) ListUtils.getOrNull(
                    0,
                    row2
            );
            String key = field2 != null ? StringUtils.trim(
                    field2
            ).toString() : null;
            if (key == null) {
                key = "";
            }
            // open_source is folded into source_available, so rows using either key merge into one
            // entry.
            if (key.equals("open_source")) {
                key = "source_available";
            }
            // Rows with an empty key are skipped, and so is a header row whose key is fact in any
            // letter case.
            if (!(key.length() == 0)) {
                if (!key.equalsIgnoreCase(
                        "fact"
                )) {
                    String answerField = (String) ListUtils.getOrNull(
                            1,
                            row2
                    );
                    String answer = answerField != null ? StringUtils.trim(
                            answerField
                    ).toString() : null;
                    boolean isYes;
                    // Only an exact lowercase yes or no counts; Yes, YES, a missing answer or an
                    // empty answer make the row be skipped.
                    if (SignatureUtils.equalsNullSafe(answer, "yes")) {
                        isYes = true;
                    } else if (SignatureUtils.equalsNullSafe(answer, "no")) {
                        isYes = false;
                    } else {
                        continue;
                    }
                    String noteField = (String) ListUtils.getOrNull(
                            2,
                            row2
                    );
                    String noteValue = noteField != null ? StringUtils.trim(
                            noteField
                    ).toString() : null;
                    if (noteValue == null) {
                        noteValue = "";
                    }
                    FactEntry previous = (FactEntry) hashMap.get(
                            key
                    );
                    // When rows repeat a key, the flag stays set once any of them says yes, and a
                    // blank note keeps the earlier note. For example, tracking,yes,"" followed by
                    // tracking,no,"via SDK" gives flagged true with the note via SDK.
                    boolean flagged = (previous != null && previous.flagged) || isYes;
                    if (StringUtils.isBlank(
                            noteValue
                    )) {
                        String previousText = previous != null ? previous.text : null;
                        noteValue = previousText != null ? previousText : "";
                    }
                    hashMap.put(
                            key,
                            new FactEntry(
                                    key,
                                    noteValue,
                                    flagged
                            )
                    );
                }
            }
        }
        // Returns one entry per key, in the order the keys first appeared.
        return ListUtils.toList(
                hashMap.values()
        );
    }

    public static final ParsedMetadata parseMetadata(
            String raw
    ) {
        // After trimming, anything that does not start with { is handled as the legacy text
        // layout.
        String trim = StringUtils.trim(
                raw
        ).toString();
        if (!StringPredicates.startsWith(
                trim,
                "{",
                false
        )) {
            List lines = StringUtils.splitLines(
                    trim
            );
            // With no lines at all, the same all-empty result is returned as for unreadable
            // metadata.
            if (lines.isEmpty()) {
                return new ParsedMetadata(
                        "",
                        "",
                        "",
                        false,
                        EmptyList.INSTANCE,
                        EmptyHolder.INSTANCE,
                        EmptyList.INSTANCE
                );
            }
            // Legacy layout: facts, "---", permissions, "---", notice
            IntRange indices = ComposeUtils.validIndices(lines);
            // Collects the index of every line that is exactly --- after trimming.
            ArrayList matches = new ArrayList();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                Object index = iterator.next();
                String trimmedLine = StringUtils.trim(
                        (String) lines.get(((Number) index).intValue())
                ).toString();
                if (SignatureUtils.equalsNullSafe(trimmedLine, "---")) {
                    matches.add(index);
                }
            }
            // The legacy layout is accepted only when there are at least two separators and the
            // last line starts with a double quote; any other text falls through to the empty
            // result.
            if (matches.size() >= 2 && StringPredicates.startsWith(
                    StringUtils.trim(
                            (String) ListUtils.last(lines)
                    ).toString(),
                    "\"",
                    false
            )) {
                int firstSeparator = ((Number) matches.get(0)).intValue();
                int secondSeparator = ((Number) matches.get(1)).intValue();
                String factsText = StringUtils.trim(
                        ListUtils.join(
                                ListUtils.take(firstSeparator, lines),
                                "\n",
                                null,
                                null,
                                null,
                                62
                        )
                ).toString();
                String permissionsText = StringUtils.trim(
                        ListUtils.join(
                                lines.subList(firstSeparator + 1, secondSeparator),
                                "\n",
                                null,
                                null,
                                null,
                                62
                        )
                ).toString();
                String noticeText = StringUtils.trim(
                        ListUtils.join(
                                ListUtils.drop(secondSeparator + 1, lines),
                                "\n",
                                null,
                                null,
                                null,
                                62
                        )
                ).toString();
                return new ParsedMetadata(
                        factsText,
                        permissionsText,
                        noticeText,
                        true,
                        EmptyList.INSTANCE,
                        EmptyHolder.INSTANCE,
                        EmptyList.INSTANCE
                );
            }
            // Text that does not have the legacy shape gets the same empty result as JSON that
            // cannot be parsed.
            return new ParsedMetadata(
                    "",
                    "",
                    "",
                    false,
                    EmptyList.INSTANCE,
                    EmptyHolder.INSTANCE,
                    EmptyList.INSTANCE
            );
        } else {
            JSONObject json;
            try {
                // Any exception while parsing, JSONException included, gives the empty result
                // instead of propagating to the caller.
                json = new JSONObject(
                        trim
                );
            } catch (Exception unused) {
                return new ParsedMetadata(
                        "",
                        "",
                        "",
                        false,
                        EmptyList.INSTANCE,
                        EmptyHolder.INSTANCE,
                        EmptyList.INSTANCE
                );
            }
            // optJSONObject yields null when the key is missing or does not hold an object, and
            // the null checks below rely on that.
            JSONObject facts = json.optJSONObject(
                    "facts"
            );
            JSONObject notes = json.optJSONObject(
                    "notes"
            );
            StringBuilder fieldsCsv = new StringBuilder();
            Iterator keyIterator = factKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // For source_available the lookup falls back to open_source when facts lacks
                // source_available, while every other key is looked up under its own name; the CSV
                // row always uses the factKeys name.
                String jsonKey = "open_source";
                if (!SignatureUtils.equalsNullSafe(
                        key,
                        "source_available"
                ) || (facts != null && facts.has(
                        key
                ))) {
                    jsonKey = key;
                }
                // Only boolean facts are written; a missing value, a JSON null, a string such as
                // "true" or a number is skipped.
                if (!(facts == null || facts.isNull(
                        jsonKey
                ))) {
                    Object factValue = facts.opt(
                            jsonKey
                    );
                    if (factValue instanceof Boolean) {
                        // Rows are separated by newlines and every field is quoted; for example,
                        // ads set to false with no note gives the row "ads","no","".
                        if (fieldsCsv.length() > 0) {
                            fieldsCsv.append('\n');
                        }
                        fieldsCsv.append('\"');
                        fieldsCsv.append(
                                key
                        );
                        fieldsCsv.append('\"');
                        fieldsCsv.append(',');
                        fieldsCsv.append('\"');
                        fieldsCsv.append(
                                ((Boolean) factValue).booleanValue() ? "yes" : "no"
                        );
                        fieldsCsv.append('\"');
                        fieldsCsv.append(',');
                        fieldsCsv.append('\"');
                        String factNote = "";
                        // The note is looked up under the same jsonKey as the fact, so a
                        // source_available fact read from open_source uses the open_source note.
                        if (!(notes == null || notes.isNull(
                                jsonKey
                        ))) {
                            Object noteValue = notes.opt(
                                    jsonKey
                            );
                            if (noteValue instanceof String) {
                                factNote = StringUtils.trim(
                                        (String) noteValue
                                ).toString();
                            }
                        }
                        // Quotes inside the note are doubled so that the CSV reader turns each
                        // pair back into one quote.
                        fieldsCsv.append(StringPredicates.replace(
                                factNote,
                                "\"",
                                "\"\""
                        ));
                        fieldsCsv.append('\"');
                    }
                }
            }
            String fieldsCsv2 = fieldsCsv.toString();
            NoteMap notesBuilder = new NoteMap();
            Iterator<String> keys2;
            // Walks every key in notes, whether or not it is a fact; values that are not strings,
            // or that are blank once trimmed, are left out, and open_source is renamed to
            // source_available.
            if (!(notes == null || (keys2 = notes.keys()) == null)) {
                while (true) {
                    if (!keys2.hasNext()) {
                        break;
                    }
                    String key2 = keys2.next();
                    String value = (notes.isNull(
                            key2
                    ) || !((notes.opt(
                            key2
                    )) instanceof String)) ? "" : StringUtils.trim(
                            (String) notes.opt(
                                    key2
                            )
                    ).toString();
                    if (value.length() > 0) {
                        String key3 = key2.equals("open_source") ? "source_available" : key2;
                        notesBuilder.put(
                                key3,
                                value
                        );
                    }
                }
            }
            NoteMap notes2 = notesBuilder.build();
            ListBuilder flagRows = ComposeUtils.createBuffer();
            JSONArray flags = json.optJSONArray(
                    "flags"
            );
            // Each element of flags must be an object with a non-blank id; its note is trimmed and
            // may be empty, and elements that are not objects are skipped.
            if (flags != null) {
                int i = flags.length();
                for (int index = 0;
                     index < i;
                     index++) {
                    JSONObject it = flags.optJSONObject(
                            index
                    );
                    if (it != null) {
                        String id = it.optString(
                                "id"
                        );
                        String id2 = StringUtils.trim(
                                id
                        ).toString();
                        if (id2.length() > 0) {
                            String note = it.optString(
                                    "note"
                            );
                            FlagEntry entry = new FlagEntry(
                                    id2,
                                    StringUtils.trim(
                                            note
                                    ).toString()
                            );
                            flagRows.add(
                                    entry
                            );
                        }
                    }
                }
            }
            ListBuilder sources = ComposeUtils.finalizeBuilder(
                    flagRows
            );
            StringBuilder sourcesText = new StringBuilder();
            JSONArray permissionsArray = json.optJSONArray(
                    "permissions"
            );
            // A missing permissions array is treated as an empty one, which gives an empty
            // permissions string.
            if (permissionsArray == null) {
                permissionsArray = new JSONArray();
            }
            int length = permissionsArray.length();
            for (int index2 = 0;
                 index2 < length;
                 index2++) {
                String raw2 = permissionsArray.optString(
                        index2
                );
                String trim2 = StringUtils.trim(
                        raw2
                ).toString();
                // Blank entries are skipped and the rest are joined with ", "; for example, ["
                // CAMERA ", "", "INTERNET"] gives "CAMERA, INTERNET".
                if (!(trim2.length() == 0)) {
                    if (sourcesText.length() > 0) {
                        sourcesText.append(
                                ", "
                        );
                    }
                    sourcesText.append(
                            trim2
                    );
                }
            }
            String permissions = sourcesText.toString();
            String noticeText = json.optString(
                    "notice"
            );
            String notice = StringUtils.trim(
                    noticeText
            ).toString();
            String bodyText = json.optString(
                    "body"
            );
            String body = StringUtils.trim(
                    bodyText
            ).toString();
            // When both are present the result is the notice, a --- line, then the body, the same
            // shape splitFrontMatter separates; with only a body the body alone is used, and with
            // only a notice the notice is left unchanged.
            if (notice.length() > 0 && body.length() > 0) {
                notice = Helpers.concatThree(
                        notice,
                        "\n---\n",
                        body
                );
            } else if (notice.length() <= 0) {
                notice = body;
            }
            ListBuilder keywordsBuilder = ComposeUtils.createBuffer();
            JSONArray keywords = json.optJSONArray(
                    "keywords"
            );
            // Keywords are trimmed, and empty ones are dropped while the rest keep their order.
            if (keywords != null) {
                int i2 = keywords.length();
                for (int index3 = 0;
                     index3 < i2;
                     index3++) {
                    String keyword = keywords.optString(
                            index3
                    );
                    String trim3 = StringUtils.trim(
                            keyword
                    ).toString();
                    if (trim3.length() > 0) {
                        keywordsBuilder.add(
                                trim3
                        );
                    }
                }
            }
            ListBuilder keywordFeed = ComposeUtils.finalizeBuilder(
                    keywordsBuilder
            );
            // The JSON path always passes true in the fourth slot, even when every section comes
            // out empty.
            return new ParsedMetadata(
                    fieldsCsv2,
                    permissions,
                    notice,
                    true,
                    keywordFeed,
                    notes2,
                    sources
            );
        }
    }

    /**
     * Returns the first non-empty paragraph that does not start with "http", or "" if none.
     */
    public static final String summaryParagraph(
            String markdown
    ) {
        Object next;
        // Paragraph breaks are a newline, optional whitespace and another newline; text with no
        // such break becomes a single paragraph.
        Pattern compile = Pattern.compile(
                "\\n\\s*\\n"
        );
        StringUtils.checkIndex(
                0
        );
        Matcher matcher = compile.matcher(
                markdown
        );
        Iterable paragraphs;
        if (!matcher.find()) {
            paragraphs = ComposeUtils.singleList(
                    markdown.toString()
            );
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                // Each piece runs from the end of the previous break to the start of the current
                // one, and the piece after the last break is added after the loop, so text ending
                // in a break yields a final empty piece.
                parts.add(markdown.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(markdown.subSequence(start, markdown.length()).toString());
            paragraphs = parts;
        }
        // The test below is applied to each paragraph after mapper.map has been applied, not to
        // the raw piece of text.
        Mapper mapper = new MappingLambda(29);
        Iterator iterator = paragraphs.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            Object element = mapper.map(iterator.next());
            String it = (String) element;
            if (it.length() > 0 && !StringPredicates.startsWith(it, "http", false)) {
                next = element;
                break;
            }
        }
        String summary = (String) next;
        if (summary == null) {
            return "";
        }
        return summary;
    }

    /** Other names of factKeys. */
    public static final List DEFAULT_VALUES = factKeys, defaults = factKeys;

    /** Second name of nonBlankStrings. */
    public static final List toList(JSONArray array) {
        return nonBlankStrings(array);
    }

    /** Second name of parseMetadata (the app details read a release's metadata through it). */
    public static final ParsedMetadata parse(String raw) {
        return parseMetadata(raw);
    }

    /** Second name of splitFrontMatter: a notice and its body, split at their "---" line. */
    public static final Pair splitDescription(String text) {
        return splitFrontMatter(text);
    }

    /** Third name of splitFrontMatter (the release screen's security report). */
    public static final Pair extract(String text) {
        return splitFrontMatter(text);
    }

    /** The key's text in the metadata JSON; null when the metadata is no JSON object or lacks the key. */
    public static final String optString(String metadata, String key) {
        // A null argument returns null without parsing. A key that is present but not a string
        // comes back as text, so 3 becomes "3", and a JSON null counts as a missing key.
        if (metadata == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(metadata);
            return json.isNull(key) ? null : json.optString(key);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The tag's text as given (a blank one too); null when the tags lack it. */
    public static final String tagValue(JSONObject tags, String key) {
        // Unlike optString above, this works on an already parsed object, and a key holding JSON
        // null also gives null.
        return tags.isNull(key) ? null : tags.optString(key);
    }
}
