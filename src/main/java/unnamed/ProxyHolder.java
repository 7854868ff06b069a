/*
 * Stores three untyped slots whose meaning depends on kind, which the building constructor fixes,
 * and uses them for several unrelated jobs: turning a markdown node tree into a list of blocks
 * kept in third, computing AES-CMAC tags, wrapping stream handles, sorting layout nodes into three
 * buckets, running startup initializers in dependency order, keeping per-thread values, checking
 * key parameters, caching the locale list and measuring the visible range of a lazily laid out
 * list. Markdown flows from renderChildren to renderBlock, which hands paragraphs to addParagraph
 * and lists to addListItems; both use buildText, which drives renderNode, which calls addLink for
 * each link. Startup runs initializeFromBundle, which passes each discovered class to
 * initializeComponent; all of these calls share one in-progress set and the result map in first.
 * Each method casts the slots to the types it expects, so call it only on an instance whose slots
 * were filled for that job.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import dev.welsalio.app.R;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * getOutput, cancel and getSource switch on kind, with one branch for kind 5 and a default branch
 * that reads the slots kind 7 fills; other kinds reuse the same three slots for unrelated data.
 */
public final class ProxyHolder implements StreamHandle, ResourceHolder {
    /**
     * getInstance locks on this object only when instance is still null, so creation happens once
     * and later reads skip the lock.
     */
    public static final Object lock = new Object();
    /**
     * volatile makes a fully built holder visible to threads that read it outside the lock in
     * getInstance.
     */
    public static volatile ProxyHolder instance;

    /**
     * kind is final, so an instance never changes the meaning of its slots after construction.
     */
    public final int kind;

    // The meaning of these slots depends on kind.
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 6 fills the three Buckets that dispatchByType, isReady and hasPendingNodes use. Kind 15
     * fills the per-thread table used by setThreadValue and getThreadValue. Every kind not listed
     * gets a Monitor in third, and getLocaleList synchronizes on it.
     */
    public ProxyHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                first = new Bucket(19);
                second = new Bucket(19);
                third = new Bucket(19);
                return;
            case 15:
                // first starts with the shared empty table, second is the lock object that
                // setThreadValue holds while it writes, and third stays null until a thread with
                // no id token stores a value.
                first = new AtomicReference<>(CoreUtils.emptyTable);
                second = new Object();
                return;
            case 16:
                first = new SlotArray(8);
                return;
            case 17:
                first = new WeakHashMap<>();
                second = new WeakHashMap<>();
                third = new WeakHashMap<>();
                return;
            default:
                third = new Monitor(2);
                return;
        }
    }

    /**
     * Builds the kind 1 startup holder. third keeps the application context taken from the
     * caller's context, second collects discovered initializer classes, and first maps each
     * initialized class to its result.
     */
    public ProxyHolder(Context context) {
        this.kind = 1;
        this.third = context.getApplicationContext();
        this.second = new HashSet<>();
        this.first = new HashMap<>();
    }

    /**
     * Builds the kind 7 holder. The signer and the verifier both sit on the same engine's channel,
     * one on its output and one on its input. getOutput and getSource return them, and cancel
     * reaches the engine through third.
     */
    public ProxyHolder(BlockEncryption encryption) {
        this.kind = 7;
        this.third = encryption;
        EngineState engine;
        this.first = new CmacSigner(encryption, (engine = (EngineState) encryption.engine).channel().output(), -1L, true);
        this.second = new CmacVerifier(encryption, engine.channel().input(), -1L, true);
    }

    /**
     * Builds the kind 13 CMAC key. first keeps the AES key, second the subkey, and third the
     * subkey passed through doubleBlock once more. computeCmac uses second when the message fills
     * whole blocks and third when the last block is padded. A failure in this constructor
     * propagates unwrapped.
     */
    public ProxyHolder(byte[] keyBytes) {
        try {
            this.kind = 13;
            KeySizes.validateLength(keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            this.first = keySpec;
            // When Concat.isAllowedMode(1) is false, the constructor logs and throws instead of
            // building subkeys.
            if (!Concat.isAllowedMode(1)) {
                Log2.logError("Can not use AES-CMAC in FIPS-mode.");
                throw null;
            }
            Cipher cipher = (Cipher) CipherRegistry.registry.provider.get("AES/ECB/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE, and with ECB and no padding one 16-byte block is
            // encrypted with the raw key.
            cipher.init(1, keySpec);
            // The subkey starts from the encryption of a 16-byte zero block, which doubleBlock
            // then transforms.
            byte[] subKey = CoreUtils.doubleBlock(cipher.doFinal(new byte[16]));
            this.second = subKey;
            this.third = CoreUtils.doubleBlock(subKey);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the cipher calls leave the constructor
            // unchanged, with no wrapping and no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the kind 5 holder. It wraps the handle's source in a BufferedSourceImpl and its
     * output in a ZipOutput, and cancel forwards to the wrapped handle.
     */
    public ProxyHolder(StreamHandle handle) {
        this.kind = 5;
        this.first = handle;
        Source3 source = handle.getSource();
        // getClass() serves as a null check, so a null source fails here and not inside the
        // wrapper.
        source.getClass();
        this.second = new BufferedSourceImpl(source);
        ByteOutput output = handle.getOutput();
        output.getClass();
        this.third = new ZipOutput(output);
    }

    /**
     * The caller fills the slots directly. toString for kind 11 expects a Uri, an action and a
     * mime type in that order. removeFromList expects a MultiMap, a key and a value.
     */
    public ProxyHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 0 holder. first is the database, and second is the TagDao statement pool
     * that deleteByTag draws from.
     */
    public ProxyHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        new TagDao(database, 4);
        this.second = new TagDao(database, 2);
        this.third = new TagDao(database, 3);
    }

    /**
     * Builds the kind 9 holder. second is created through ComposeUtils2.createForMode with
     * LazyMode.NONE from a PositionRule that refers back to this holder. third wraps a
     * WindowSizeHolder on API 30 and later, or a ValueHolder around the view on older versions.
     */
    public ProxyHolder(View view) {
        this.kind = 9;
        this.first = view;
        PositionRule rule = new PositionRule(5, this);
        this.second = ComposeUtils2.createForMode(LazyMode.NONE, rule);
        ValueHolder holder = new ValueHolder();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowSizeHolder sizeHolder = new WindowSizeHolder(view);
            sizeHolder.view = view;
            holder.target = sizeHolder;
        } else {
            holder.target = new ValueHolder(view);
        }
        this.third = holder;
    }

    /**
     * Builds the kind 12 holder. The item count comes from first, and second must be set to a
     * LayoutInfo before any offset method runs, or getLayoutInfo throws.
     */
    public ProxyHolder(CountSource countSource) {
        this.kind = 12;
        this.first = countSource;
    }

    /**
     * Leaves all three slots null. The boolean only sets this overload apart from
     * ProxyHolder(int), which would fill slots based on kind. Setters such as setKeySize then fill
     * the slots one by one.
     */
    public ProxyHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Only the first caller's context is used. Later calls return the same holder and ignore their
     * argument.
     */
    public static ProxyHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ProxyHolder(context);
                }
            }
        }
        return instance;
    }

    /**
     * Walks the tree depth first and appends each LiteralTextNode's literal in document order. For
     * example, a link whose children are "foo" and an emphasis around "bar" gives "foobar".
     */
    public static final void appendText(StringBuilder output, Node node) {
        if (node instanceof LiteralTextNode) {
            output.append(((LiteralTextNode) node).literal);
        }

        for (Node child = node.firstChild; child != null; child = child.next) {
            appendText(output, child);
        }
    }

    // Checkbox glyph for a task list item, or null when the item has no checkbox.
    public static String checkmarkFor(ListItem item) {
        item.getClass();
        Node firstChild = item.firstChild;
        Node grandChild;
        if (firstChild != null) {
            grandChild = firstChild.firstChild;
        } else {
            grandChild = null;
        }
        BooleanOption option;
        // The first child's first child is checked before the first child itself, so a checkbox
        // inside the item's leading block is found. No other position is searched.
        if (grandChild instanceof BooleanOption) {
            option = (BooleanOption) grandChild;
        } else {
            option = null;
        }
        if (option == null) {
            if (firstChild instanceof BooleanOption) {
                option = (BooleanOption) firstChild;
            } else {
                option = null;
            }
            if (option == null) {
                return null;
            }
        }
        // An enabled option gives the ballot box with check mark; a present but disabled option
        // gives an empty ballot box.
        if (option.enabled) {
            return "\u2611";
        }
        return "\u2610";
    }

    /**
     * Appends one block per child to the list in third. marker receives a zero-based index that
     * counts only ListItem children. When the first content is a paragraph, the marker goes on
     * that paragraph's line at the current level. Any other first block gets an empty marked line
     * and is rendered at level + 1, like every later child.
     */
    public void addListItems(Node list, int level, int indent, MarkerFunction marker) {
        ArrayList output = (ArrayList) this.third;
        int itemIndex = 0;

        for (Node node = list.firstChild; node != null; node = node.next) {
            if (node instanceof ListItem) {
                String markerString = (String) marker.invoke(itemIndex, node);
                Node child = ((ListItem) node).firstChild;
                boolean isFirst = true;

                while (child != null) {
                    // Checkbox children are skipped without clearing isFirst, so a paragraph that
                    // follows a checkbox still carries the marker.
                    if (child instanceof BooleanOption) {
                        child = ((BooleanOption) child).next;
                        continue;
                    }
                    if (isFirst && child instanceof PostAction) {
                        this.addParagraph((PostAction) child, level, indent, markerString);
                    } else if (isFirst) {
                        output.add(new Prose(new StyledText(""), 0, markerString, level, indent, 2));
                        this.renderBlock(child, level + 1, indent);
                    } else {
                        this.renderBlock(child, level + 1, indent);
                    }
                    child = child.next;
                    isFirst = false;
                }

                // isFirst is still true only when the item had no child except checkboxes, so such
                // an item still gets one empty line with its marker.
                if (isFirst) {
                    output.add(new Prose(new StyledText(""), 0, markerString, level, indent, 2));
                }

                ++itemIndex;
            }
        }
    }

    /**
     * When the destination is blank, block still writes its content but no link span is pushed.
     * Otherwise the link gets an underline style and a ClickAction wrapping the handler in first
     * when one is set. The finally pops the span even if block throws, which keeps the builder's
     * span stack balanced.
     */
    public void addLink(AnnotatedStringBuilder builder, String destination, Function1 block) {
        builder.getClass();
        destination.getClass();
        if (!TextChecks.isNotBlank(destination)) {
            block.invoke(builder);
            return;
        }
        QuadKey styles = new QuadKey(new SpanStyle(TextDefaults.defaultSize, 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, TextDecorations.underlineDecor, null, 61438), null, null, null);
        Function1 onClick = (Function1) this.first;
        ClickAction action = onClick != null ? new ClickAction(onClick, 1) : null;
        int index = builder.pushLink(new LinkSpan(destination, styles, action));
        try {
            block.invoke(builder);
        } finally {
            builder.popSpan(index);
        }
    }

    /**
     * Emits either LinkInfo entries or a single Prose block into third. Children are first mapped
     * through NodeFunction(25). An empty paragraph skips the link check and becomes a Prose block
     * with empty text.
     */
    public void addParagraph(PostAction paragraph, int level, int indent, String marker) {
        ArrayList output = (ArrayList) this.third;
        List children = SequenceUtils.toList(SequenceUtils.mapSequence(paragraph.firstChild, new NodeFunction(25)));
        linksOnly: {
            if (!children.isEmpty()) {
                // A paragraph made only of links, line breaks and blank text is collected as plain links.
                for (Node child : (List<Node>) children) {
                    if (!(child instanceof LinkNode) && !(child instanceof HeadElement) && !(child instanceof LineBreakNode)) {
                        if (child instanceof LiteralTextNode) {
                            String literal = ((LiteralTextNode) child).literal;
                            literal.getClass();
                            if (TextUtils.isBlankString(literal)) {
                                continue;
                            }
                        }
                        break linksOnly;
                    }
                }
                // Inside a list item the marker needs a line, so a links-only paragraph with a
                // marker still becomes Prose. Without a marker, "[a](x) [b](y)" becomes
                // LinkInfo(x, "a") and LinkInfo(y, "b"), and a link with a blank destination adds
                // nothing.
                if (marker == null) {
                    ArrayList links = new ArrayList<>();
                    for (Object element : children) {
                        if (element instanceof LinkNode) {
                            links.add(element);
                        }
                    }
                    int size = links.size();
                    int index = 0;
                    while (index < size) {
                        Object element = links.get(index);
                        index++;
                        LinkNode link = (LinkNode) element;
                        link.getClass();
                        StringBuilder builder = new StringBuilder();
                        appendText(builder, link);
                        String label = builder.toString();
                        String destination = link.destination;
                        destination.getClass();
                        if (TextChecks.isNotBlank(destination)) {
                            output.add(new LinkInfo(Objects.requireNonNull(link.destination), label));
                        }
                    }
                    return;
                }
            }
        }
        output.add(new Prose(this.buildText(paragraph), 0, marker, level, indent, 2));
    }

    /**
     * A thread whose id equals OwnerTokens.NO_OWNER stores into third without locking. Other
     * threads write under the lock in second. An existing entry is overwritten in place; a new one
     * publishes the table returned by withEntry through the AtomicReference that getThreadValue
     * reads without locking.
     */
    public void setThreadValue(Object value) {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == OwnerTokens.NO_OWNER) {
            this.third = value;
            return;
        }
        synchronized (this.second) {
            ValueTable table = (ValueTable) ((AtomicReference) this.first).get();
            int index = table.indexOf(threadId);
            if (index >= 0) {
                table.values[index] = value;
                return;
            }
            ((AtomicReference) this.first).set(table.withEntry(threadId, value));
        }
    }

    /**
     * Accepts 16 or 32 bytes and stores the size in first for buildParameters. The error reports
     * bits, so 24 gives "Invalid key size 192".
     */
    public void setKeySize(int keyByteSize) throws InvalidAlgorithmParameterException {
        if (keyByteSize != 16 && keyByteSize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    Integer.valueOf(keyByteSize * 8)));
        }
        this.first = keyByteSize;
    }

    /**
     * Removes third from the list stored under the key in second, then writes the list back only
     * while it still has elements. If the removal empties the list, put is skipped. A missing key
     * does nothing.
     */
    public void removeFromList() {
        MultiMap map = (MultiMap) this.first;
        String key = (String) this.second;
        List list = (List) map.get(key);
        if (list != null) {
            list.remove(this.third);
        }

        if (list != null && !list.isEmpty()) {
            map.put(key, list);
        }
    }

    @Override
    public byte[] computeCmac(byte[] data, int outputLengthBytes) {
        try {
            if (outputLengthBytes > 16) {
                throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
            }
            if (Concat.isAllowedMode(1)) {
                Cipher cipher = (Cipher) CipherRegistry.registry.provider.get("AES/ECB/NoPadding");
                cipher.init(1, (SecretKeySpec) this.first);
                // blockCount is at least 1: 0 bytes give 1 block, 16 give 1, 17 give 2 and 32 give
                // 2.
                int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0));
                byte[] lastBlock;
                // A non-empty message that fills its last block exactly is XORed with the subkey
                // in second. Empty input gives 16 ≠ 0, so it takes the padded path and becomes one
                // block of 0x80 followed by zeros.
                if (blockCount * 16 == data.length) {
                    lastBlock = SharedUtils.xorByteArraysAt((blockCount - 1) * 16, 0, 16, data, (byte[]) this.second);
                } else {
                    byte[] tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length);
                    if (tail.length >= 16) {
                        Assertions.fail("x must be smaller than a block.");
                        return null;
                    }
                    // The partial tail is padded with a 0x80 byte (-128) and then zeros before it
                    // is XORed with the key in third. A 20-byte message keeps bytes 16 to 19 and
                    // puts 0x80 at index 4.
                    byte[] padded = Arrays.copyOf(tail, 16);
                    padded[tail.length] = -128;
                    lastBlock = SharedUtils.xorWithKey(padded, (byte[]) this.third);
                }

                byte[] state = new byte[16];
                // Chains every block except the last from a zero state, feeding each block XOR
                // state into the cipher. The last block is XORed with that state, encrypted, and
                // the first outputLengthBytes bytes are returned.
                for (int i = 0; i < blockCount - 1; i++) {
                    state = cipher.doFinal(SharedUtils.xorByteArraysAt(0, i * 16, 16, state, data));
                }

                return Arrays.copyOf(cipher.doFinal(SharedUtils.xorWithKey(lastBlock, state)), outputLengthBytes);
            }
            Log2.logError("Can not use AES-CMAC in FIPS-mode.");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ordinal 0 queues the node in the first and third buckets, and ordinal 1 in the second and
     * third. Ordinals 2 and 3 put a node that has a parent only in the third bucket; a node
     * without one goes to the first bucket for ordinal 2 and the second for ordinal 3.
     */
    public void dispatchByType(LayoutNode layoutNode, MeasureStage type) {
        Bucket measureLayouts = (Bucket) this.first;
        Bucket layoutLayouts = (Bucket) this.second;
        Bucket relayoutNodes = (Bucket) this.third;
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (layoutNode.parent != null) {
                            relayoutNodes.add(layoutNode);
                            return;
                        }
                        layoutLayouts.add(layoutNode);
                        return;
                    }
                    Assertions.noWhenBranch();
                    return;
                }
                if (layoutNode.parent != null) {
                    relayoutNodes.add(layoutNode);
                    return;
                }
                measureLayouts.add(layoutNode);
                return;
            }
            layoutLayouts.add(layoutNode);
            relayoutNodes.add(layoutNode);
            return;
        }
        measureLayouts.add(layoutNode);
        relayoutNodes.add(layoutNode);
    }

    @Override
    public ByteOutput getOutput() {
        // Kind 5 returns the ZipOutput wrapper. Every other kind casts first to CmacSigner, which
        // the kind 7 constructor stores.
        switch (kind) {
            case 5:
                return (ZipOutput) third;
            default:
                return (CmacSigner) first;
        }
    }

    @Override
    public void cancel() {
        // Kind 5 forwards cancel to the wrapped handle. The default branch cancels the engine of
        // the BlockEncryption kept in third.
        switch (kind) {
            case 5:
                ((StreamHandle) first).cancel();
                return;
            default:
                ((EngineState) ((BlockEncryption) third).engine).cancel();
                return;
        }
    }

    @Override
    public Source3 getSource() {
        // Kind 5 returns the buffered source; the default branch returns the CmacVerifier the kind
        // 7 constructor stores in second.
        switch (kind) {
            case 5:
                return (BufferedSourceImpl) second;
            default:
                return (CmacVerifier) second;
        }
    }

    /**
     * Renders the direct children of parent into builder, recursing for styled and unknown
     * containers. Literal text is scanned for mentionPattern matches only when linkify is set.
     * Group 1 is resolved with NostrLinkParser.toWebUrl first, and when that gives null, group 2
     * becomes a search address built from the URL-encoded tag.
     */
    public void renderNode(AnnotatedStringBuilder builder, Node parent, boolean linkify) {
        try {
            builder.getClass();
            StringBuilder text = builder.text;
            parent.getClass();
            for (Node child = parent.firstChild; child != null; child = child.next) {
                if (child instanceof LiteralTextNode) {
                    String literal = ((LiteralTextNode) child).literal;
                    literal.getClass();
                    if (!linkify) {
                        builder.append(TextFactory.create(literal));
                    } else {
                        LazySequence matches = RegexPattern.findAll(MarkdownParser.mentionPattern, literal);
                        MultiIterator iterator = new MultiIterator(matches);
                        int lastEnd = 0;
                        while (iterator.hasNext()) {
                            TokenMatch match = (TokenMatch) iterator.next();
                            MatchGroups groups = match.groups;
                            MatchGroup refGroup = groups.get(1);
                            String targetUrl = null;
                            String nostrRef;
                            if (refGroup != null) {
                                nostrRef = refGroup.value;
                            } else {
                                nostrRef = null;
                            }
                            MatchGroup tagGroup = groups.get(2);
                            String hashTag;
                            if (tagGroup != null) {
                                hashTag = tagGroup.value;
                            } else {
                                hashTag = null;
                            }
                            resolve: {
                                if (nostrRef != null) {
                                    LinkResolver.INSTANCE.getClass();
                                    String webUrl = NostrLinkParser.toWebUrl(nostrRef);
                                    if (webUrl != null) {
                                        targetUrl = webUrl;
                                        break resolve;
                                    }
                                }
                                if (hashTag != null) {
                                    LinkResolver.INSTANCE.getClass();
                                    targetUrl = Concat.concat("https://catalog.example/apps?q=",
                                            URLEncoder.encode(hashTag, TextCharsets.DEFAULT.name()));
                                }
                            }
                            // A match with no target leaves lastEnd unchanged, so its text is
                            // emitted as plain text with the next segment. In "hi #cats there",
                            // when "#cats" resolves, "hi " is appended, the link covers the match,
                            // and lastEnd moves to 8.
                            if (targetUrl != null) {
                                RegexPattern pattern = TextFactory.pattern;
                                builder.append(TextFactory.create(literal.substring(lastEnd, match.range().first)));
                                this.addLink(builder, targetUrl, new StateLambda(nostrRef, this, match, 29));
                                lastEnd = match.range().last + 1;
                            }
                        }
                        // Appends the text after the last linked match. When nothing matched, this
                        // is the whole literal.
                        if (lastEnd < literal.length()) {
                            RegexPattern pattern = TextFactory.pattern;
                            builder.append(TextFactory.create(literal.substring(lastEnd)));
                        }
                    }
                } else if (!(child instanceof BooleanOption)) {
                    // HeadElement adds a single space and LineBreakNode a newline, both written
                    // straight into the underlying text with no span.
                    if (child instanceof HeadElement) {
                        text.append(' ');
                    } else if (child instanceof LineBreakNode) {
                        text.append('\n');
                    } else if (child instanceof NumericNode) {
                        // NumericNode text is appended inside a span whose style carries the font
                        // feature string "tnum" and the default line height value as its
                        // background argument.
                        long background = TextDefaults.defaultLineHeight;
                        int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, "tnum", 0L, null,
                                null, null, background, null, null, 63423));
                        try {
                            String code = ((NumericNode) child).text;
                            code.getClass();
                            builder.append(code);
                        } finally {
                            builder.popSpan(styleIndex);
                        }
                    } else if (child instanceof BoldNode) {
                        int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, new FontStyleValue(1), null, null,
                                null, 0L, null, null, null, 0L, null, null, 65527));
                        try {
                            this.renderNode(builder, child, linkify);
                        } finally {
                            builder.popSpan(styleIndex);
                        }
                    } else if (child instanceof ItalicNode) {
                        int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, FontWeightValues.STRONG, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            this.renderNode(builder, child, linkify);
                        } finally {
                            builder.popSpan(styleIndex);
                        }
                    } else if (child instanceof StrikeNode) {
                        int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, TextDecorations.strikeDecor, null, 61439));
                        try {
                            this.renderNode(builder, child, linkify);
                        } finally {
                            builder.popSpan(styleIndex);
                        }
                    } else if (child instanceof MentionNode) {
                        MentionNode mention = (MentionNode) child;
                        String handle = mention.handle;
                        handle.getClass();
                        this.addLink(builder, handle, new NodeLinkAction(this, mention, 18));
                    } else if (child instanceof LinkNode) {
                        LinkNode link = (LinkNode) child;
                        String destination = link.destination;
                        destination.getClass();
                        this.addLink(builder, destination, new LinkNodeAction(this, link));
                    } else if (child instanceof HtmlNode) {
                        RegexPattern lineBreaks = MarkdownParser.lineBreakPattern;
                        String html = ((HtmlNode) child).html;
                        html.getClass();
                        if (lineBreaks.containsMatch(html)) {
                            text.append('\n');
                        }
                    } else {
                        this.renderNode(builder, child, linkify);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends the block form of node to the list in third. A blockquote raises only indent and
     * keeps level. Code and plain text lose their trailing newlines and record indent only. Any
     * node type not listed here is flattened by rendering its children at the same level and
     * indent.
     */
    public void renderBlock(Node node, int level, int indent) {
        ArrayList output = (ArrayList) this.third;
        if (node instanceof HeadingNode) {
            StyledText heading = this.buildText(node);
            int headingLevel = ((HeadingNode) node).level;
            // Headings become Prose of type 4 that carries their heading level; paragraphs through
            // addParagraph use type 2.
            output.add(new Prose(heading, headingLevel, null, level, indent, 4));
            return;
        }
        if (node instanceof PostAction) {
            this.addParagraph((PostAction) node, level, indent, null);
            return;
        }
        if (node instanceof BlockQuoteNode) {
            this.renderChildren(node, level, indent + 1);
            return;
        }
        if (node instanceof UnorderedList) {
            this.addListItems(node, level, indent, new BulletMarker(this));
            return;
        }
        if (node instanceof OrderedListNode) {
            Integer start = ((OrderedListNode) node).start;
            // An ordered list without an explicit start is numbered from 1.
            int startNumber = start != null ? start.intValue() : 1;
            this.addListItems(node, level, indent, new NumberedMarker(this, startNumber));
            return;
        }
        if (node instanceof CodeNode) {
            String code = ((CodeNode) node).text;
            code.getClass();
            String trimmed = TextUtils.trimEnd(code, '\n');
            output.add(new CodeBlock(trimmed, indent));
            return;
        }
        if (node instanceof PlainTextNode) {
            String plain = ((PlainTextNode) node).text;
            plain.getClass();
            String trimmed = TextUtils.trimEnd(plain, '\n');
            output.add(new CodeBlock(trimmed, indent));
            return;
        }
        if (node instanceof ThematicBreakNode) {
            output.add(BreakMarker.INSTANCE);
            return;
        }
        // Collects table headers, body rows and per-column markers into one ListBlock. Each row's
        // cells come from NodeFunction(26) filtered by SwitchFunction.VARIANT_5. Rows inside an
        // OrderedList section add to headers and markers; every other row becomes one list of
        // StyledText in rows.
        if (node instanceof ReplyAction) {
            Node table = (ReplyAction) node;
            ArrayList headers = new ArrayList<>();
            ArrayList rows = new ArrayList<>();
            ArrayList markers = new ArrayList<>();
            for (Node section = table.firstChild; section != null; section = section.next) {
                for (Node row = section.firstChild; row != null; row = row.next) {
                    if (row instanceof ChildGroup) {
                        LazySequence cellSequence = SequenceUtils.mapSequence(((ChildGroup) row).firstChild, new NodeFunction(26));
                        SwitchFunction cellFilter = SwitchFunction.VARIANT_5;
                        Iterable cells = SequenceUtils.toList(new FilteredSequence(cellSequence, true, cellFilter));
                        if (section instanceof OrderedList) {
                            // The result of sizeOrDefault only sets the initial capacity of the
                            // new list.
                            int headerCount = ComposeUtils.sizeOrDefault(cells, 10);
                            ArrayList headerTexts = new ArrayList<>(headerCount);
                            for (TypeItem cell : (Iterable<TypeItem>) cells) {
                                headerTexts.add(this.buildText(cell));
                            }
                            ListHelpers.appendAll(headerTexts, headers);
                            int markerCount = ComposeUtils.sizeOrDefault(cells, 10);
                            ArrayList cellMarkers = new ArrayList<>(markerCount);
                            for (TypeItem cell : (Iterable<TypeItem>) cells) {
                                int alignment = cell.kind;
                                int mapped;
                                // Alignment 0 maps to -1. A mapped value of 1 gives marker 3, 2
                                // gives 6, and anything else, -1 included, gives 5.
                                if (alignment == 0) {
                                    mapped = -1;
                                } else {
                                    mapped = AlignmentSwitch.MAP[EnumOrdinals.ordinalOf(alignment)];
                                }
                                int markerValue = mapped != 1 ? mapped != 2 ? 5 : 6 : 3;
                                cellMarkers.add(new ListMarker(markerValue));
                            }
                            ListHelpers.appendAll(cellMarkers, markers);
                        } else {
                            int cellCount = ComposeUtils.sizeOrDefault(cells, 10);
                            ArrayList rowTexts = new ArrayList<>(cellCount);
                            for (TypeItem cell : (Iterable<TypeItem>) cells) {
                                rowTexts.add(this.buildText(cell));
                            }
                            rows.add(rowTexts);
                        }
                    }
                }
            }
            output.add(new ListBlock(headers, rows, markers));
            return;
        }
        // The url field of the node is treated as HTML. Each image match adds LinkInfo(source,
        // alt) when the source is not blank, with alt taken from altPattern run on the whole
        // matched tag.
        if (node instanceof AutoLinkNode) {
            String html = ((AutoLinkNode) node).url;
            html.getClass();
            LazySequence matches = RegexPattern.findAll(MarkdownParser.imagePattern, html);
            MultiIterator iterator = new MultiIterator(matches);
            while (true) {
                boolean hasNext = iterator.hasNext();
                // altText goes back to empty on every pass, so an image without alt text never
                // takes the previous image's alt.
                String altText = "";
                if (!hasNext) {
                    break;
                }
                TokenMatch match = (TokenMatch) iterator.next();
                String source = (String) ((GroupValues) match.groupValues()).get(1);
                RegexPattern altPattern = MarkdownParser.altPattern;
                String tag = match.matcher.group();
                tag.getClass();
                TokenMatch altMatch = RegexPattern.find(altPattern, tag);
                String alt;
                if (altMatch != null) {
                    alt = (String) ((GroupValues) altMatch.groupValues()).get(1);
                } else {
                    alt = null;
                }
                if (alt != null) {
                    altText = alt;
                }
                if (TextChecks.isNotBlank(source)) {
                    output.add(new LinkInfo(source, altText));
                }
            }
            // Line-break tags become newlines before all tags are stripped, so the breaks survive
            // in the text.
            String withBreaks = MarkdownParser.lineBreakPattern.replaceAll(html, "\n");
            // Tags are stripped, then entities decoded with &amp; last. Example: "&amp;lt;"
            // becomes "&lt;" and not "<".
            String plain = TextUtils.trim(StringSearch.replace(StringSearch.replace(StringSearch.replace(StringSearch.replace(
                    StringSearch.replace(StringSearch.replace(MarkdownParser.htmlTagPattern.replaceAll(withBreaks, ""), "&nbsp;", " "),
                            "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&#39;", "'"), "&amp;", "&")).toString();
            // Text is added as Prose of type 6 only when something is left after trimming.
            if (plain.length() > 0) {
                String decoded = TextFactory.create(plain);
                StyledText text = new StyledText(decoded);
                output.add(new Prose(text, 0, null, level, indent, 6));
            }
            return;
        }
        this.renderChildren(node, level, indent);
    }

    public void renderChildren(Node parent, int level, int indent) {
        // Each child is rendered in sibling order at the same level and indent, so output order
        // follows document order.
        for (Node child = parent.firstChild; child != null; child = child.next) {
            this.renderBlock(child, level, indent);
        }
    }

    /**
     * Checks key size in first, tag size in second and variant in third, in that order. The first
     * missing one is reported through Log2.logError and null is returned.
     */
    public KeyParameters buildParameters() {
        Integer keySize = (Integer) this.first;
        if (keySize != null) {
            if ((Integer) this.second != null) {
                if ((CapacityDefault) this.third != null) {
                    return new KeyParameters(keySize, (Integer) this.second, (CapacityDefault) this.third);
                }
                Log2.logError("variant not set");
                return null;
            }
            Log2.logError("tag size not set");
            return null;
        }
        Log2.logError("key size not set");
        return null;
    }

    /**
     * Requires parameters in first and key material in second whose byte length equals
     * keySizeBytes. Any variant except GCM_NO_PREFIX needs an id in third, and GCM_NO_PREFIX must
     * have none. Unknown variants are logged and give null.
     */
    public KeyHolder buildKey() {
        GcmParameters parameters = (GcmParameters) this.first;
        if (parameters != null) {
            ValueHolder keyMaterial = (ValueHolder) this.second;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes == ((ByteString2) keyMaterial.target).data.length) {
                    CapacityDefault variant = parameters.variant;
                    CapacityDefault noPrefix = CapacityDefault.GCM_NO_PREFIX;
                    if (variant != noPrefix && (Integer) this.third == null) {
                        Log2.logError("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (variant != noPrefix || (Integer) this.third == null) {
                        if (variant == noPrefix) {
                            ByteString2.of(new byte[0]);
                        } else if (variant == CapacityDefault.GCM_CRUNCHY) {
                            // The prefix is one type byte followed by the id as four big-endian
                            // bytes, ByteBuffer's default order: GCM_CRUNCHY uses 0x00, so id
                            // 0x01020304 gives 00 01 02 03 04.
                            ByteString2.of(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
                        } else {
                            if (variant != CapacityDefault.GCM_TINK) {
                                Log2.logWithValue(((GcmParameters) this.first).variant, "Unknown AesGcmParameters.Variant: ");
                                return null;
                            }
                            ByteString2.of(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
                        }
                        return new KeyHolder();
                    }
                    Log2.logError("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                Log2.logError("Key size mismatch");
                return null;
            }
        }
        Log2.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Follows the same checks as buildKey. HMAC_LEGACY and HMAC_CRUNCHY share the 0x00 prefix
     * byte, the remaining known variant uses 0x01, and HMAC_NO_PREFIX gets an empty prefix.
     */
    public MacKey buildHmacKey() {
        MacParameters parameters = (MacParameters) this.first;
        if (parameters != null) {
            ValueHolder keyMaterial = (ValueHolder) this.second;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes == ((ByteString2) keyMaterial.target).data.length) {
                    CapacityDefault variant = parameters.variant;
                    CapacityDefault noPrefix = CapacityDefault.HMAC_NO_PREFIX;
                    if (variant != noPrefix && (Integer) this.third == null) {
                        Log2.logError("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (variant != noPrefix || (Integer) this.third == null) {
                        ByteString2 idBytes;
                        if (variant == noPrefix) {
                            idBytes = ByteString2.of(new byte[0]);
                        } else if (variant != CapacityDefault.HMAC_LEGACY && variant != CapacityDefault.HMAC_CRUNCHY) {
                            if (variant != CapacityDefault.HMAC_TINK) {
                                Log2.logWithValue(((MacParameters) this.first).variant, "Unknown HmacParameters.Variant: ");
                                return null;
                            }
                            // The id is written big-endian after the type byte, so id 7 gives 01
                            // 00 00 00 07.
                            idBytes = ByteString2.of(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
                        } else {
                            idBytes = ByteString2.of(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
                        }
                        return new MacKey((MacParameters) this.first, idBytes);
                    }
                    Log2.logError("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                Log2.logError("Key size mismatch");
                return null;
            }
        }
        Log2.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * True only when the node has a parent and sits in the first or second bucket; the third
     * bucket is not checked.
     */
    public boolean isReady(LayoutNode node) {
        boolean hasParent = node.parent != null;
        boolean queued = ((LayoutSet) ((Bucket) this.first).nodes).contains(node)
                || ((LayoutSet) ((Bucket) this.second).nodes).contains(node);
        return hasParent && queued;
    }

    /**
     * The order is b(), then acquire and bind, then c() before the update and p() after it, with
     * k() in a finally. p() is skipped when the update throws, and the statement goes back to the
     * pool in the outer finally.
     */
    public void deleteByTag(String tag) {
        WorkDatabase database = (WorkDatabase_Impl) this.first;
        database.b();
        StatementPool statements = (TagDao) this.second;
        SupportStatement statement = statements.acquire();
        statement.bindString(1, tag);
        try {
            database.c();
            try {
                statement.executeUpdate();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            statements.release(statement);
        }
    }

    /**
     * Null metadata does nothing. Only keys whose value equals the androidx_startup string are
     * loaded as classes, and only classes that implement DataSourceProvider are kept in second. A
     * key naming a missing class aborts with StartupException.
     */
    public void initializeFromBundle(Bundle metadata) {
        HashSet discovered = (HashSet) this.second;
        String startupValue = ((Context) this.third).getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (startupValue.equals(metadata.getString(key, null))) {
                        Class<DataSourceProvider> providerType = DataSourceProvider.class;
                        Class component = Class.forName(key);
                        if (providerType.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }

                // Every discovered class shares one in-progress set, so a cycle that crosses
                // components is caught.
                for (Class component : (HashSet<Class>) discovered) {
                    this.initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Initializes dependencies from getItems depth first, then caches loadData's result in first
     * and returns it. A class that is already cached returns its stored result. A cycle from A to
     * B and back to A throws IllegalStateException in the inner call, and each enclosing call
     * wraps it, giving StartupException around StartupException around the IllegalStateException.
     */
    public Object initializeComponent(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.first;
        boolean tracing = TraceState.isTracing();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(TraceNames.sectionName(component.getSimpleName()));
            }

            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }

            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; any failure in creating, resolving
                    // dependencies or loading becomes a StartupException.
                    DataSourceProvider provider = (DataSourceProvider) component.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = provider.getItems();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                this.initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = provider.loadData((Context) this.third);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    @Override
    public String toString() {
        // Kind 11 prints only the parts that are not null. An action of VIEW with no uri or mime
        // type gives "NavDeepLinkRequest{ action=VIEW }".
        switch (this.kind) {
            case 11:
                {
                    String mimeType = (String) this.third;
                    String action = (String) this.second;
                    StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                    Uri uri = (Uri) this.first;
                    if (uri != null) {
                        builder.append(" uri=");
                        builder.append(String.valueOf(uri));
                    }
                    if (action != null) {
                        builder.append(" action=");
                        builder.append(action);
                    }
                    if (mimeType != null) {
                        builder.append(" mimetype=");
                        builder.append(mimeType);
                    }
                    return builder.append(" }").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Reads without locking. A thread whose id equals OwnerTokens.NO_OWNER gets third, and a
     * thread with no entry gets null, the same as a stored null.
     */
    public Object getThreadValue() {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == OwnerTokens.NO_OWNER) {
            return this.third;
        }
        ValueTable table = (ValueTable) ((AtomicReference) this.first).get();
        int index = table.indexOf(threadId);
        if (index >= 0) {
            return table.values[index];
        }
        return null;
    }

    /**
     * Rebuilds the snapshot under the Monitor when none exists or the platform list is a different
     * object; the check compares references with !=. Otherwise the cached snapshot is returned.
     */
    public LocaleSnapshot getLocaleList() {
        LocaleList platformLocaleList = LocaleList.getDefault();
        LocaleSnapshot lastSnapshot;
        synchronized ((Monitor) this.third) {
            lastSnapshot = (LocaleSnapshot) this.second;
            if (lastSnapshot == null || platformLocaleList != (LocaleList) this.first) {
                int size = platformLocaleList.size();
                ArrayList localeWrapperList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    localeWrapperList.add(new LocaleItem(platformLocaleList.get(i)));
                }
                LocaleSnapshot snapshot = new LocaleSnapshot(localeWrapperList);
                this.first = platformLocaleList;
                this.second = snapshot;
                return snapshot;
            }
        }
        return lastSnapshot;
    }

    /**
     * Gives the first item index minus bufferCount, clamped at 0, or -1 when nothing is laid out.
     * A first index of 3 with a buffer of 5 gives -2 and returns 0; long arithmetic keeps the
     * subtraction from wrapping.
     */
    public int getStartOffset() {
        if (this.getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        long start = (long) ((LineInfo) ListUtils.firstElement(this.getLayoutInfo().items)).index - this.getLayoutInfo().bufferCount;
        return (int) (start < 0L ? 0L : start);
    }

    public boolean hasItems() {
        return !this.getLayoutInfo().items.isEmpty();
    }

    /**
     * Adds bufferCount to the last item index and caps the sum at itemCount - 1. Last index 8,
     * buffer 2 and 10 items give 10, capped to 9; -1 when nothing is laid out.
     */
    public int getEndOffset() {
        if (this.getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        long end = (long) ((LineInfo) ListUtils.lastElement(this.getLayoutInfo().items)).index + this.getLayoutInfo().bufferCount;
        long lastIndex = this.getItemCount() - 1L;
        return (int) (end > lastIndex ? lastIndex : end);
    }

    /**
     * second must hold a LayoutInfo first; otherwise a lateinit error is thrown.
     */
    public LayoutInfo getLayoutInfo() {
        LayoutInfo layoutInfo = (LayoutInfo) this.second;
        if (layoutInfo == null) {
            SignatureUtils.throwLateinitError("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    /**
     * The last item's offset plus endPadding and spacing, minus viewportEnd, as an absolute value.
     * Offset 900, padding 20, spacing 8 and viewportEnd 1000 give 72; 0 when nothing is laid out.
     */
    public int getLeadingSpacing() {
        if (this.getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        return Math.abs(((LineInfo) ListUtils.lastElement(this.getLayoutInfo().items)).offset + this.getLayoutInfo().endPadding
                + this.getLayoutInfo().spacing - this.getLayoutInfo().viewportEnd);
    }

    /**
     * Only a first item that starts at or before viewportStart counts. An offset of -30 with
     * viewportStart 0 gives 30, and an offset of 10 gives 0.
     */
    public int getTrailingSpacing() {
        if (this.getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        int overflow = ((LineInfo) ListUtils.firstElement(this.getLayoutInfo().items)).offset + -this.getLayoutInfo().viewportStart;
        return Math.abs(overflow <= 0 ? overflow : 0);
    }

    public int getItemCount() {
        return ((Number) ((CountSource) this.first).get()).intValue();
    }

    /**
     * Always renders with linkify set, so mentions and tags in headings, paragraphs and table
     * cells become links.
     */
    public StyledText buildText(Node node) {
        node.getClass();
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        this.renderNode(builder, node, true);
        return builder.build();
    }

    /**
     * True as soon as any one of the three buckets holds a node.
     */
    public boolean hasPendingNodes() {
        return !(((LayoutSet) ((Bucket) this.first).nodes).isEmpty()
                && ((LayoutSet) ((Bucket) this.third).nodes).isEmpty()
                && ((LayoutSet) ((Bucket) this.second).nodes).isEmpty());
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions pass through
     * unwrapped. The return type lets callers write throw rethrow(...) so the compiler sees the
     * branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** BlockCollector's name for renderChildren: flattens the document's blocks into third. */
    public void collect(Node document, int level, int indent) {
        renderChildren(document, level, indent);
    }

    /** Short name of getLocaleList (LocaleList.current reads it). */
    public LocaleSnapshot p() {
        return getLocaleList();
    }

    /** The current content type that ActionBlock kind 18 reads; nothing builds that kind yet. */
    public IndexHolder snapshot() {
        throw new IllegalStateException("ProxyHolder.snapshot is reached by no file: nothing builds ActionBlock kind 18");
    }
}
