/*
 * Packs sixteen unrelated three-argument callbacks into one class: the kind chosen at construction
 * selects a branch of invoke, and the two captured fields carry that branch's inputs, which the
 * branch casts back to the types it expects. Most branches are composable bodies that take a
 * Composer as the second argument and change flags as the third, and they cache their callbacks
 * with the composer's remembered-value slots. Cases 3 and 4 consume archive entries given as a
 * name, a byte count and a stream, and case 4 checks each entry against an expected SHA-256 hash.
 * Case 6 picks a pager snap target, and case 11 applies a typeface span.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.welsalio.app.R;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public final class DispatchLambda implements TriFunction {
    /**
     * Selects the branch of invoke: 0 through 14 have their own cases, and any other value falls
     * to the default branch, which expects a Long and a CatalogState.
     */
    public final int kind;
    /**
     * Meaning depends on kind; each branch casts it to its own type, so building an instance with
     * the wrong objects for its kind fails only when invoke runs, with a ClassCastException.
     */
    public final Object captured;
    public final Object captured2;

    /**
     * Fixes kind to 2 and stores the arguments crosswise: the state goes into captured2 and the
     * amount into captured, which is the order case 2 reads them back in.
     */
    public DispatchLambda(MutableState state, LongState amount) {
        this.kind = 2;
        this.captured2 = state;
        this.captured = amount;
    }

    /**
     * General form: arg1 becomes captured and arg2 becomes captured2, and the caller is
     * responsible for passing the pair the chosen kind expects.
     */
    public DispatchLambda(Object arg1, Object arg2, int i) {
        this.kind = i;
        this.captured = arg1;
        this.captured2 = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The whole dispatch sits in one try block so that checked exceptions thrown inside, such
        // as the digest lookup or stream reads in case 4, can leave through sneakyThrow without
        // invoke declaring them.
        try {
            // These three singletons are read once and shared by the branches: the base modifier
            // that test tags and padding extend, the marker a remembered slot holds before its
            // first write, and the Unit that composable branches return.
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    AppRelease release = (AppRelease) this.captured;
                    MutableState state = (MutableState) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    // The standard composable skip check: bit 0 of the flags and the two-bit field
                    // masked by 0x11 decide whether the body must run, and when it need not,
                    // skipToGroupEnd keeps the previous output of this group.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ContentScaleMode scrollMode = ContentScaleModes.remember(composer);
                        ErrorLogger logger = new ErrorLogger(9);
                        SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0F, true, logger);
                        Modifier listModifier = KProperty0Base.padding(modifier, 0.0F, 4.0F, 1);
                        // The list content lambda is rebuilt only when the release object or the
                        // remembered scroll state changes; otherwise the cached instance from the
                        // last composition is reused, so the lazy column sees a stable content
                        // lambda.
                        boolean invalid = composer.changedInstance(release) | composer.changed(scrollMode);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new StateLambda(release, state, scrollMode, 0);
                            composer.updateRememberedValue(content);
                        }
                        LazyColumns.lazyColumn(listModifier, scrollMode, null, arrangement, null, null, false, null,
                                (Function1) content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    SheetState target = (SheetState) this.captured;
                    ComposableLambdaImpl highlight = (ComposableLambdaImpl) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The bound content is shown with an enter and exit animation whose
                        // visible state comes from whether the sheet's current value is Expanded,
                        // so it appears only while the sheet is fully expanded.
                        VisibilityKt.showAnimated(
                                ExpandStates.INSTANCE.forValue(target.getCurrentValue() == SheetValue.Expanded),
                                ComposableLambdas.rememberLambda(-562223608, new ColumnLambda(highlight, 2), composer),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    MutableState state = (MutableState) this.captured2;
                    LongState amountState = (LongState) this.captured;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The milestone loop is wrapped in its own replace group so its variable
                        // number of children stays separate from the custom item that follows.
                        composer.startReplaceGroup(500767708);
                        for (Milestone milestone : (List<Milestone>) AppDetailSectionsKt.milestones) {
                            String prefix = milestone.prefix;
                            long zap = milestone.amount;
                            String label = Helpers.concatThree(prefix, " ", milestone.label);
                            // Preset and custom choices exclude each other: a preset counts as
                            // selected only while custom mode is off and the stored amount equals
                            // its amount, so with custom mode on and amount 1000 a 1000 preset is
                            // still shown unselected.
                            boolean selected = !(Boolean) state.getValue() && amountState.getLongValue() == zap;
                            // Each preset gets a test tag built from its amount, for example
                            // zapAmount:1000, so tests can address items by value.
                            Modifier itemModifier = SignatureUtils.withTestTag(modifier, "zapAmount:" + zap);
                            // The click handler captures the amount state, the milestone and the
                            // custom flag, so it is rebuilt whenever any of those three changes.
                            boolean invalid = composer.changed(amountState) | composer.changedInstance(milestone)
                                    | composer.changed(state);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new DormantGroupAttribute((Object) milestone, (Object) amountState,
                                        (Object) state, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            AppComponentsKt.CountPair(label, (Function0) onClick, itemModifier, selected, null, null,
                                    composer, 0, 48);
                        }
                        composer.end(false);
                        String customLabel;
                        // The custom label shows the chosen amount only when custom mode is on and
                        // the amount is positive; otherwise it falls back to the localized custom
                        // string. The empty replace group keeps this branch's group structure in
                        // step with the other branch, which opens its own group inside
                        // stringInGroup.
                        if ((Boolean) state.getValue() && amountState.getLongValue() > 0L) {
                            composer.startReplaceGroup(500784675);
                            composer.end(false);
                            customLabel = StringBuilders.concat("\ud83d\udc8e ",
                                    AppDetailSectionsKt.formatZapCount(amountState.getLongValue()));
                        } else {
                            customLabel = StringBuilders.stringInGroup(composer, 500785987, R.string.zap_custom,
                                    composer, false);
                        }
                        boolean customSelected = (Boolean) state.getValue();
                        Modifier customModifier = SignatureUtils.withTestTag(modifier, "zapAmountCustom");
                        boolean stateChanged = composer.changed(state);
                        Object onCustomClick = composer.rememberedValue();
                        if (stateChanged || onCustomClick == empty) {
                            // The custom item's handler depends only on the custom-mode state, so
                            // it is rebuilt only when that state changes.
                            onCustomClick = new ToggleLambda(state, 22);
                            composer.updateRememberedValue(onCustomClick);
                        }
                        AppComponentsKt.CountPair(customLabel, (Function0) onCustomClick, customModifier,
                                customSelected, null, null, composer, 384, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
                    TaggedHolder taggedHolder = (TaggedHolder) this.captured;
                    ObjectRef entry = (ObjectRef) this.captured2;
                    long bytes = (Long) obj2;
                    InputStream input = (InputStream) obj3;
                    // The declared size is checked against the configured line limit before
                    // anything is read, so an oversized entry is rejected with a FetchException
                    // without allocating its buffer.
                    if (bytes > ((IoliteConfig) taggedHolder.third).maxJsonLineBytes) {
                        throw new FetchException("manifest exceeds the line limit");
                    }
                    // Exactly the declared number of bytes is read and decoded with the default
                    // charset before parsing the text as an event.
                    byte[] data = StreamUtils.readBytes(input, (int) bytes);
                    Charset charset = Charsets.DEFAULT;
                    Entry event = EventUtil.parseEvent(new String(data, charset));
                    String content = event.content;
                    // Only app-specific data events (kind 30078) that validate are accepted.
                    entry.value = event.kind == 30078 && event.isValid() ? content : null;
                    // The result reaches the caller only through entry.value, which is null unless
                    // the event had the accepted kind and passed validation; the returned FALSE is
                    // the same whatever was parsed.
                    return Boolean.FALSE;
                }
                case 4: {
                    LinkedHashMap expectedHashes = (LinkedHashMap) this.captured;
                    ImportState state = (ImportState) this.captured2;
                    String name = (String) obj;
                    long bytes = (Long) obj2;
                    InputStream in = (InputStream) obj3;
                    // Entries with no expected hash, and diff.jsonl even when it has one, return
                    // TRUE at once without reading or hashing their bytes.
                    String expected = (String) expectedHashes.get(name);
                    if (expected == null || name.equals("diff.jsonl")) {
                        return Boolean.TRUE;
                    }
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    // Every read from here on goes through the digest stream, so the hash covers
                    // the bytes this branch consumes and the drain loop further down adds whatever
                    // is left.
                    InputStream input = new DigestInputStream(in, digest);
                    long maxBytes = state.maxBytes;
                    ArrayList errors = (ArrayList) state.errors;
                    // The manifest and index entries skip all parsing below and go straight to the
                    // drain and hash check.
                    if (!name.equals("manifest.json") && !name.equals("diff.jsonl") && !name.equals("index")) {
                        String avatar = CatalogNames.avatarName(name);
                        if (avatar != null) {
                            // An avatar is accepted only with a size from 1 up to maxBytes; a zero
                            // or oversized entry is recorded in the error list and not read here,
                            // though it is still hashed below.
                            if (bytes != 0L && bytes <= maxBytes) {
                                Function1 sink = (Function1) state.sink;
                                byte[] data = StreamUtils.readBytes(input, (int) bytes);
                                List list = ComposeUtils.singleList(new ResourceEntry(avatar, data));
                                // Each accepted avatar is pushed to the sink at once as a
                                // single-item result rather than being staged with catalog
                                // members.
                                sink.accept(new ImportResult(null, list, 1));
                            } else {
                                errors.add("bad avatar ".concat(name));
                            }
                        } else {
                            // A catalog member must look like id/member with exactly one slash
                            // after at least one character: for abc/vector the first and last
                            // slash are both at index 3, giving id abc and member vector, while
                            // a/b/c or /x leaves the id null.
                            int slash = StringUtils.indexOf(name, '/', 0, 6);
                            String nameOrNull;
                            if (slash > 0 && slash == StringUtils.lastIndexOf(name, '/', 0, 6)) {
                                nameOrNull = name.substring(0, slash);
                            } else {
                                nameOrNull = null;
                            }
                            // With no slash, indexOf returns -1, so member becomes the whole name;
                            // the id is null in that case, so the name is rejected by the check
                            // below.
                            String member = name.substring(slash + 1);
                            if (nameOrNull == null || !CatalogNames.isValidId(nameOrNull)
                                    || !CatalogNames.memberNames.contains(member)) {
                                errors.add("unexpected catalog member ".concat(name));
                            } else {
                                // Size limits per member kind; anything else is treated as the icon.
                                String sizeError;
                                // Size rules per member: vector must be exactly 768 bytes, trust
                                // at most 4096, about and security at most 65536, and any other
                                // listed member, taken as the icon, from 1 to maxBytes. A
                                // 4097-byte trust entry, for example, is recorded as not a trust
                                // line without being read.
                                switch (member) {
                                    case "vector":
                                        sizeError = bytes != 768L
                                                ? StringBuilders.join("vector ", nameOrNull, " has the wrong size")
                                                : null;
                                        break;
                                    case "trust":
                                        sizeError = bytes > 4096L
                                                ? StringBuilders.join("trust ", nameOrNull, " is not a trust line")
                                                : null;
                                        break;
                                    case "about":
                                    case "security":
                                        sizeError = bytes > 65536L
                                                ? member + " " + nameOrNull + " is too large"
                                                : null;
                                        break;
                                    default:
                                        sizeError = bytes == 0L || bytes > maxBytes
                                                ? StringBuilders.join("icon ", nameOrNull, " is empty or too large")
                                                : null;
                                        break;
                                }
                                // A size error is recorded and the member is not read; the stream
                                // is still drained and hashed below, so one bad member does not
                                // stop the rest of the import.
                                if (sizeError != null) {
                                    errors.add(sizeError);
                                } else {
                                    byte[] data = StreamUtils.readBytes(input, (int) bytes);
                                    String contentError = null;
                                    if (member.equals("trust")) {
                                        // Trust content must parse as a trust list after
                                        // default-charset decoding; a null result from the parser
                                        // is recorded as an error.
                                        if (SpanUtils.parseTrustList(new String(data, Charsets.DEFAULT)) == null) {
                                            contentError = StringBuilders.join("trust ", nameOrNull,
                                                    " is not a trust line");
                                        }
                                    } else if (member.equals("security") || member.equals("about")) {
                                        // About and security text is scanned byte by byte and
                                        // rejected at the first zero byte.
                                        for (byte value : data) {
                                            if (value == 0) {
                                                contentError = member + " " + nameOrNull + " contains NUL";
                                                break;
                                            }
                                        }
                                    }
                                    if (contentError != null) {
                                        errors.add(contentError);
                                    } else {
                                        TaggedHolder staged = (TaggedHolder) state.staged;
                                        // Members are grouped by catalog id: when the id differs
                                        // from the one staged, the previous holder is flushed
                                        // before a new one replaces it. This gathers all members
                                        // of an id into one holder only if the archive lists them
                                        // next to each other; an id that comes back later starts a
                                        // fresh holder.
                                        if (staged == null || !((String) staged.first).equals(nameOrNull)) {
                                            staged = new TaggedHolder(nameOrNull);
                                            state.flushStaged();
                                            state.staged = staged;
                                        }
                                        // Each member fills one slot of the staged holder; a
                                        // listed member with any other name passes the checks
                                        // above but is stored nowhere.
                                        switch (member) {
                                            case "icon.webp":
                                                staged.second = data;
                                                break;
                                            case "vector":
                                                staged.third = data;
                                                break;
                                            case "about":
                                                staged.fourth = new String(data, Charsets.DEFAULT);
                                                break;
                                            case "trust":
                                                // The trust line is kept with surrounding whitespace
                                                // trimmed, while about and security text are stored
                                                // exactly as decoded.
                                                staged.sixth = StringUtils.trim(new String(data, Charsets.DEFAULT))
                                                        .toString();
                                                break;
                                            case "security":
                                                staged.fifth = new String(data, Charsets.DEFAULT);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The rest of the entry is drained in 8 KB reads until the stream reports end
                    // of input, so the digest covers the whole entry whether or not it was read
                    // above.
                    byte[] buf = new byte[8192];
                    do {
                    } while (input.read(buf) >= 0);
                    byte[] hash = digest.digest();
                    StringBuilder builder = new StringBuilder(hash.length * 2);
                    int length = hash.length;
                    byte value;
                    // Each digest byte becomes two lowercase hex digits: the body appends the high
                    // nibble, and the update step passes the low nibble and builder to
                    // appendHexChar and takes its return value as the next index. A 32-byte
                    // SHA-256 digest gives 64 characters.
                    for (int index = 0; index < length;
                            index = Helpers.appendHexChar("0123456789abcdef", value & 0xf, builder, index, 1)) {
                        value = hash[index];
                        builder.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
                    }
                    // The hex digest must match the expected value exactly, including lowercase
                    // letters; a mismatch aborts the import with a FetchException instead of
                    // returning.
                    if (!builder.toString().equals(expected)) {
                        throw new FetchException("catalog bundle changed while importing");
                    }
                    return Boolean.TRUE;
                }
                case 5: {
                    Function1 content = (Function1) this.captured;
                    ComposeEntry entries = (ComposeEntry) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Object listHolder = composer.rememberedValue();
                        // The entry list holder is created once and reused across recompositions;
                        // it is cleared before content runs so entries from the previous pass do
                        // not pile up.
                        if (listHolder == empty) {
                            listHolder = new ComposableLambdaList();
                            composer.updateRememberedValue(listHolder);
                        }
                        ComposableLambdaList list = (ComposableLambdaList) listHolder;
                        list.entries.clear();
                        // The content lambda fills the list, and only then is it rendered, so the
                        // rendering reflects exactly what content added during this pass.
                        content.invoke(list);
                        list.renderEntries(entries, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 6: {
                    PagerState pagerState = (LazyIntHolder) this.captured;
                    LayoutDirection direction = (LayoutDirection) this.captured2;
                    float velocity = (Float) obj;
                    float lowerBound = (Float) obj2;
                    float upperBound = (Float) obj3;
                    // The three arguments are the release velocity and the two candidate snap
                    // offsets, one on each side of the current position; the result is one of
                    // those bounds, or 0 when no fling branch matches.
                    boolean forward = LayoutKit.isScrollingForward(pagerState, velocity);
                    // In a horizontal pager laid out right-to-left, the forward direction from the
                    // velocity is reversed so forward follows reading order.
                    if (pagerState.getLayoutInfo().orientation != Orientation.Vertical
                            && direction != LayoutDirection.Ltr) {
                        forward = !forward;
                    }
                    int pageSize = pagerState.getLayoutInfo().pageSize;
                    // Page position is the current offset divided by the page size, guarded
                    // against a zero page size; with a page size of 1000 and an offset of 1300,
                    // page is 1.3 and fraction is 0.3.
                    float page = pageSize == 0 ? 0.0F : LayoutKit.currentPageOffset(pagerState) / pageSize;
                    float fraction = page - (int) page;
                    Density density = pagerState.density;
                    // 0: slow drag, 1: fling forward, 2: fling backward
                    int flingDirection = 0;
                    // A velocity of at least 400 dp per second, converted to pixels with the
                    // pager's density, counts as a fling, and its sign decides the direction;
                    // anything slower is treated as a drag.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        flingDirection = velocity > 0.0F ? 1 : 2;
                    }
                    float target = 0.0F;
                    if (flingDirection == 0) {
                        // On a slow drag past the halfway point, the bound on the side of travel
                        // is taken; with fraction 0.3 the else branch decides instead.
                        if (Math.abs(fraction) > 0.5F) {
                            target = forward ? upperBound : lowerBound;
                        } else {
                            float distance = Math.abs(page);
                            Density currentDensity = pagerState.density;
                            EasingCurve easing = EasingValues.DEFAULT;
                            // The page position is compared with a threshold ratio: the smaller of
                            // 56 dp and half the page-plus-spacing size, divided by that size. At
                            // density 2 with 1000 px pages, that is min(112, 500) / 1000 = 0.112.
                            // Past the threshold the direction decides; before it, the bound
                            // nearer zero is picked.
                            boolean pickLower = distance >= Math.abs(Math.min(currentDensity.toPx(56.0F),
                                    pagerState.getPageSizeWithSpacing() / 2.0F) / pagerState.getPageSizeWithSpacing())
                                            ? forward
                                            : Math.abs(lowerBound) < Math.abs(upperBound);
                            target = pickLower ? lowerBound : upperBound;
                        }
                    } else if (flingDirection == 1) {
                        // A forward fling (positive velocity) snaps to the upper bound and a
                        // backward one to the lower bound, regardless of how far the drag went.
                        target = upperBound;
                    } else if (flingDirection == 2) {
                        target = lowerBound;
                    }
                    return target;
                }
                case 7: {
                    Function0 request = (Function0) this.captured;
                    Function1 body = (Function1) this.captured2;
                    Composer composer = (Composer) obj2;
                    composer.startReplaceGroup(759876635);
                    Object stateHolder = composer.rememberedValue();
                    if (stateHolder == empty) {
                        // The derived state reading the request lambda is created once per
                        // composition slot, so later reads track whatever state the lambda
                        // touches.
                        stateHolder = StateFactory.derivedStateOf(request);
                        composer.updateRememberedValue(stateHolder);
                    }
                    State current = (State) stateHolder;
                    Object repositoryHolder = composer.rememberedValue();
                    if (repositoryHolder == empty) {
                        // The animation holder starts at the offset current at creation time and
                        // uses the offset vector converter and visibility threshold, so an
                        // animation settles once it is within that threshold.
                        long initial = ((Offset) current.getValue()).packedValue;
                        Offset start = new Offset(initial);
                        TwoWayConverter converter = OffsetKt.VECTOR_CONVERTER;
                        long threshold = OffsetKt.VISIBILITY_THRESHOLD;
                        Offset thresholdOffset = new Offset(threshold);
                        repositoryHolder = new FlowRepository(start, converter, thresholdOffset, 8);
                        composer.updateRememberedValue(repositoryHolder);
                    }
                    FlowRepository repository = (FlowRepository) repositoryHolder;
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object effect = composer.rememberedValue();
                    if (repositoryChanged || effect == empty) {
                        // A launched effect keyed on Unit runs the flow lambda with the derived
                        // state and holder; it is only recreated when the holder instance changes.
                        effect = new FlowLambda(current, repository, null, 2);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeRenderer.launchedEffect((Function2) effect, composer, unit);
                    AnimationState selector = repository.stateValue;
                    boolean selectorChanged = composer.changed(selector);
                    Object valueProvider = composer.rememberedValue();
                    if (selectorChanged || valueProvider == empty) {
                        valueProvider = new KeyLambda(selector, 2);
                        composer.updateRememberedValue(valueProvider);
                    }
                    // The body receives a provider for the animated value instead of the value
                    // itself, and the modifier it returns is this branch's result.
                    Modifier result = (Modifier) body.invoke((Function0) valueProvider);
                    composer.end(false);
                    return result;
                }
                case 8: {
                    SignerSession session = (SignerSession) this.captured;
                    Function0 onSignOut = (Function0) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The public key is shown shortened to its first 12 encoded characters, an
                        // ellipsis and its last 6, so a 63-character key displays as 19
                        // characters.
                        String key = NavigationKt.encodeNpub(session.pubkey);
                        AppComponentsKt.ItemCard(
                                Helpers.concatThree(StringUtils.take(12, key), "\u2026", StringUtils.takeLast(6, key)),
                                null,
                                StringResources.formatted(R.string.signed_in_with, new Object[]{session.signerName},
                                        composer),
                                null, 0L, null, null, composer, 0, 122);
                        LayoutKit.divider(null, 0.0F, Palette.border, composer, 0, 3);
                        // The sign-out row carries a test tag and invokes the captured callback
                        // when clicked; the divider above separates it from the account row.
                        AppComponentsKt.ItemCard(StringResources.string(R.string.sign_out, composer),
                                SignatureUtils.withTestTag(modifier, "signOut"), null, onSignOut, 0L, null, null,
                                composer, 1572912, 52);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 9: {
                    SettingsState config = (SettingsState) this.captured;
                    Function1 onToggle = (Function1) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        String title = StringResources.string(R.string.background_any_network, composer);
                        String hint = StringResources.string(R.string.background_any_network_hint, composer);
                        SignerUiState networkSetting = config.network;
                        boolean anyNetwork = networkSetting.anyNetwork;
                        // The any-network switch reflects the stored flag but is disabled when the
                        // network mode is Never.
                        boolean enabled = networkSetting.mode != NetworkMode.Never;
                        AppComponentsKt.StatusCard(title, anyNetwork, onToggle,
                                SignatureUtils.withTestTag(modifier, "backgroundAnyNetwork"), hint, enabled, composer,
                                3072, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 10: {
                    TaskState task = (TaskState) this.captured;
                    TextStyle style = (TextStyle) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                        ErrorLogger logger = new ErrorLogger(9);
                        MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(
                                new SpacedAlignedArrangement(4.0F, true, logger), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = LayoutKit.materializeModifier(composer, modifier);
                        NodeFactory factory = ComposeNodeNames.CONSTRUCTOR;
                        // The row node is emitted by hand: a new node is created while the
                        // composer is inserting and the existing one is reused otherwise, and the
                        // setters then push measure policy, composition locals, key hash and
                        // modifier onto it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(ComposeNodeNames.SET_COMPOSITION_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdater.set(ComposeNodeNames.SET_COMPOSITE_KEY_HASH, composer, hash);
                        NodeUpdater.init(composer, ComposeNodeNames.APPLY_DEFAULTS);
                        NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, rowModifier);
                        ProgressInfo icon = task.icon;
                        // The two replace-group keys differ by one so the composer can tell the
                        // icon and no-icon branches apart when the icon appears or disappears
                        // between compositions.
                        if (icon == null) {
                            composer.startReplaceGroup(-1946412768);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1946412767);
                            // The icon is drawn at 14 dp, clipped to a circle, ahead of the label
                            // in the row.
                            VisibilityKt.image(VisibilityKt.painterResource(icon.iconRes, 0, composer),
                                    icon.description,
                                    Utils.clip(Sizes.size(modifier, 14.0F), RoundedCornerShapes.CIRCLE), null, null,
                                    0.0F, composer, 8);
                            composer.end(false);
                        }
                        BasicTextKt.text(task.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, style,
                                composer, 0, 27648, 106494);
                        // Passing true closes the node opened by startReusableNode, after the icon
                        // and the text have been emitted as its children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 11: {
                    Spannable spannable = (Spannable) this.captured;
                    SpanStyler styler = (SpanStyler) this.captured2;
                    SpanStyle params = (SpanStyle) obj;
                    int start = (Integer) obj2;
                    int end = (Integer) obj3;
                    FontFamilies families = params.fontFamily;
                    FontWeight requestedWeight = params.fontWeight;
                    // Missing span attributes get defaults before lookup: weight falls back to the
                    // default weight, style to 0 and synthesis to 65535.
                    FontWeight weight = requestedWeight == null ? FontWeight.DEFAULT : requestedWeight;
                    FontStyleValue paragraphStyle = params.fontStyle;
                    int fontStyle = paragraphStyle != null ? paragraphStyle.value : 0;
                    CharStyle charStyle = params.fontSynthesis;
                    int synthesis = charStyle != null ? charStyle.value : 65535;
                    FontCache cache = (FontCache) styler.fontCache;
                    FontMatch lookup = ((FontResolver) cache.resolver).resolve(families, weight, fontStyle, synthesis);
                    Typeface typeface;
                    // On a cache hit the typeface is taken directly; otherwise the lookup result
                    // is wrapped in a new holder chained to the previous one and stored as the
                    // cache's last result, and the typeface is read from that holder.
                    if (!(lookup instanceof FontMatchHit)) {
                        TypefaceHolder previous = cache.lastResult;
                        TypefaceHolder holder = new TypefaceHolder(lookup, previous);
                        cache.lastResult = holder;
                        typeface = (Typeface) holder.value;
                    } else {
                        typeface = (Typeface) ((FontMatchHit) lookup).value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take the typeface.
                    spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
                    return unit;
                }
                case 12: {
                    Function0 listState = (Function0) this.captured;
                    MutableInteractionSource source = (MutableInteractionSource) this.captured2;
                    Composer composer = (Composer) obj2;
                    composer.startReplaceGroup(-102778667);
                    Object scopeHolder = composer.rememberedValue();
                    if (scopeHolder == empty) {
                        scopeHolder = ComposeRenderer.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(scopeHolder);
                    }
                    EffectScope scope = (EffectScope) scopeHolder;
                    Object pressHolder = composer.rememberedValue();
                    if (pressHolder == empty) {
                        // Press state starts as null and is shared between the disposal lambda and
                        // the gesture handler, which both receive this same instance.
                        pressHolder = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(pressHolder);
                    }
                    MutableState pressState = (MutableState) pressHolder;
                    // Wrapping the list-state lambda in an updated state lets the gesture handler
                    // read the newest lambda without being rebuilt each time it changes.
                    MutableState currentListState = StateFactory.rememberUpdatedState(listState, composer);
                    boolean sourceChanged = composer.changed(source);
                    Object disposer = composer.rememberedValue();
                    if (sourceChanged || disposer == empty) {
                        disposer = new PointerLambda(pressState, source, 3);
                        composer.updateRememberedValue(disposer);
                    }
                    // The disposable effect is keyed on the interaction source, so its disposal
                    // lambda runs when the source changes or the modifier leaves composition.
                    ComposeRenderer.disposableEffect(source, (Function1) disposer, composer);
                    boolean handlerChanged = composer.changedInstance(scope) | composer.changed(source)
                            | composer.changed(currentListState);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        // The handler is rebuilt when the scope, source or updated-state holder
                        // changes, and pointerInput is keyed on the source as well.
                        handler = new PressGestureHandler(scope, pressState, source, currentListState);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier result = PointerInputs.pointerInput(modifier, source,
                            (PointerInputEventHandler) handler);
                    composer.end(false);
                    return result;
                }
                case 13: {
                    DeviceItem device = (DeviceItem) this.captured;
                    MutableState state = (MutableState) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Object onAction = composer.rememberedValue();
                        // The action lambda captures only the state, which is fixed for this
                        // instance, so it is created once and never invalidated.
                        if (onAction == empty) {
                            onAction = new ActionLambda(state, 13);
                            composer.updateRememberedValue(onAction);
                        }
                        ComposerUpdater.deviceRow(device, (Function0) onAction, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 14: {
                    List mirrors = (List) this.captured;
                    Function0 add = (Function0) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The mirror list gets 8 dp of padding and receives the captured add
                        // callback unchanged.
                        BoundsKt.mirrorList(mirrors, add, KProperty0Base.padding(modifier, 0.0F, 8.0F, 1), composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    Long checkedAt = (Long) this.captured;
                    CatalogState catalogItem = (CatalogState) this.captured2;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        long since = checkedAt;
                        // The clock state is recreated with the current time whenever the
                        // checked-at value changes, so the elapsed time restarts from a fresh now
                        // reading.
                        boolean sinceChanged = composer.changedLong(since);
                        Object clock = composer.rememberedValue();
                        if (sinceChanged || clock == empty) {
                            long now = System.currentTimeMillis();
                            clock = new LongState(now);
                            composer.updateRememberedValue(clock);
                        }
                        LongState nowState = (LongState) clock;
                        boolean nowChanged = composer.changed(nowState);
                        Object ticker = composer.rememberedValue();
                        if (nowChanged || ticker == empty) {
                            ticker = new ClockTicker(nowState, null, 1);
                            composer.updateRememberedValue(ticker);
                        }
                        // The ticker effect is keyed on checkedAt, so it restarts together with
                        // the clock.
                        ComposeRenderer.launchedEffect((Function2) ticker, composer, checkedAt);
                        long elapsed = nowState.getLongValue() - since;
                        // A checked-at time later than the clock is clamped to zero elapsed, which
                        // shows as just now.
                        if (elapsed < 0L) {
                            elapsed = 0L;
                        }
                        // Elapsed milliseconds choose the wording: under one minute is just now,
                        // under 60 minutes a minute count, under 48 hours an hour count, and
                        // anything older an absolute date. For example, 150000 ms gives 2 minutes
                        // ago, and 259200000 ms gives 72 hours, so the date is shown.
                        int minutes = (int) (elapsed / 60000L);
                        int hours = (int) (elapsed / 3600000L);
                        String timestamp;
                        if (minutes < 1) {
                            timestamp = StringBuilders.stringInGroup(composer, -524014307, R.string.checked_just_now,
                                    composer, false);
                        } else if (minutes < 60) {
                            composer.startReplaceGroup(-524012167);
                            timestamp = StringResources.plural(R.plurals.checked_minutes_ago, minutes,
                                    new Object[]{minutes}, composer);
                            composer.end(false);
                        } else if (hours < 48) {
                            composer.startReplaceGroup(-524009229);
                            timestamp = StringResources.plural(R.plurals.checked_hours_ago, hours,
                                    new Object[]{hours}, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-524006564);
                            Object[] args = new Object[1];
                            // Older checks show the checked-at instant as a medium date with a
                            // short time in the device's default locale and time zone.
                            args[0] = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                                    .format(new Date(since));
                            timestamp = StringResources.formatted(R.string.checked_at, args, composer);
                            composer.end(false);
                        }
                        // The banner's error flag is true only when the catalog status carries an
                        // error.
                        CatalogUi.CheckFailedBanner(timestamp, catalogItem.status.error != null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (digest lookup, stream reads) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable, checked
        // or not, propagates unchanged, and the declared return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
