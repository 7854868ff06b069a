/*
 * Builds, hashes, signs and parses events, and also serves three interfaces, with the int field
 * picking the behaviour of the instance methods. An event (pubkey, created_at, kind, tags,
 * content) is written by serializeEvent as a compact JSON array, with every string escaped by
 * appendJsonString. computeId hashes that array's UTF-8 bytes with SHA-256 into lowercase hex, and
 * signEvent signs those id bytes with a Schnorr signature. parseEvent reads the same fields back
 * from a JSON object. The instance field selects which JCA factory getCipher uses and which
 * key-binding table mapKeyEvent consults; interpolate is a standalone piecewise-linear helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;

import org.json.JSONObject;

/**
 * One instance can act as a cipher factory, an open-helper factory and a hit-test handler at once,
 * but only getCipher and mapKeyEvent read the type field; the other interface methods behave the
 * same for every instance.
 */
public final class EventUtil implements CipherFactory, OpenHelperFactory, NodeHitTestHandler {
    /**
     * Selector read by getCipher, where 0 to 3 pick KeyFactory, KeyPairGenerator, Mac and
     * MessageDigest and any other value picks Signature, and by mapKeyEvent, where 18 picks the
     * base key table and any other value the layered table.
     */
    public final int type;

    public EventUtil(int n) {
        // Stored without range checks; a value outside the cases above simply takes the default
        // branch of each switch.
        this.type = n;
    }

    // Both arguments are ignored; this variant always uses type 20.
    public EventUtil(int ignored, int alsoIgnored) {
        // 20 matches no case in getCipher, so such an instance hands out Signature objects, and in
        // mapKeyEvent it takes the layered default branch.
        this.type = 20;
    }

    // Piecewise-linear lookup of |value| in inputs, mirrored for negative values.
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        // The search runs on the magnitude, so inputs must be sorted ascending and non-negative,
        // and outputs must be at least as long as inputs; the sign is put back on at the end.
        final float magnitude = Math.abs(value);
        final float signum = Math.signum(value);
        // An exact hit skips interpolation: with inputs [1,2,4] and outputs [10,20,30], value -2
        // gives -1 * 20 = -20.
        final int index = Arrays.binarySearch(inputs, magnitude);
        if (index >= 0) {
            return signum * outputs[index];
        }
        // binarySearch returns -(insertionPoint) - 1 on a miss, so upper is the first input larger
        // than the magnitude; value 3 against [1,2,4] returns -3, giving upper 2 and lower 1.
        final int upper = -(index + 1);
        final int lower = upper - 1;
        // Past the last input the line through the origin and the last point is extended;
        // multiplying by the signed value already carries the sign, e.g. value -8 gives 30 / 4 *
        // -8 = -60. An empty inputs array ends up here too and fails on inputs[-1].
        if (lower >= inputs.length - 1) {
            final float lastInput = inputs[inputs.length - 1];
            final float lastOutput = outputs[inputs.length - 1];
            // Guards the division when the last input is zero, which can only happen if every
            // input is zero.
            if (lastInput == 0.0f) {
                return 0.0f;
            }
            return lastOutput / lastInput * value;
        }
        float lowerInput;
        float upperInput;
        float lowerOutput;
        float upperOutput;
        // Below the first input the segment starts at the origin, so value 0.5 against first point
        // (1,10) gives 5.
        if (lower == -1) {
            upperInput = inputs[0];
            upperOutput = outputs[0];
            lowerInput = 0.0f;
            lowerOutput = 0.0f;
        }
        else {
            lowerInput = inputs[lower];
            upperInput = inputs[upper];
            lowerOutput = outputs[lower];
            upperOutput = outputs[upper];
        }
        // Equal neighbouring inputs, as with duplicates, would divide by zero, so the fraction is
        // forced to 0 and the lower output is used; the clamp keeps the result on the segment.
        // Value 3 between (2,20) and (4,30) gives fraction 0.5 and result 25.
        final float fraction = lowerInput == upperInput ? 0.0f : (magnitude - lowerInput) / (upperInput - lowerInput);
        return ((upperOutput - lowerOutput) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerOutput) * signum;
    }

    public static void appendJsonString(final StringBuilder sb, final String value) {
        sb.append('\"');
        for (int length = value.length(), i = 0; i < length; ++i) {
            final char c = value.charAt(i);
            if (c == '\f') {
                sb.append("\\f");
            }
            else if (c == '\r') {
                sb.append("\\r");
            }
            else if (c != '\"') {
                if (c != '\\') {
                    switch (c) {
                        default: {
                            if (c < ' ') {
                                sb.append("\\u");
                                CommonUtils.checkRadix(16);
                                final String hex = Integer.toString(c, 16);
                                for (int padding = 4 - hex.length(), p = 0; p < padding; ++p) {
                                    sb.append('0');
                                }
                                sb.append(hex);
                                break;
                            }
                            sb.append(c);
                            break;
                        }
                        case 10: {
                            sb.append("\\n");
                            break;
                        }
                        case 9: {
                            sb.append("\\t");
                            break;
                        }
                        case 8: {
                            sb.append("\\b");
                            break;
                        }
                    }
                }
                else {
                    sb.append("\\\\");
                }
            }
            else {
                sb.append("\\\"");
            }
        }
        sb.append('\"');
    }

    /**
     * Produces [0,"pubkey",createdAt,kind,[["a","b"],...],"content"] with no whitespace; the exact
     * bytes matter because computeId hashes them, so any change to separators, order or escaping
     * changes every id.
     */
    public static byte[] serializeEvent(final String pubkey, final long createdAt, final int kind, final List<? extends List<String>> tags, final String content) {
        // Only a presizing estimate: 64 covers the fixed punctuation and the two numbers, and each
        // tag value adds its length plus 3 for two quotes and a comma. Escapes can make the real
        // text longer, in which case the StringBuilder grows.
        final int capacity = pubkey.length() + 64 + content.length();
        final Iterator<? extends List<String>> iterator = tags.iterator();
        int tagsLength = 0;
        while (iterator.hasNext()) {
            final Iterator<String> tagIterator = iterator.next().iterator();
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                tagLength += tagIterator.next().length() + 3;
            }
            tagsLength += tagLength;
        }
        final StringBuilder sb = new StringBuilder(capacity + tagsLength);
        sb.append("[0,");
        appendJsonString(sb, pubkey);
        sb.append(',');
        sb.append(createdAt);
        sb.append(',');
        sb.append(kind);
        sb.append(',');
        sb.append('[');
        final Iterator<? extends List<String>> tagsIterator = tags.iterator();
        int tagIndex = 0;
        while (tagsIterator.hasNext()) {
            final List<String> tag = tagsIterator.next();
            final int nextTagIndex = tagIndex + 1;
            // The counter can only go negative after wrapping past Integer.MAX_VALUE; throw null
            // ends the branch with a NullPointerException even if the helper returns.
            if (tagIndex < 0) {
                ComposeUtils.throwIndexOverflow();
                throw null;
            }
            // Commas go only between elements, so the first tag and the first value inside each
            // tag have none, and an empty tag list yields [].
            if (tagIndex > 0) {
                sb.append(',');
            }
            sb.append('[');
            int valueIndex = 0;
            for (final String tagValue : tag) {
                final int nextValueIndex = valueIndex + 1;
                if (valueIndex < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                if (valueIndex > 0) {
                    sb.append(',');
                }
                appendJsonString(sb, tagValue);
                valueIndex = nextValueIndex;
            }
            sb.append(']');
            tagIndex = nextTagIndex;
        }
        sb.append("],");
        appendJsonString(sb, content);
        sb.append(']');
        // Encoding to UTF-8 here fixes the hashed bytes for non-ASCII content, which
        // appendJsonString copies unescaped.
        return sb.toString().getBytes(TextCharsets.UTF_8);
    }

    /**
     * The result is always 64 lowercase hex characters, two per digest byte, high nibble first.
     */
    public static String computeId(final String pubkey, final long createdAt, final int kind, final List<? extends List<String>> tags, final String content) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(serializeEvent(pubkey, createdAt, kind, tags, content));
            final byte[] digest = instance.digest();
            final String hexDigits = "0123456789abcdef";
            final StringBuilder sb = new StringBuilder(digest.length * 2);
            final int length = digest.length;
            byte b;
            // The body appends the high nibble; the update clause passes the low nibble, b & 0xF,
            // to StringHelper.appendCharAndAdvance, whose return value becomes the next i, so the
            // loop relies on it to append that digit and step i forward.
            for (int i = 0; i < length; i = StringHelper.appendCharAndAdvance(hexDigits, b & 0xF, sb, i, 1)) {
                b = digest[i];
                // Masking with 0xFF before the shift stops sign extension: byte 0xAB is -85, (b &
                // 0xFF) >>> 4 is 10, so 'a' is written; without the mask the shift of the negative
                // int would give an index far outside the digit string.
                sb.append(hexDigits.charAt((b & 0xFF) >>> 4));
            }
            return sb.toString();
        } catch (Throwable thrown) {
            // Any failure, including the checked NoSuchAlgorithmException, is rethrown as the same
            // throwable without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static BackStackEntry createSession(final android.content.Context owner, final NavDestination config, final Bundle bundle, final LifecycleState onWalletUpdate, final NavigationController delegate) {
        // Each call passes a freshly generated random UUID string as the sixth constructor
        // argument and null as the last, so two sessions built from identical inputs still differ
        // in that string.
        final String string = UUID.randomUUID().toString();
        return new BackStackEntry(owner, config, bundle, onWalletUpdate, delegate, string, null);
    }

    public static Entry parseEvent(final String event) {
        try {
            // id, pubkey, created_at, kind, tags and sig are read as required fields, so a missing
            // or mistyped one throws a JSONException; content alone is optional and defaults to
            // the empty string.
            final JSONObject jsonObject = new JSONObject(event);
            final List<List<String>> tags = RememberHelper.parseTags(jsonObject.getJSONArray("tags"));
            return new Entry(jsonObject.getString("id"), jsonObject.getString("pubkey"), jsonObject.getLong("created_at"),
                    jsonObject.getInt("kind"), tags, jsonObject.optString("content", ""), jsonObject.getString("sig"));
        } catch (Throwable thrown) {
            // The JSONException, or any other failure, leaves unchanged through sneakyThrow. The
            // id and sig are taken as given, and nothing here compares them with computeId.
            throw sneakyThrow(thrown);
        }
    }

    public static Entry signEvent(final byte[] secretKey, final long createdAt, final int kind, final List<List<String>> tags, final String content) {
        // The public key is derived from the secret key and hex-encoded first, because the id
        // covers the pubkey field.
        final String pubkey = SharedUtils.bytesToHex(Secp256k1Holder.derivePublicKey(secretKey));
        final String id = computeId(pubkey, createdAt, kind, tags, content);
        // The hex id is turned back into bytes because the signature is made over the raw 32-byte
        // digest, not over its text.
        final byte[] idBytes = SharedUtils.hexStringToBytes(id);
        final byte[] auxRand = new byte[32];
        // These checks run after the pubkey and id are already computed. On failure the method
        // reports through ErrorLogger and returns null rather than throwing, so callers must
        // handle a null result.
        if (idBytes.length != 32) {
            ErrorLogger.report("message must be 32 bytes");
            return null;
        }
        if (secretKey.length != 32) {
            ErrorLogger.report("secret key must be 32 bytes");
            return null;
        }
        // The returned entry carries the same id and pubkey that were hashed, plus the hex-encoded
        // signature over idBytes.
        return new Entry(id, pubkey, createdAt, kind, tags, content, SharedUtils.bytesToHex(Secp256k1Holder.signer.signSchnorr(idBytes, secretKey, auxRand)));
    }

    @Override
    public DatabaseOpenHelper create(final OpenHelperConfiguration configuration) {
        // The five configuration fields are passed positionally in this order, so a reorder of
        // that constructor's parameters would pass values silently into the wrong slots.
        return new n11(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public boolean accepts(final ModifierNode modifierNode) {
        return false;
    }

    @Override
    public int getBatchSize() {
        // A fixed value, whatever the type field holds.
        return 8;
    }

    @Override
    public Object getCipher(final String algorithm, final Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's provider search, and a non-null one pins the lookup
        // to that provider. An unknown algorithm throws NoSuchAlgorithmException to the caller.
        // The result is typed as Object, so callers must cast it to the class that matches this
        // instance's type.
        switch (this.type) {
            default: {
                if (provider == null) {
                    return Signature.getInstance(algorithm);
                }
                return Signature.getInstance(algorithm, provider);
            }
            case 3: {
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                }
                return MessageDigest.getInstance(algorithm, provider);
            }
            case 2: {
                if (provider == null) {
                    return Mac.getInstance(algorithm);
                }
                return Mac.getInstance(algorithm, provider);
            }
            case 1: {
                if (provider == null) {
                    return KeyPairGenerator.getInstance(algorithm);
                }
                return KeyPairGenerator.getInstance(algorithm, provider);
            }
            case 0: {
                if (provider == null) {
                    return KeyFactory.getInstance(algorithm);
                }
                return KeyFactory.getInstance(algorithm, provider);
            }
        }
    }

    @Override
    public boolean isValid(final ModifierNode modifierNode) {
        // Builds the semantics lookup for the node's required layout node with false as its flag,
        // and returns whatever RememberHelper.isActive reports for it.
        return RememberHelper.isActive(SemanticsNodes.of(ComposeUtils2.requireLayoutNode(modifierNode), false));
    }

    @Override
    public void dispatch(final LayoutNode node, final long position, final HitResults hitResults, final int pointerType, final boolean isInLayer) {
        final CoordinatorChain nodes = node.nodes;
        final NodeCoordinator coordinator = nodes.outerCoordinator;
        final NodeHitTestHandler pointerSource = NodeCoordinator.POINTER_SOURCE;
        // The incoming position is mapped with the outer coordinator's fromParentPosition, and the
        // mapped value, not the raw one, is what the hit test receives.
        final long localPosition = coordinator.fromParentPosition(position);
        // Runs the hit test from the outer coordinator using the semantics source, with results
        // collected into the caller's hitResults.
        nodes.outerCoordinator.hitTest(NodeCoordinator.SEMANTICS_SOURCE, localPosition, hitResults, 1, isInLayer);
    }

    @Override
    public boolean shouldHandle(final HitResults hitResults, final LayoutNode node) {
        return false;
    }

    @Override
    public boolean isAllowed(final LayoutNode node) {
        final SemanticsSettings semantics = node.collapsedSemantics();
        // A node without collapsed semantics is allowed; one with them is allowed only when they
        // are not clearing.
        return semantics == null || !semantics.isClearingSemantics;
    }

    /**
     * Turns a key event into an edit command, or null when nothing matches. Type 18 uses the base
     * table; any other type tries the layered rules below and then falls back to the shared
     * default instance. Meta-state codes come from CommonUtils.metaStateOf, and each branch checks
     * for exact codes, not bit masks.
     */
    public EditCommand mapKeyEvent(final KeyEvent keyEvent) {
        final int type = this.type;
        final EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
        final EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
        final EditCommand newLine = EditCommand.NEW_LINE;
        final EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
        switch (type) {
            case 18: {
                final int metaState = CommonUtils.metaStateOf(keyEvent);
                final EditCommand redo = EditCommand.REDO;
                // With code 10 only Z maps to anything, giving REDO; every other key returns null.
                if (metaState != 10) {
                    final EditCommand copy = EditCommand.COPY;
                    final EditCommand cut = EditCommand.CUT;
                    final EditCommand paste = EditCommand.PASTE;
                    // With code 2, C and both Insert keys copy, X cuts, A selects all, Y redoes
                    // and Z undoes; V leaves the chain and reaches the shared paste return below.
                    if (metaState == 2) {
                        final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.KEY_C) || KeyCodes.matches(key, KeyCodes.INSERT) || KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                            return copy;
                        }
                        if (!KeyCodes.matches(key, KeyCodes.KEY_V)) {
                            if (KeyCodes.matches(key, KeyCodes.KEY_X)) {
                                return cut;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_A)) {
                                return EditCommand.SELECT_ALL;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_Y)) {
                                return redo;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_Z)) {
                                return EditCommand.UNDO;
                            }
                            return null;
                        }
                    }
                    else if (metaState == 8) {
                        final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                            return EditCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                            return EditCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                            return EditCommand.SELECT_UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                            return EditCommand.SELECT_DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return EditCommand.SELECT_PAGE_UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return EditCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                            return selectLineStart;
                        }
                        if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        if (!KeyCodes.matches(key, KeyCodes.INSERT) && !KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                            return null;
                        }
                    }
                    else {
                        // Any code other than 0, 2, 8 or 10 gets null here; code 0 uses the plain
                        // navigation and editing keys, and the dedicated paste key falls through
                        // to the paste return.
                        if (metaState != 0) {
                            return null;
                        }
                        final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                            return EditCommand.LEFT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                            return EditCommand.RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                            return EditCommand.UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                            return EditCommand.DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.CENTER)) {
                            return EditCommand.CENTER;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return EditCommand.PAGE_UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return EditCommand.PAGE_DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                            return EditCommand.LINE_START;
                        }
                        if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                            return EditCommand.LINE_END;
                        }
                        if (KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                            return newLine;
                        }
                        if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                            return deletePrevChar;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DELETE)) {
                            return EditCommand.DELETE_NEXT_CHAR;
                        }
                        if (!KeyCodes.matches(key, KeyCodes.KEY_PASTE)) {
                            if (KeyCodes.matches(key, KeyCodes.KEY_CUT)) {
                                return cut;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_COPY)) {
                                return copy;
                            }
                            if (KeyCodes.matches(key, KeyCodes.TAB)) {
                                return EditCommand.TAB;
                            }
                            return null;
                        }
                    }
                    // Shared exit for code 2 with V, code 8 with Insert, and code 0 with the paste
                    // key.
                    return paste;
                }
                if (!KeyCodes.matches(SignatureUtils.packLongHighBits(keyEvent.getKeyCode()), KeyCodes.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            default: {
                final int metaState = CommonUtils.metaStateOf(keyEvent);
                final int zipEocdSize = SharedUtils.ZipEocdSize;
                EditCommand command;
                // Codes 9 and 1 take line-level moves first: with 9 the arrows select to the line
                // edge or document end, and with 1 they move there. Code 1 with Backspace deletes
                // back to the line start.
                if (metaState == 9) {
                    final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        command = EditCommand.SELECT_LINE_LEFT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        command = EditCommand.SELECT_LINE_RIGHT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        command = EditCommand.SELECT_HOME;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        command = EditCommand.SELECT_END;
                    }
                    else {
                        command = null;
                    }
                }
                else if (metaState == 1) {
                    final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        command = EditCommand.LINE_LEFT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        command = EditCommand.LINE_RIGHT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        command = EditCommand.HOME;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        command = EditCommand.END;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                        command = EditCommand.DELETE_FROM_LINE_START;
                    }
                    else {
                        command = null;
                    }
                }
                else {
                    command = null;
                }
                if (command == null) {
                    final int zipVersionA = SharedUtils.ZipVersionA;
                    final int editMetaState = CommonUtils.metaStateOf(keyEvent);
                    final long editKey = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                    // Starts as NEW_LINE, so Enter or numpad Enter with code 0, 8, 2 or 10 keeps
                    // it. The else-if below clears it for any other key or code, e.g. Enter with
                    // code 1 gives null and the lookup moves on.
                    EditCommand editCommand = newLine;
                    if (KeyCodes.matches(editKey, KeyCodes.BACKSPACE)) {
                        // For Backspace, codes 0, 8 and 12 delete one character, 2 and 10 delete
                        // the previous word, and any other code gives null.
                        if (editMetaState != 0 && editMetaState != 8) {
                            final int zipVersionB = SharedUtils.ZipVersionB;
                            if (editMetaState != 12) {
                                if (editMetaState == 2 || editMetaState == 10) {
                                    editCommand = EditCommand.DELETE_PREV_WORD;
                                }
                                else {
                                    editCommand = null;
                                }
                            }
                            else {
                                editCommand = deletePrevChar;
                            }
                        }
                        else {
                            editCommand = deletePrevChar;
                        }
                    }
                    else if (!KeyCodes.matches(editKey, KeyCodes.ENTER) && !KeyCodes.matches(editKey, KeyCodes.NUMPAD_ENTER)
                            || editMetaState != 0 && editMetaState != 8 && editMetaState != 2 && editMetaState != 10) {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    }
                    else {
                        final int wordMetaState = CommonUtils.metaStateOf(keyEvent);
                        // Starts as the line-start selection, so code 8 with Home or numpad Home
                        // keeps it, because that inner branch assigns nothing for those keys.
                        EditCommand wordCommand = selectLineStart;
                        // Code 10 selects by word or paragraph, and code 2 moves by word or
                        // paragraph and also maps H to delete-previous, Delete to delete-next-word
                        // and Backslash to deselect.
                        if (wordMetaState == 10) {
                            final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                            if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                                wordCommand = EditCommand.SELECT_LEFT_WORD;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                                wordCommand = EditCommand.SELECT_RIGHT_WORD;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                                wordCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                                wordCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                            }
                            else {
                                wordCommand = null;
                            }
                        }
                        else if (wordMetaState == 2) {
                            final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                            if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                                wordCommand = EditCommand.LEFT_WORD;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                                wordCommand = EditCommand.RIGHT_WORD;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                                wordCommand = EditCommand.PREV_PARAGRAPH;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                                wordCommand = EditCommand.NEXT_PARAGRAPH;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.KEY_H)) {
                                wordCommand = deletePrevChar;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.DELETE)) {
                                wordCommand = EditCommand.DELETE_NEXT_WORD;
                            }
                            else if (KeyCodes.matches(key, KeyCodes.BACKSLASH)) {
                                wordCommand = EditCommand.DESELECT;
                            }
                            else {
                                wordCommand = null;
                            }
                        }
                        else if (wordMetaState == 8) {
                            final long key = SignatureUtils.packLongHighBits(keyEvent.getKeyCode());
                            if (!KeyCodes.matches(key, KeyCodes.HOME) && !KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                                if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                                    wordCommand = selectLineEnd;
                                }
                                else {
                                    wordCommand = null;
                                }
                            }
                        }
                        else if (wordMetaState == 1 && KeyCodes.matches(SignatureUtils.packLongHighBits(keyEvent.getKeyCode()), KeyCodes.DELETE)) {
                            wordCommand = EditCommand.DELETE_TO_LINE_END;
                        }
                        else {
                            wordCommand = null;
                        }
                        if (wordCommand == null) {
                            // Only when every layered rule fails does the shared default instance
                            // decide. The outcome therefore depends on that instance's type: with
                            // type 18, plain Left with code 0 ends as LEFT_CHAR.
                            command = ((EventUtil) KeyMappingHolder.DEFAULT.value).mapKeyEvent(keyEvent);
                        }
                        else {
                            command = wordCommand;
                        }
                    }
                }
                return command;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T disappears at runtime, so the original throwable, checked or not, is
        // thrown unchanged. Nothing is ever returned; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }

    /** signEvent under the name the catalog client calls (as EventSigning.sign). */
    public static Entry sign(final byte[] secretKey, final long createdAt, final int kind, final List<List<String>> tags, final String content) {
        // Same inputs, result and null-on-bad-length behaviour as signEvent.
        return signEvent(secretKey, createdAt, kind, tags, content);
    }

    public EditCommand lookup(final KeyEvent keyEvent) {
        // Returns exactly what mapKeyEvent returns, null included, for the same event.
        return mapKeyEvent(keyEvent);
    }
}
