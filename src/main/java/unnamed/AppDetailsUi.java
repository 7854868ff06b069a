/*
 * Compose UI pieces for an app's release details screen: five bottom sheets (stacks, confirm,
 * install, details, release details), each handed to actionSurface, plus an overflow menu and its
 * items, a catalog-indexed badge, a table of release facts, and the user stacks panel built from
 * stackRow. Every composable follows one protocol: open a restart group, pack a 3-bit change slot
 * per parameter into a flags word, run the body only when some slot is not "same" or bit 0 forces
 * it, and on exit register a restart block holding the caller's original changed word. Sheet
 * bodies are passed as remembered composable lambdas keyed by fixed integers. Layout nodes are
 * emitted by hand: start a reusable node, create or reuse it, then set measure policy, locals, key
 * hash and modifier before the children.
 */
package unnamed;

import android.content.res.Configuration;

import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * A holder for static composables and constants; it is never instantiated, and each method takes a
 * Composer plus a packed changed word as its last arguments.
 */
public abstract class AppDetailsUi {

    /**
     * A composition local whose default value comes from LocalFactory(9); a reader with no
     * provider above it gets that factory's value.
     */
    public static final ProvidableCompositionLocal defaultLocal =
            new ProvidableCompositionLocal(new LocalFactory(9));

    public static final float maxPanelWidth = 300f;

    /**
     * Shows the stacks picker in a sheet: it checks the three callbacks, computes change bits for
     * all five parameters, and when any of them differs it hands onDismiss and a remembered
     * StacksSheetContent to actionSurface.
     */
    public static final void stacksSheet(AppRelease release, PostState stacksState, Function1 onSelectStack, Function1 onCreateStack, Function0 onDismiss, Composer composer, int changed) {
        // getClass() on a null callback throws NullPointerException, so a missing callback fails
        // before any group is opened.
        onSelectStack.getClass();
        onCreateStack.getClass();
        onDismiss.getClass();
        // This restart group must be closed by endRestartGroup below on both the run and skip
        // paths, or the slot table goes out of step.
        composer.startRestartGroup(726665184);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, with release at bits 1-3. If the caller
        // left the slot empty, the composer compares against the last value and writes 4 for
        // changed or 2 for same; otherwise the caller's bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(release) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For stacksState, bit 0x40 in the caller's slot selects an identity comparison
            // (changedInstance); without it, the equality-based changed is used.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(stacksState) : composer.changedInstance(stacksState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectStack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCreateStack) ? 2048 : 1024;
        }
        // onDismiss sits in bits 13-15: 16384 means changed and 8192 means same.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        // The masked value equals 9362 only when each of the five slots reads "same" and bit 0 is
        // clear: 2+16+128+1024+8192 = 9362 = 0x2492. If release changed, its slot holds 4 instead
        // of 2, bit 1 drops out, the value no longer matches, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // flags >> 12 & 0xe moves onDismiss's slot from bits 13-15 down to bits 1-3, which is
            // actionSurface's first slot. The 0x30 fills the content slot, so actionSurface skips
            // comparing the freshly remembered lambda.
            actionSurface(onDismiss, SharedUtils.rememberCachedHolder(1100421852, new StacksSheetContent(release, stacksState, onSelectStack, onCreateStack, onDismiss), composer), composer, flags >> 12 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing will restart this call. Otherwise the block re-invokes it
        // with the same arguments and the caller's raw changed word rather than flags, so the
        // restart recomputes every comparison.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StacksSheetRestart(release, stacksState, onSelectStack, onCreateStack, onDismiss, changed, 0);
        }
    }

    /**
     * Renders an overflow icon button with a dropdown of actions. Whether the menu is open lives
     * in a remembered Boolean state that starts false; the button and the menu's dismiss handler
     * each get a remembered lambda over that state.
     */
    public static final void moreActionsMenu(boolean installed, Function0 onOpenAction, Function0 onDetailsAction, Function0 onExtraAction, Function0 onStackAction, Function0 onReportAction, Function0 onRemoveAction, String testTag, Modifier modifier, Composer composer, int changed) {
        // Only these three arguments are null-checked. The other four callbacks go straight into
        // MoreActionsContent.
        onOpenAction.getClass();
        onDetailsAction.getClass();
        testTag.getClass();
        composer.startRestartGroup(-1280972632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(installed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDetailsAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onExtraAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStackAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onReportAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRemoveAction) ? 1048576 : 524288;
        }
        // testTag takes bits 22-24 (8388608 changed, 4194304 same). OR-ing 0x6000000 fills
        // modifier's slot at bits 25-27 without any comparison, so modifier never counts as
        // changed.
        int flags = ((0xc00000 & changed) == 0 ? dirty | (composer.changed(testTag) ? 8388608 : 4194304) : dirty) | 0x6000000;
        Modifier restartModifier;
        // 0x2492493 masks bit 0 and the low bit of each of the nine slots; the result equals
        // 38347922 (0x2492492) only when every slot reads "same" and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            // On first composition rememberedValue returns the Empty sentinel, so the state is
            // created once, stored, and then reused on every recomposition.
            Object expandedValue = composer.rememberedValue();
            PlatformHelper platformHelper = ComposerEmpty.Empty;
            if (expandedValue == platformHelper) {
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // The button and dropdown share one Box node aligned TopStart; it is built from
            // Default rather than the modifier argument.
            BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(CoroutineContext.TopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion Default = ModifierCompanion.Default;
            Modifier composedModifier = RememberHelper.composedModifier(composer, Default);
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory constructor = ComposeNodeNames.Constructor;
            // Node emission order matters: startReusableNode, createNode while inserting or
            // useNode while recomposing, then the setters. The node is closed by endGroup(true)
            // after the dropdown.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(ComposeNodeNames.setDensity, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.runBlock(composer, ComposeNodeNames.setModifierBlock);
            NodeUpdater.set(ComposeNodeNames.setModifier, composer, composedModifier);
            String description = StringResources.stringResource(R.string.more_actions, composer);
            // The test tag goes on the icon button only, not on the surrounding box.
            Modifier buttonModifier = ObjectUtils.withTestTag(Default, testTag);
            // This lambda is remembered with no keys, so it is built once over expanded; that
            // holds because expanded is itself remembered once above.
            Object openMenu = composer.rememberedValue();
            if (openMenu == platformHelper) {
                openMenu = new ClickLambda(expanded, 18);
                composer.updateRememberedValue(openMenu);
            }
            AppComponentsKt.IconButton(R.drawable.ic_more, description, (Function0) openMenu, buttonModifier, ButtonVariant.Ghost, composer, 24960);
            // Reading the state here subscribes this restart scope, so flipping expanded
            // recomposes the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == platformHelper) {
                dismissMenu = new ClickLambda(expanded, 19);
                composer.updateRememberedValue(dismissMenu);
            }
            // installed and all six action callbacks are used only inside MoreActionsContent,
            // together with expanded; this method does not branch on any of them.
            Menus.dropdownMenu(isExpanded, (Function0) dismissMenu, null, 0L, null, null, null, ColorsKt.surface, 0.0F,
                    SharedUtils.rememberCachedHolder(1717237395, new MoreActionsContent(onDetailsAction, installed, onOpenAction, onStackAction, onReportAction, onRemoveAction, onExtraAction, expanded), composer), composer, 48);
            composer.endGroup(true);
            // After the body has run, the restart block records Default as the modifier. On the
            // skip path it keeps the caller's modifier.
            restartModifier = Default;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MoreActionsRestart(installed, onOpenAction, onDetailsAction, onExtraAction, onStackAction, onReportAction, onRemoveAction, testTag, restartModifier, changed);
        }
    }

    /**
     * Shows a verified-style badge saying the app is indexed by a catalog. The badge body names
     * the catalog when one is known, and a link lambda is added only when catalogUrl is non-null.
     */
    public static final void catalogIndexedCard(String appName, String catalogName, String catalogUrl, Modifier modifier, Composer composer, int changed) {
        // Only appName must be non-null; catalogName and catalogUrl may be null and are handled
        // below.
        appName.getClass();
        composer.startRestartGroup(697792950);
        // The first three slots are always compared here, whatever the caller passed for them;
        // only modifier's slot at bits 10-12 honours the caller's bits.
        int dirty = (composer.changed(appName) ? 4 : 2) | changed | (composer.changed(catalogName) ? 32 : 16) | (composer.changed(catalogUrl) ? 256 : 128);
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        // 0x493 covers bit 0 and the low bits of four slots; 2+16+128+1024 = 1170 means all four
        // are the same and the body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Only a trailing "." is removed: a resource text "Indexed." becomes "Indexed", and
            // text with no final period stays unchanged.
            String title = TextUtils.removeSuffix(StringResources.stringResource(R.string.catalog_indexed, composer), ".");
            String body;
            // A catalog name with visible text picks the two-argument string. Null, "" and "   "
            // all fall through to the string that takes only appName.
            if (catalogName != null && !TextUtils.isBlank(catalogName)) {
                // Each branch opens a replace group with its own key, so switching between named
                // and unnamed text replaces the slots instead of misreading them.
                composer.startReplaceGroup(564138903);
                body = StringResources.formattedStringResource(R.string.catalog_indexed_named, new Object[]{appName, catalogName}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(564136809);
                body = StringResources.formattedStringResource(R.string.catalog_indexed_body, new Object[]{appName}, composer);
                composer.endGroup(false);
            }
            ComposableLambdaImpl linkContent;
            if (catalogUrl == null) {
                // The null branch still opens and closes an empty group so both branches keep the
                // same group shape.
                composer.startReplaceGroup(308572280);
                composer.endGroup(false);
                linkContent = null;
            } else {
                composer.startReplaceGroup(308572281);
                // CatalogLinkContent captures both names and the URL; the lambda is remembered
                // under a fixed key, so its identity survives recomposition.
                linkContent = SharedUtils.rememberCachedHolder(-1777449152, new CatalogLinkContent(catalogName, appName, catalogUrl, 3, false), composer);
                composer.endGroup(false);
            }
            // flags >> 3 & 0x380 moves modifier's slot from bits 10-12 to bits 7-9, the slot of
            // VerifiedBadge's third argument, which is the modifier.
            AppComponentsKt.VerifiedBadge(title, false, modifier, body, true, linkContent, composer, flags >> 3 & 0x380 | 0x6030, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CatalogCardRestart(appName, catalogName, catalogUrl, modifier, changed, 1);
        }
    }

    /**
     * Shows a confirmation sheet with a title, message list, optional note and one confirm button.
     * Bit 0x20 of defaults means variant was omitted, and then ButtonVariant.Primary is used.
     */
    public static final void confirmSheet(String title, List messages, String confirmLabel, Function0 onConfirm, Function0 onDismiss, ButtonVariant variant, String note, Composer composer, int changed, int defaults) {
        // title, confirmLabel and both callbacks are checked; messages, variant and note may be
        // null.
        title.getClass();
        confirmLabel.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-721492379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // messages honours bit 0x40 of its slot to pick an identity comparison over an
            // equality one.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(messages) : composer.changedInstance(messages)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // For an omitted variant, its slot is set to 196608 (0x30000) with no comparison, and its
        // low bit counts as "same" in the mask below.
        int variantDefault = defaults & 0x20;
        int variantFlags = 196608;
        if (variantDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // A given variant is compared by ordinal, with null mapped to -1, so two null
                // variants compare as equal.
                variantFlags = composer.changedInt(variant == null ? -1 : variant.ordinal()) ? 131072 : 65536;
                dirty |= variantFlags;
            }
        } else {
            dirty |= variantFlags;
        }
        // note uses bits 19-21: 1048576 for changed and 524288 for same.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changed(note) ? 1048576 : 524288) : dirty;
        ButtonVariant actualVariant;
        // 0x92493 covers bit 0 and the low bits of all seven slots; 599186 is 0x92492, meaning
        // every slot is the same.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // The default is resolved inside the body. On skip, the caller's possibly null variant
            // is kept, and the restart block gets it along with defaults, so a restart resolves
            // the default again.
            if (variantDefault != 0) {
                actualVariant = ButtonVariant.Primary;
            } else {
                actualVariant = variant;
            }
            // flags >> 12 & 0xe moves onDismiss's slot (bits 13-15) into actionSurface's first
            // slot.
            actionSurface(onDismiss, SharedUtils.rememberCachedHolder(-128429847, new ConfirmSheetContent(title, messages, note, confirmLabel, onConfirm, actualVariant, onDismiss), composer), composer, flags >> 12 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
            actualVariant = variant;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmSheetRestart(title, messages, confirmLabel, onConfirm, onDismiss, actualVariant, note, changed, defaults);
        }
    }

    /**
     * Builds a list of label and value rows from the release and its JSON, then lays them out in a
     * rounded card. Each row after the first is preceded by a divider, rows with a valid link open
     * it through onOpenLink, and copyable rows get a small copy button. Optional facts with no
     * value get no row at all.
     */
    public static final void releaseDetails(AppRelease release, Function1 onOpenLink, Composer composer, int changed) {
        // No null check here: a null release throws as soon as json is read.
        JSONObject json = release.json;
        composer.startRestartGroup(648781668);
        // Neither slot honours the caller's bits; both arguments are always compared by identity.
        int flags = changed | (composer.changedInstance(release) ? 4 : 2) | (composer.changedInstance(onOpenLink) ? 32 : 16);
        // 0x13 covers bit 0 and the two low slot bits; 2+16 = 18 means nothing changed.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // List building sits in its own replace group because each row label reads a string
            // resource through the composer.
            composer.startReplaceGroup(708928767);
            ListBuilder builder = CollectionUtils.createListBuilder();
            // The date comes from "release_created_at" when present; JSONObject.optLong falls back
            // to release.createdAt when the key is missing or not numeric.
            builder.add(new DetailRow(StringResources.stringResource(R.string.release_date, composer), DateFormats.formatTimestamp(json.optLong("release_created_at", release.createdAt)), null, 4));
            long sizeBytes = json.optLong("size", 0L);
            Number sizeValue = sizeBytes;
            // A missing "size" yields 0, so zero and negative sizes both leave out the Size row.
            if (sizeBytes <= 0L) {
                sizeValue = null;
            }
            String sizeText;
            if (sizeValue != null) {
                long bytes = sizeValue.longValue();
                List sizeUnits = JsonHelpers.sizeUnits;
                // Decimal units: 1 KB = 1000 B
                if (bytes >= 1000000L) {
                    // Locale.ROOT keeps the decimal point a '.' on every device. Examples:
                    // 2,500,000 bytes gives "2.5 MB", 1,499 gives round(1.499) = "1 KB", 999,999
                    // gives round(999.999) = "1000 KB", and 999 gives "999 B".
                    sizeText = String.format(Locale.ROOT, "%.1f MB",
                            Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1));
                } else if (bytes >= 1000L) {
                    sizeText = Math.round(bytes / 1000.0) + " KB";
                } else {
                    sizeText = bytes + " B";
                }
            } else {
                sizeText = null;
            }
            // These two steps fold null and blank into null, so the single null check below
            // decides whether the row is added.
            if (sizeText == null) {
                sizeText = "";
            }
            if (TextUtils.isBlank(sizeText)) {
                sizeText = null;
            }
            // The two branches use different group keys even though one is empty, so gaining or
            // losing the row does not shift later slots.
            if (sizeText == null) {
                composer.startReplaceGroup(-675310463);
            } else {
                composer.startReplaceGroup(-675310462);
                builder.add(new DetailRow(StringResources.stringResource(R.string.size, composer), sizeText, null, 4));
            }
            composer.endGroup(false);
            long versionCode = release.versionCode;
            Number versionValue = versionCode;
            // A version code of zero or below gets no row.
            if (versionCode <= 0L) {
                versionValue = null;
            }
            if (versionValue == null) {
                composer.startReplaceGroup(-675191826);
            } else {
                composer.startReplaceGroup(-675191825);
                long code = versionValue.longValue();
                builder.add(new DetailRow(StringResources.stringResource(R.string.version_code, composer), String.valueOf(code), null, 4));
            }
            composer.endGroup(false);
            String channel = release.channel;
            // Both a null and a blank channel leave out the Channel row.
            if (channel == null || TextUtils.isBlank(channel)) {
                channel = null;
            }
            if (channel == null) {
                composer.startReplaceGroup(-675049474);
            } else {
                composer.startReplaceGroup(-675049473);
                builder.add(new DetailRow(StringResources.stringResource(R.string.channel, composer), channel, null, 4));
            }
            composer.endGroup(false);
            // The app id row is the only one, besides the date, that is added unconditionally.
            builder.add(new DetailRow(StringResources.stringResource(R.string.app_id, composer), release.appId, null, 12));
            String sha256 = release.apkSha256();
            if (sha256 == null) {
                composer.startReplaceGroup(-674884275);
            } else {
                composer.startReplaceGroup(-674884274);
                builder.add(new DetailRow(StringResources.stringResource(R.string.apk_sha256, composer), sha256, null, 12));
            }
            composer.endGroup(false);
            String certificate = release.signingCertificate;
            if (certificate == null) {
                composer.startReplaceGroup(-674791740);
            } else {
                composer.startReplaceGroup(-674791739);
                builder.add(new DetailRow(StringResources.stringResource(R.string.signing_certificate, composer), certificate, null, 12));
            }
            composer.endGroup(false);
            composer.startReplaceGroup(708953426);
            // The first certificate is the current one, the rest are earlier ones
            for (String previous : (List<String>) ListUtils.drop(1, release.certificateHashes())) {
                // Every previous certificate gets its own row under the same label. A list of one
                // hash, or none, gives no rows; three hashes give two.
                builder.add(new DetailRow(StringResources.stringResource(R.string.previous_certificates, composer), previous, null, 12));
            }
            composer.endGroup(false);
            // A download URL row appears only when the helper finds a value for "download_url".
            String downloadUrl = JsonHelpers.optStringOrNull(json, "download_url");
            if (downloadUrl == null) {
                composer.startReplaceGroup(-674577685);
            } else {
                composer.startReplaceGroup(-674577684);
                builder.add(new DetailRow(StringResources.stringResource(R.string.download_url, composer), downloadUrl, null, 12));
            }
            composer.endGroup(false);
            String repository = release.repository;
            if (repository == null) {
                composer.startReplaceGroup(-674488126);
            } else {
                composer.startReplaceGroup(-674488125);
                // The repository is passed both as value and as link; a row's link is only used if
                // it passes the isLink check in the layout loop.
                builder.add(new DetailRow(StringResources.stringResource(R.string.repository, composer), repository, repository, 8));
            }
            composer.endGroup(false);
            String license = JsonHelpers.optStringOrNull(json, "license");
            if (license == null) {
                composer.startReplaceGroup(-674392770);
            } else {
                composer.startReplaceGroup(-674392769);
                builder.add(new DetailRow(StringResources.stringResource(R.string.license, composer), license, null, 4));
            }
            composer.endGroup(false);
            // build turns the builder into the row list; the endGroup right after closes the
            // replace group opened before list building.
            ListBuilder rows = CollectionUtils.build(builder);
            composer.endGroup(false);
            // The remembered copier is shared by every copy button in the card.
            Function2 copier = ClipboardHelpers.rememberCopier(composer);
            ModifierCompanion Default = ModifierCompanion.Default;
            // The card fills the width, is clipped to 14-radius corners, and is painted with the
            // card background colour.
            Modifier cardModifier = BackgroundKt.background(ResultUtils.clip(SizeKt.fillMaxWidth(Default, 1.0F), RoundedCornerShapes.allCorners(14.0F)), ColorsKt.cardBackground, Shapes.rectangle);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, CoroutineContext.Top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier composedModifier = RememberHelper.composedModifier(composer, cardModifier);
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory constructor = ComposeNodeNames.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(ComposeNodeNames.setDensity, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.runBlock(composer, ComposeNodeNames.setModifierBlock);
            NodeUpdater.set(ComposeNodeNames.setModifier, composer, composedModifier);
            composer.startReplaceGroup(293759004);
            // Iteration is manual with a running index. The index < 0 check throws once the
            // counter wraps past Integer.MAX_VALUE.
            ListIterator iterator = rows.listIterator(0);
            int index = 0;
            while (true) {
                ListBuilderIterator rowIterator = (ListBuilderIterator) iterator;
                if (!rowIterator.hasNext()) {
                    break;
                }
                Object next = rowIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                DetailRow row = (DetailRow) next;
                // A divider is drawn only before rows after the first, so n rows get n-1 dividers;
                // the first row still opens an empty group to keep the shape.
                if (index > 0) {
                    composer.startReplaceGroup(-1069676277);
                    RememberHelper.divider(null, 0.0F, ColorsKt.divider, composer, 0, 3);
                } else {
                    composer.startReplaceGroup(1199806457);
                }
                composer.endGroup(false);
                String link = row.link;
                // A link that fails UrlUtils.isLink is dropped, and the row then renders as plain,
                // non-clickable text in the primary colour.
                if (link == null || !UrlUtils.isLink(link)) {
                    link = null;
                }
                VerticalAlignment start = CoroutineContext.Start;
                Shape rowSpacing = new Shape(12.0F, true, new Assertions(9));
                // Each row fills the width, is at least 44 tall, and has 12 of horizontal padding.
                Modifier rowModifier = PaddingKt.paddingSymmetric(SizeKt.defaultMinSize(SizeKt.fillMaxWidth(Default, 1.0F), 44.0F, 0.0F, 2), 12.0F, 0.0F, 2);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, start, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowComposed = RememberHelper.composedModifier(composer, rowModifier);
                ComposeNodeCompanion.Companion.getClass();
                NodeFactory rowConstructor = ComposeNodeNames.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setDensity = ComposeNodeNames.setDensity;
                NodeUpdater.set(setDensity, composer, rowLocals);
                Integer rowKeyHash = rowHash;
                NodeSetter setCompositeKeyHash = ComposeNodeNames.setCompositeKeyHash;
                NodeUpdater.set(setCompositeKeyHash, composer, rowKeyHash);
                NodeSetter setModifierBlock = ComposeNodeNames.setModifierBlock;
                NodeUpdater.runBlock(composer, setModifierBlock);
                NodeSetter setModifier = ComposeNodeNames.setModifier;
                NodeUpdater.set(setModifier, composer, rowComposed);
                String label = row.label;
                long labelColor = ColorsKt.textSecondary;
                ProvidableCompositionLocal typographyLocal = SharedPool.DEFAULT;
                // The label is drawn in the secondary colour using the theme's labelMedium style.
                Label.text(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        TextStyle.of(((Typography) composer.consume(typographyLocal)).labelMedium, 0L, 0L, null, null, null, TextUnits.sp(0), 0L, null, 16777087), composer, 0, 24576,
                        114682);
                Shape valueSpacing = new Shape(4.0F, true, new Assertions(8));
                Modifier valueRowModifier = RowModifiers.fill();
                RowMeasurePolicy valuePolicy = RowKt.rowMeasurePolicy(valueSpacing, start, composer, 48);
                int valueHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap valueLocals = composer.currentCompositionLocalMap();
                Modifier valueComposed = RememberHelper.composedModifier(composer, valueRowModifier);
                // The value and the copy button share a nested row inside the label row; it reuses
                // rowConstructor and the same setters.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, valuePolicy);
                NodeUpdater.set(setDensity, composer, valueLocals);
                ComposeHelpers.updateCompositeKeyHash(valueHash, composer, setCompositeKeyHash, composer, setModifierBlock);
                NodeUpdater.set(setModifier, composer, valueComposed);
                String value = row.value;
                // Link rows use the accent colour so they read as tappable.
                long valueColor = link != null ? ColorsKt.accent : ColorsKt.textPrimary;
                TextStyle valueStyle = TextStyle.of(((Typography) composer.consume(typographyLocal)).bodyMedium, 0L, 0L, null, null, null, 0L, 0L, null, 16777151);
                Modifier weight = new WeightElement(1.0F, false);
                PlatformHelper platformHelper = ComposerEmpty.Empty;
                Modifier clickModifier;
                if (link != null) {
                    composer.startReplaceGroup(735646670);
                    // (flags & 0x70) == 32 means onOpenLink's slot reads "changed". Together with
                    // the link comparison, this rebuilds the remembered opener when either the
                    // callback or the URL differs.
                    boolean linkChanged = (flags & 0x70) == 32 | composer.changed(link);
                    Object openLink = composer.rememberedValue();
                    if (linkChanged || openLink == platformHelper) {
                        openLink = new OpenLinkLambda(onOpenLink, link, 3);
                        composer.updateRememberedValue(openLink);
                    }
                    // Only link rows get the clickable modifier; other rows use Default, which
                    // adds nothing.
                    clickModifier = CoroutineHelpers.clickable(Default, false, null, null, (Function0) openLink, 15);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(735647769);
                    composer.endGroup(false);
                    clickModifier = Default;
                }
                // The weight makes the value take the row's remaining width, which keeps the copy
                // button at the end.
                Label.text(value, weight.then(clickModifier), valueColor, 0L, null, 0L, new TextAlign(6), 0L, 5, false, 1, 0, null, valueStyle, composer, 0, 24960, 109560);
                // The copy button appears only for rows whose copyable flag is set.
                if (row.copyable) {
                    composer.startReplaceGroup(1330342011);
                    // The description joins the localized copy word, a space and the row label; it
                    // serves as both the click label and the icon's content description.
                    String copyDescription = ComposeHelpers.concat(StringResources.stringResource(R.string.copy, composer), " ", row.label);
                    Alignment center = CoroutineContext.Center;
                    Modifier copyClip = ResultUtils.clip(SizeKt.size(Default, 24.0F), RoundedCornerShapes.full);
                    Role role = new Role(0);
                    // The copy lambda is rebuilt whenever the copier or this row differs from the
                    // last composition.
                    boolean copyChanged = composer.changed(copier) | composer.changed(row);
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == platformHelper) {
                        copyAction = new CopyLambda(copier, row, 3);
                        composer.updateRememberedValue(copyAction);
                    }
                    Modifier copyModifier = CoroutineHelpers.clickable(copyClip, false, copyDescription, role, (Function0) copyAction, 9);
                    BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxComposed = RememberHelper.composedModifier(composer, copyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setDensity, composer, boxLocals);
                    ComposeHelpers.updateCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer, setModifierBlock);
                    NodeUpdater.set(setModifier, composer, boxComposed);
                    // A 12-size copy icon tinted with the label colour sits centred in a 24-size
                    // circular touch area.
                    CaptionText.Label(PainterResources.painterResource(R.drawable.ic_copy, 0, composer), copyDescription, SizeKt.size(Default, 12.0F), labelColor, composer, 392, 0);
                    // The closes mirror the opens: the copy box node, then the copyable replace
                    // group; below them, the value row node and then the outer row node.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1331162705);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(true);
                index = nextIndex;
            }
            // This closes the replace group opened before the loop, and the next line closes the
            // card's column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReleaseDetailsRestart(release, onOpenLink, changed, 1);
        }
    }

    /**
     * Shows the install sheet for a release. It tracks ten parameters in 3-bit slots up to bits
     * 28-30, and passes everything to InstallSheetContent through actionSurface. A message is
     * marked for display only while the install is pending.
     */
    public static final void installScreen(AppRelease release, ReleaseInfo info, InstallState installState, Function0 onAction, Function0 onDismiss, Function0 onCancel, String message, UpdateState updateState, Function0 onViewDetails, Function1 onOpenLink, Composer composer,
            int changed) {
        // Only onAction and onDismiss are null-checked; the others may be null as far as this
        // method is concerned.
        onAction.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1910638243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(release) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // installState honours bit 0x200 of its slot to pick an identity comparison.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(installState) : composer.changedInstance(installState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(message) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // updateState honours bit 0x1000000 of its slot in the same way.
            dirty |= ((0x1000000 & changed) == 0 ? composer.changed(updateState) : composer.changedInstance(updateState)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onViewDetails) ? 67108864 : 33554432;
        }
        int flags = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(onOpenLink) ? 536870912 : 268435456) : dirty;
        boolean pending = false;
        // 0x12492493 covers bit 0 and all ten low slot bits; 306783378 (0x12492492) means every
        // slot reads "same".
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            // The defaults group has nothing to compute. When bit 0 of changed is set and the
            // defaults are still valid, its contents are skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // pending stays false, so showMessage is true only for a PendingInstallState with a
            // non-null message; a pending state with a null message gives false.
            boolean showMessage = (Object) installState instanceof PendingInstallState && message != null ? true : pending;
            // onDismiss, the fifth parameter at bits 13-15, is shifted into actionSurface's first
            // slot.
            actionSurface(onDismiss, SharedUtils.rememberCachedHolder(1553964327, new InstallSheetContent(installState, release, info, updateState, onViewDetails, onOpenLink, onCancel, showMessage, message, onAction), composer), composer, flags >> 12 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InstallSheetRestart(release, info, installState, onAction, onDismiss, onCancel, message, updateState, onViewDetails, onOpenLink, changed);
        }
    }

    /**
     * Renders one menu item with a text and an icon lambda that share one tint. Bit 0x10 of
     * defaults means color was omitted and textPrimary is used.
     */
    public static final void actionMenuItem(int iconRes, String label, Function0 onClick, String testTag, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1146796824);
        // The icon, label and onClick slots are always compared here; the caller's bits for them
        // are only OR-ed in.
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int colorFlags;
        // When color is defaulted its slot reads 8192 (same) without comparing, since the passed
        // value is replaced in the body.
        if ((defaults & 0x10) == 0 && composer.changedLong(color)) {
            colorFlags = 16384;
        } else {
            colorFlags = 8192;
        }
        int flags = dirty | colorFlags;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            // On a restart with valid defaults the passed color is kept as it is; 0xe000 is
            // cleared so a defaulted color's slot no longer carries change bits.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // A fresh call with the default bit set switches to textPrimary and clears that
                // slot too.
                color = ColorsKt.textPrimary;
                flags &= ~0xe000;
            }
            composer.endDefaults();
            Modifier itemModifier = ObjectUtils.withTestTag(ModifierCompanion.Default, testTag);
            // Both lambdas capture color, so the text and icon share one tint. flags >> 3 & 0x70
            // moves onClick's slot (bits 7-9) to bits 4-6, the callee's second slot, which is the
            // click handler.
            Menus.menuItem(SharedUtils.rememberCachedHolder(760848152, new MenuItemText(color, label), composer), onClick, itemModifier, SharedUtils.rememberCachedHolder(-373895307, new MenuItemIcon(color, iconRes), composer), false, null, null, composer,
                    flags >> 3 & 0x70 | 0xc06, 496);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuItemRestart(iconRes, label, onClick, testTag, color, changed, defaults);
        }
    }

    /**
     * Shows the full details sheet. It caps its height from the screen configuration and passes
     * release, info, content state, update state and callbacks to DetailsSheetContent through
     * actionSurface.
     */
    public static final void detailsSheet(AppRelease release, ReleaseInfo info, SheetContentState contentState, Function1 onOpenLink, Function1 onNavigate, Function0 onDismiss, UpdateState updateState, Function0 onViewDetails, Composer composer, int changed) {
        // The three callbacks must be non-null; release, info, contentState and updateState are
        // not checked here.
        onOpenLink.getClass();
        onNavigate.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1645242677);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(release) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contentState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenLink) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // updateState honours bit 0x200000 to pick an identity comparison.
            dirty |= ((0x200000 & changed) == 0 ? composer.changed(updateState) : composer.changedInstance(updateState)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onViewDetails) ? 8388608 : 4194304;
        }
        // The run test uses dirty directly: 0x492493 covers bit 0 and eight low slot bits, and
        // 4793490 (0x492492) means none changed.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The sheet may take up to 80% of the screen height
            float maxHeight = ((Configuration) composer.consume(AndroidLocals.LocalConfiguration)).screenHeightDp * 0.8F;
            // On an 800-tall configuration, maxHeight is 640, captured by value into the content.
            // onDismiss's slot at bits 16-18 shifted by 15 becomes actionSurface's first slot.
            actionSurface(onDismiss, SharedUtils.rememberCachedHolder(245077177, new DetailsSheetContent(maxHeight, release, info, updateState, onViewDetails, onOpenLink, contentState, onNavigate), composer), composer, dirty >> 15 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailsSheetRestart(release, info, contentState, onOpenLink, onNavigate, onDismiss, updateState, onViewDetails, changed);
        }
    }

    /**
     * Shows only the release facts in a sheet, using the same height cap as detailsSheet, with
     * ReleaseDetailsSheetContent as its body.
     */
    public static final void releaseDetailsSheet(AppRelease release, Function1 onOpenLink, Function0 onDismiss, Composer composer, int changed) {
        onOpenLink.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1505385828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(release) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenLink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 covers bit 0 and three low slot bits; 2+16+128 = 146 means release, onOpenLink and
        // onDismiss are all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Reading LocalConfiguration subscribes this call, so a new configuration recomposes
            // it with a fresh cap, e.g. a height of 700 gives 560.
            float maxHeight = ((Configuration) composer.consume(AndroidLocals.LocalConfiguration)).screenHeightDp * 0.8F;
            // onDismiss sits at bits 7-9, so >> 6 & 0xe lands it in actionSurface's first slot.
            actionSurface(onDismiss, SharedUtils.rememberCachedHolder(911243416, new ReleaseDetailsSheetContent(maxHeight, release, onOpenLink, 0), composer), composer, dirty >> 6 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReleaseDetailsSheetRestart(release, onOpenLink, onDismiss, changed, 3);
        }
    }

    /**
     * Lays out a titled section as a full-width column: a divider, a caption with 4 of top
     * padding, then the caller's content. Bit 2 of defaults means modifier was omitted, and then
     * Default is used.
     */
    public static final void labelSection(String title, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-802079488);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        // An omitted modifier gets slot value 48 with no comparison, since it is replaced inside
        // the body.
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier1 = modifier;
        } else if ((changed & 48) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion Default = ModifierCompanion.Default;
            // The default is swapped in only inside the body, so the modifier1 saved for a restart
            // is Default after a defaulted run.
            if (modifierDefault != 0) {
                modifier1 = Default;
            }
            Modifier then = SizeKt.fillMaxWidth(modifier1, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Shape(12.0F, true, new Assertions(9)), CoroutineContext.Top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier composedModifier = RememberHelper.composedModifier(composer, then);
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory constructor = ComposeNodeNames.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(ComposeNodeNames.setDensity, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.runBlock(composer, ComposeNodeNames.setModifierBlock);
            NodeUpdater.set(ComposeNodeNames.setModifier, composer, composedModifier);
            RememberHelper.divider(null, 0.0F, ColorsKt.divider, composer, 0, 3);
            // dirty & 0xe hands title's slot straight to caption's first slot.
            CaptionText.caption(title, PaddingKt.paddingLtrb(Default, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, dirty & 0xe, 0);
            Integer contentChanged = 54;
            // content runs inside this column node, after the caption and before the node is
            // closed.
            content.invoke(ComposableLambdaWrapper.Default, composer, contentChanged);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelSectionLambda(title, modifier1, content, changed, defaults);
        }
    }

    /**
     * Draws one stack row: the title fills the row, followed by a spinner when isSelected is true,
     * else the trailing icon if one is given, else nothing. While isSelected is true the row's
     * clickable is disabled.
     */
    public static final void stackRow(String title, Integer trailingIcon, boolean isSelected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1215263652);
        // title and trailingIcon are always compared; the caller's bits for them are only OR-ed
        // in.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(trailingIcon) ? 32 : 16);
        int flags = ((changed & 384) == 0 ? dirty | (composer.changedBoolean(isSelected) ? 256 : 128) : dirty) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            flags |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 is 0x2493; 9362 means all five slots read the same.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            VerticalAlignment start = CoroutineContext.Start;
            // The modifier chain runs from the caller's modifier: full width, at least 44 tall,
            // clipped to 14-radius corners, clickable unless selected, then 4 of horizontal
            // padding.
            Modifier paddingSymmetric = PaddingKt.paddingSymmetric(CoroutineHelpers.clickable(ResultUtils.clip(SizeKt.defaultMinSize(SizeKt.fillMaxWidth(modifier, 1.0F), 44.0F, 0.0F, 2), RoundedCornerShapes.allCorners(14.0F)), !isSelected, null, new Role(0), onClick, 10),
                    4.0F, 0.0F, 2);
            RowMeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, start, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rememberCompositionContext2 = composer.currentCompositionLocalMap();
            Modifier rememberComposedModifier = RememberHelper.composedModifier(composer, paddingSymmetric);
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory constructor = ComposeNodeNames.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, rememberRowMeasurePolicy);
            NodeUpdater.set(ComposeNodeNames.setDensity, composer, rememberCompositionContext2);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.runBlock(composer, ComposeNodeNames.setModifierBlock);
            NodeUpdater.set(ComposeNodeNames.setModifier, composer, rememberComposedModifier);
            long textColor = ColorsKt.textPrimary;
            TextStyle style = ((Typography) composer.consume(SharedPool.DEFAULT)).bodyLarge;
            // The weight with fill set lets the title take all width the trailing element leaves;
            // flags & 14 passes title's slot through.
            Label.text(title, new WeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, flags & 14, 24960,
                    110584);
            ModifierCompanion Default = ModifierCompanion.Default;
            // The spinner takes priority, so a selected row hides its icon even when trailingIcon
            // is non-null.
            if (isSelected) {
                composer.startReplaceGroup(1017714470);
                CaptionText.spinner(6, 0, composer, SizeKt.size(Default, 20.0F));
                composer.endGroup(false);
            } else if (trailingIcon != null) {
                composer.startReplaceGroup(1484446165);
                // (flags >> 3) & 14 moves trailingIcon's slot (bits 4-6) into painterResource's
                // first slot.
                Painter painter = PainterResources.painterResource(trailingIcon, (flags >> 3) & 14, composer);
                long tint = ColorsKt.accent;
                CaptionText.Label(painter, null, SizeKt.size(Default, 20.0F), tint, composer, 440, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1484560834);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StackRowLambda(title, trailingIcon, isSelected, onClick, modifier, changed);
        }
    }

    /**
     * Lists the user's stacks with a create-new flow. Two rememberSaveable states hold whether the
     * create form is open and the typed name; a keyed effect gets both when resetKey changes.
     * busyStackId drives spinners and blocks creation, and error renders under the list.
     */
    public static final void userStacksPanel(String selectedStackId, PostState state, Function1 onSelect, Function1 onCreate, Composer composer, int changed) {
        composer.startRestartGroup(-925523471);
        // None of the four slots honours the caller's bits; every argument is compared on each
        // call.
        int flags = changed | (composer.changed(selectedStackId) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onCreate) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object[] objArr = new Object[0];
            // The factory is remembered so rememberSaveable receives the same instance. The empty
            // input array means the saved value is never reset by inputs.
            Object expandedFactory = composer.rememberedValue();
            PlatformHelper platformHelper = ComposerEmpty.Empty;
            if (expandedFactory == platformHelper) {
                expandedFactory = new LocalFactory(7);
                composer.updateRememberedValue(expandedFactory);
            }
            MutableState mutableStateHolder = (MutableState) ComposeRenderer.rememberSaveable(objArr, (Function0) expandedFactory, composer, 48);
            Object[] objArr2 = new Object[0];
            Object nameFactory = composer.rememberedValue();
            if (nameFactory == platformHelper) {
                nameFactory = new LocalFactory(8);
                composer.updateRememberedValue(nameFactory);
            }
            MutableState mutableStateHolder2 = (MutableState) ComposeRenderer.rememberSaveable(objArr2, (Function0) nameFactory, composer, 48);
            String str = state.busyStackId;
            // The sentinel "+new" in busyStackId marks a creation in progress; the result goes to
            // the create button.
            boolean isCreating = ObjectUtils.equalsNullSafe(str, "+new");
            Integer num = state.resetKey;
            boolean statesChanged = composer.changed(mutableStateHolder) | composer.changed(mutableStateHolder2);
            Object resetEffect = composer.rememberedValue();
            if (statesChanged || resetEffect == platformHelper) {
                resetEffect = new StackStateLambda((Object) mutableStateHolder, (Object) mutableStateHolder2, (SuspendContinuation) null, 0);
                composer.updateRememberedValue(resetEffect);
            }
            // resetKey is the effect's key, so a new resetKey value relaunches the effect with
            // both states.
            EffectHelpers.launchedEffect((Function2) resetEffect, composer, num);
            ModifierCompanion Default = ModifierCompanion.Default;
            Modifier then = ObjectUtils.withTestTag(Default, "userStacks");
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, CoroutineContext.Top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rememberCompositionContext2 = composer.currentCompositionLocalMap();
            Modifier rememberComposedModifier = RememberHelper.composedModifier(composer, then);
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory constructor = ComposeNodeNames.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, rememberColumnMeasurePolicy);
            NodeUpdater.set(ComposeNodeNames.setDensity, composer, rememberCompositionContext2);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.runBlock(composer, ComposeNodeNames.setModifierBlock);
            NodeUpdater.set(ComposeNodeNames.setModifier, composer, rememberComposedModifier);
            composer.startReplaceGroup(-1808586008);
            // For each stack, the check icon shows when the stack's app-id list contains
            // selectedStackId, and the spinner shows when busyStackId equals the stack's id.
            for (StackRecord appItem : (List<StackRecord>) state.stacks) {
                ArrayList members = appItem.appIds();
                String str2 = appItem.id;
                boolean contains = members.contains(selectedStackId);
                String stackTitle = appItem.title;
                Integer valueOf = contains ? Integer.valueOf(R.drawable.ic_check) : null;
                boolean areEqual = ObjectUtils.equalsNullSafe(str, str2);
                // (flags & 0x380) == 256 means onSelect's slot reads "changed"; the remembered
                // select action is rebuilt then or when this stack object differs.
                boolean itemChanged = (flags & 0x380) == 256 | composer.changedInstance(appItem);
                Object selectAction = composer.rememberedValue();
                if (itemChanged || selectAction == platformHelper) {
                    selectAction = new ActionRunner(onSelect, appItem, 0);
                    composer.updateRememberedValue(selectAction);
                }
                // A changed word of 0 leaves every stackRow slot empty, so stackRow compares each
                // argument itself.
                stackRow(stackTitle, valueOf, areEqual, (Function0) selectAction, ObjectUtils.withTestTag(Default, "userStack:" + str2), composer, 0);
            }
            composer.endGroup(false);
            // An open form shows the name field and create button in a row; otherwise a "new
            // stack" row with a plus icon appears, whose click lambda holds the open-form state.
            if ((Boolean) mutableStateHolder.getValue()) {
                composer.startReplaceGroup(-231146114);
                VerticalAlignment start = CoroutineContext.Start;
                Shape roundedCornerShape = new Shape(8.0F, true, new Assertions(9));
                Modifier paddingLtrb = PaddingKt.paddingLtrb(Default, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(roundedCornerShape, start, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rememberCompositionContext3 = composer.currentCompositionLocalMap();
                Modifier rememberComposedModifier2 = RememberHelper.composedModifier(composer, paddingLtrb);
                ComposeNodeCompanion.Companion.getClass();
                NodeFactory rowConstructor = ComposeNodeNames.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, rememberRowMeasurePolicy);
                NodeUpdater.set(ComposeNodeNames.setDensity, composer, rememberCompositionContext3);
                Integer keyHash2 = hashCode2;
                NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash2);
                NodeUpdater.runBlock(composer, ComposeNodeNames.setModifierBlock);
                NodeUpdater.set(ComposeNodeNames.setModifier, composer, rememberComposedModifier2);
                String value = (String) mutableStateHolder2.getValue();
                String nameLabel = StringResources.stringResource(R.string.stack_name, composer);
                Modifier fieldModifier = ObjectUtils.withTestTag(new WeightElement(1.0F, true), "newStackName");
                boolean nameChanged = composer.changed(mutableStateHolder2);
                Object onValueChange = composer.rememberedValue();
                if (nameChanged || onValueChange == platformHelper) {
                    // The change handler is rebuilt when the name state object differs, so it
                    // always writes to the current state.
                    onValueChange = new StateUpdateAction(mutableStateHolder2, 1);
                    composer.updateRememberedValue(onValueChange);
                }
                RememberHelper.textField(value, (Function1) onValueChange, nameLabel, fieldModifier, 1, 0, 0, false, composer, 24576, 224);
                String createLabel = StringResources.stringResource(R.string.create, composer);
                // Creating needs a name with visible text and no busy stack: "   " gives false,
                // and "Work" while busyStackId is "+new" also gives false.
                boolean canCreate = !TextUtils.isBlank((String) mutableStateHolder2.getValue()) && str == null;
                Modifier then2 = ObjectUtils.withTestTag(SizeKt.height(Default, 44.0F), "createStack");
                // (flags & 0x1c00) == 2048 means onCreate's slot reads "changed"; it joins the
                // state comparison in deciding when to rebuild the create action.
                boolean createChanged = (flags & 0x1c00) == 2048;
                boolean isChangedInst = composer.changed(mutableStateHolder2) | createChanged;
                Object createAction = composer.rememberedValue();
                if (isChangedInst || createAction == platformHelper) {
                    createAction = new CreateStackLambda(onCreate, mutableStateHolder2, 0);
                    composer.updateRememberedValue(createAction);
                }
                AppComponentsKt.AppButton(createLabel, (Function0) createAction, then2, null, canCreate, isCreating, null, null, null, composer, 0, 456);
                // The first close ends the row node and the second ends the expanded-branch
                // replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-230220857);
                String newStackLabel = StringResources.stringResource(R.string.new_stack, composer);
                Integer valueOf2 = R.drawable.ic_plus;
                boolean expandedChanged = composer.changed(mutableStateHolder);
                Object expandAction = composer.rememberedValue();
                if (expandedChanged || expandAction == platformHelper) {
                    expandAction = new ClickLambda(mutableStateHolder, 17);
                    composer.updateRememberedValue(expandAction);
                }
                stackRow(newStackLabel, valueOf2, false, (Function0) expandAction, ObjectUtils.withTestTag(Default, "newStack"), composer, 24960);
                composer.endGroup(false);
            }
            // A non-null error string adds an error text tagged "userStacksError" under the list;
            // null gives an empty group.
            String str3 = state.error;
            if (str3 == null) {
                composer.startReplaceGroup(-229920437);
            } else {
                composer.startReplaceGroup(-229920436);
                CaptionText.errorText(str3, ObjectUtils.withTestTag(Default, "userStacksError"), composer, 48, 0);
            }
            composer.endGroup(false);
            // This closes the column node opened for the panel.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UserStacksLambda(selectedStackId, state, onSelect, onCreate, changed);
        }
    }

    /**
     * The shared bottom sheet behind every sheet in this class. It remembers a sheet state, then
     * shows a sheet with 28-radius top corners, the surface colour, a scrim and the default drag
     * handle. The body is a remembered DispatchLambda holding that state and the caller's content.
     */
    public static final void actionSurface(Function0 onDismiss, ComposableLambdaImpl content, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(14336614);
        int flags;
        // Callers pass 0x30 in content's slot, which skips the comparison at bits 4-6 below;
        // onDismiss is compared only when its slot is empty.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        // 19 covers bit 0 and both low slot bits; 2+16 = 18 means both are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ProgressState progressState = ProgressIndicator.rememberState(6, 2, composer);
            long containerColor = ColorsKt.surface;
            long scrimColor = ColorsKt.scrim;
            // flags & 14 passes onDismiss's slot to the sheet's first slot, which is its dismiss
            // handler.
            ProgressIndicator.sheet(onDismiss, null, progressState, 0.0F, false, RoundedCornerShapes.topRounded(28.0F, 12), containerColor, 0L, scrimColor, ComposeRenderer.defaultDragHandle, null, null,
                    SharedUtils.rememberCachedHolder(-290840248, new DispatchLambda(progressState, content, 1), composer), composer, flags & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentIntentParams(onDismiss, content, changed, 4);
        }
    }

    /** actionMenuItem under the name ScreenLambda uses. */
    public static final void iconActionButton(int iconRes, String label, Function0 onClick, String testTag, long color, Composer composer, int changed, int defaults) {
        // Every argument, including changed and defaults, passes through unchanged, so
        // actionMenuItem's bit layout applies as it stands.
        actionMenuItem(iconRes, label, onClick, testTag, color, composer, changed, defaults);
    }

    /** stacksSheet and labelSection under the names ComposableCall2 and the release screen use. */
    public static final void showStackSheet(AppRelease release, PostState stacksState, Function1 onSelectStack, Function1 onCreateStack, Function0 onDismiss, Composer composer, int changed) {
        // changed is forwarded as is, so the caller's slot bits keep stacksSheet's meaning.
        stacksSheet(release, stacksState, onSelectStack, onCreateStack, onDismiss, composer, changed);
    }

    /**
     * Forwards all six arguments to labelSection, so defaults bit 2 still means the modifier
     * becomes Default.
     */
    public static final void labeledSection(String title, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        labelSection(title, modifier, content, composer, changed, defaults);
    }

    /** The sheet that ListItemContent shows; nothing builds ListItemContent and no file shows this body. */
    public static void conditionalSheet(AppRelease app, Profile profile, InstallState installState, Function0 onInstall, Function0 onOpen,
            Function0 onDismiss, String label, UpdateState updateState, Function0 onUpdate, Function1 onAction, Composer composer, int changed) {
        // Any call throws IllegalStateException before touching the composer, so no group is
        // opened and none is left unbalanced.
        throw new IllegalStateException("AppDetailsUi.conditionalSheet is not called: ListItemContent, its only caller, is not created by any file");
    }
}
