/*
 * Builds composable settings and source-link UI on a composer-driven node tree, plus helpers that
 * parse source URLs, measure text lines, map files and build catalog flows. Each composable opens
 * a restart group and folds per-parameter change checks into dirty bitmasks. It then either emits
 * its content or skips to the group end, and finally stores a block on the returned scope so the
 * same call can be replayed. settingsScreen is the top-level screen and hands its catalog section
 * to catalogSettings; sourceLabel draws through sourceRow, and sourceRow and sourceText both
 * resolve links with parseSourceRef. Layout nodes opened with startNode are closed by end(true) or
 * endNode after their children, so group and node calls must stay paired.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.format.Formatter;

import dev.welsalio.app.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static members; none of the shown code needs an instance of it.
 */
public abstract class SourceLabel {
    /**
     * Shows one source link through sourceRow, optionally led by the "source from" label when
     * showIcon is set; a blank source emits nothing. Each parameter owns a bit slot in the dirty
     * words: source at 0x6, modifier at 0x30, the 0x180 slot is always marked, and showIcon sits
     * at 0xc00. In each slot the higher of the two values written by the ternaries means changed
     * and the lower means unchanged.
     */
    public static final void sourceLabel(String source, Modifier modifier, boolean showIcon, Composer composer, int changed) {
        composer.startRestartGroup(-1315442077);
        int dirty;
        // Caller bits of zero for source mean its state is unknown, so the composer compares it
        // with the value stored last time; non-zero caller bits are reused as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for modifier; OR-ing 0x180 fills that slot without any comparison.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(showIcon) ? 2048 : 1024;
        }
        ScopeUpdateScope endRestartGroup;
        SourceLabelBlock block;
        // The mask keeps the low force bit and the "unchanged" bit of every slot. Only when it
        // equals 1170, meaning every slot reads unchanged and the force bit is clear, may the body
        // be skipped. For example, a changed source leaves 4 instead of 2 in its slot, the masked
        // value drops to 1168, and the body runs.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            // Returning here still closes the restart group and registers a restart block, so the
            // composer can rerun this call; the block's last argument is 0 here and 1 at the
            // normal exit.
            if (TextUtils.isBlank(source)) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    block = new SourceLabelBlock(source, modifier, showIcon, changed, 0);
                    endRestartGroup.block = block;
                    return;
                }
                return;
            }
            String label;
            if (showIcon) {
                // The label string is read inside its own keyed group; with showIcon false an
                // empty replace group is opened and closed instead, and label stays null so
                // sourceRow draws no label text.
                label = Concat.resourceWithKey(composer, -1419439897, R.string.source_from, composer, false);
            } else {
                composer.startReplaceGroup(-1052923174);
                composer.end(false);
                label = null;
            }
            // Passes a copy of the caption style carrying InfoRows.sp(12.5), plus the label colour
            // and the secondary text colour. The changed word forwards source's slot as is and
            // marks sourceRow's compact and fixedWidth slots as known. It also shifts modifier's
            // slot left by 3 into sourceRow's modifier slot and the always-marked 0x180 slot left
            // by 12 into the alternateText slot; the final 32 is the defaults mask.
            sourceRow(source, label, modifier, false, false, null,
                    TextStyle.copy(((Typography) composer.consume(ThemeLocals.localTypography)).captionStyle, 0L,
                            InfoRows.sp(12.5), null, null, null, 0L, 0L, null, 16777213),
                    Assertions.labelColor, Assertions.secondaryTextColor, composer,
                    dirty1 & 0xe | 0x6c00 | dirty1 << 3 & 0x380 | dirty1 << 12 & 0x380000, 32);
        } else {
            // Nothing changed and the force bit is clear, so the composer keeps the previous
            // output of this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may restart this group on its own; the block
        // captures the original arguments and caller bits so the rerun sees the same inputs.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new SourceLabelBlock(source, modifier, showIcon, changed, 1);
        endRestartGroup.block = block;
    }

    /**
     * Renders one catalog as an ItemCard: the title is catalogState.title, else its address, else
     * a summary of its relays, with trailing content only when showCount is set. Unlike
     * sourceLabel, every parameter is compared on each call and the caller bits in i are simply
     * OR-ed in.
     */
    public static final void catalogSection(CatalogState catalogState, Function1 listeners, boolean showCount, Composer composer, int i) {
        composer.startRestartGroup(-2066317644);
        int dirty = (composer.changedInstance(catalogState) ? 4 : 2) | i | (composer.changedInstance(listeners) ? 32 : 16)
                | (composer.changedBoolean(showCount) ? 256 : 128);
        // 0x93 keeps the force bit and the three "unchanged" bits; 146 means all three inputs read
        // unchanged, so only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The relay summary and its fallback string are computed inside this group because the
            // resource lookup happens on only one branch.
            composer.startReplaceGroup(-1456360760);
            ArrayList rows = catalogState.relays;
            String name = catalogState.address;
            // The relays are joined with the helper's default separator; an empty relay list gives
            // an empty string, which the next check swaps for the "finding" text.
            String summary = ListUtils.joinToString(rows, null, null, null, null, 63);
            if (summary.length() == 0) {
                summary = ResourceStrings.string(R.string.catalog_finding, composer);
            }
            composer.end(false);
            String catalogTitle = catalogState.title;
            // Title picks the first usable value: a non-null title wins, then a non-blank address;
            // for a null title and a blank address the card title is the relay summary or the
            // finding text.
            String title = catalogTitle == null ? TextUtils.isBlank(name) ? summary : name : catalogTitle;
            ComposableLambdaImpl trailing = null;
            // With an explicit title the subtitle lists the address and the relay summary on
            // separate lines, skipping whichever is blank; a blank address leaves just the relay
            // summary.
            if (catalogTitle != null) {
                Iterable progressValue = CollectionUtils.listOf(new String[]{name, summary});
                ArrayList nonBlank = new ArrayList<>();
                for (Object filter : progressValue) {
                    if (!TextUtils.isBlank((String) filter)) {
                        nonBlank.add(filter);
                    }
                }
                summary = ListUtils.joinToString(nonBlank, "\n", null, null, null, 62);
            } else if (TextUtils.isBlank(name)) {
                summary = null;
            }
            // Both branches open a replace group, each with its own key, so the group structure
            // stays in step whether or not trailing content is built.
            if (!showCount) {
                composer.startReplaceGroup(2097857961);
            } else {
                composer.startReplaceGroup(2097882917);
                // The trailing composable captures listeners and catalogState; it is created only
                // when showCount is true, otherwise ItemCard gets null.
                trailing = Helpers.createComposable(1593225705, new EmptyStateContent(listeners, catalogState, 27), composer);
            }
            composer.end(false);
            // Test tag identifies the card by catalog id.
            String tag = "catalog:" + catalogState.id;
            AppComponentsKt.ItemCard(title, ObjectUtils.testTag(ModifierCompanion.INSTANCE, tag), summary, null, 0L, null,
                    trailing, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block stores the arguments and i exactly as received.
            endRestartGroup.block = new CatalogSectionBlock(catalogState, listeners, showCount, i);
        }
    }

    /**
     * Renders the catalog part of settings as a column with 16 spacing. Inside are a header and a
     * status column with last sync age, size or not-modified note, duration, local storage and
     * error. After those come an auto-sync selector column, a card listing catalogs, and a row
     * holding the sync and clear buttons. Seven slots in dirty, one per parameter before composer,
     * are compared only where the caller bits for that slot are zero.
     */
    public static final void catalogSettings(SettingsState state, boolean multipleCatalogs, Function1 onAutoSyncChange,
            Function0 onAddCatalog, Function1 onRemoveCatalog, Function0 onSyncNow, Function0 onClearStorage,
            Composer composer, int changed) {
        composer.startRestartGroup(1742291921);
        int dirty;
        // Bit 8 of the caller word chooses how state is compared: changed when the bit is clear,
        // changedInstance when it is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(multipleCatalogs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAutoSyncChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAddCatalog) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRemoveCatalog) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSyncNow) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClearStorage) ? 1048576 : 524288;
        }
        // All seven slots must read unchanged with the force bit clear (masked value 599186) for
        // the body to be skipped.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.consume(LocalContextHolder.localContext);
            // Only the second padding value, 12, is non-zero; the column spaces its children 16
            // apart and aligns them at the start.
            SpacedAlignedArrangement sectionSpacing = new SpacedAlignedArrangement(16.0F, true, new SharedLambda(9));
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = Padding.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            HorizontalAlignment start = Alignments.columnStart;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(sectionSpacing, start, composer, 0);
            // The key hash, the current locals and the materialized modifier are captured before
            // startNode because the setters below write them into the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = Modifiers.materialize(composer, paddedModifier);
            NodeFactory.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            // While inserting, the node is created from the factory; on later compositions the
            // existing node is reused and the setters run against it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, locals, key hash with its apply
            // step, then modifier; the nested nodes below use ComposeHelpers.setHashAndApply for
            // the hash pair.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeSetter applyHash = NodeSetters.applyHash;
            NodeUpdater.setHash(composer, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.catalog, composer), null, null, null, null, null,
                    null, composer, 0, 254);
            // Nested status column with 8 spacing; its node stays open until end(true) after the
            // error hint.
            ColumnMeasurePolicy statusPolicy = Columns.columnMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, new SharedLambda(9)),
                    start, composer, 0);
            int statusHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statusLocals = composer.currentLocals();
            Modifier statusModifier = Modifiers.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
            NodeUpdater.set(setLocals, composer, statusLocals);
            ComposeHelpers.setHashAndApply(statusHash, composer, setKeyHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, statusModifier);
            CatalogSyncState sync = state.catalogSync;
            Number lastSyncAt = sync.lastSyncAt;
            EmptyMarker empty = ComposerEmpty.empty;
            // Without a sync time no age text is shown; the empty group keeps each branch to
            // exactly one group.
            if (lastSyncAt == null) {
                composer.startReplaceGroup(2066418865);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2066418866);
                long syncedAt = lastSyncAt.longValue();
                boolean syncedAtChanged = composer.changedLong(syncedAt);
                // Remembers a LongState seeded with the wall clock; it is rebuilt whenever
                // syncedAt changes, so a new sync reseeds the current time.
                Object rememberedNow = composer.rememberedValue();
                if (syncedAtChanged || rememberedNow == empty) {
                    long currentTimeMillis = System.currentTimeMillis();
                    rememberedNow = new LongState(currentTimeMillis);
                    composer.updateRememberedValue(rememberedNow);
                }
                LongState now = (LongState) rememberedNow;
                Long syncedAtKey = syncedAt;
                boolean nowChanged = composer.changed(now);
                Object ticker = composer.rememberedValue();
                // The ticker block is remembered per now state and launched as an effect keyed on
                // syncedAt, so a new sync time restarts it with the reseeded state.
                if (nowChanged || ticker == empty) {
                    ticker = new ClockTicker(now, null, 0);
                    composer.updateRememberedValue(ticker);
                }
                EffectHelpers.launchedEffect((SuspendBlock) ticker, composer, syncedAtKey);
                // A sync time ahead of the clock would give a negative age; clamping to zero makes
                // it read as "just now".
                long elapsed = now.getLongValue() - syncedAt;
                if (elapsed < 0L) {
                    elapsed = 0L;
                }
                // Both units come from the same elapsed value. 150000 ms gives 2 minutes and 0
                // hours, so the minutes plural is used; 7200000 ms gives 120 minutes and 2 hours,
                // so the hours plural is used. From 172800000 ms, which is 48 hours, on, the
                // absolute date is shown.
                int minutes = (int) (elapsed / 60000L);
                int hours = (int) (elapsed / 3600000L);
                String lastSyncText;
                if (minutes < 1) {
                    lastSyncText = Concat.resourceWithKey(composer, -1428823071, R.string.last_sync_just_now, composer, false);
                } else if (minutes < 60) {
                    composer.startReplaceGroup(-1428820867);
                    lastSyncText = ResourceStrings.pluralString(R.plurals.last_sync_minutes_ago, minutes,
                            new Object[]{minutes}, composer);
                    composer.end(false);
                } else if (hours < 48) {
                    composer.startReplaceGroup(-1428817865);
                    lastSyncText = ResourceStrings.pluralString(R.plurals.last_sync_hours_ago, hours,
                            new Object[]{hours}, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1428815137);
                    Object[] args = new Object[1];
                    // Uses DateFormat's MEDIUM date style and SHORT time style in the default
                    // locale.
                    args[0] = DateFormat.getDateTimeInstance(2, 3).format(new Date(syncedAt));
                    lastSyncText = ResourceStrings.stringWithArgs(R.string.last_synced, args, composer);
                    composer.end(false);
                }
                ComposeRenderer.hintText(lastSyncText, ObjectUtils.testTag(base, "lastSyncAgo"), composer, 48, 0);
                composer.end(false);
            }
            // A not-modified sync replaces the size line with a note; otherwise the size line
            // appears only when lastSyncBytes is known.
            if (sync.notModified) {
                composer.startReplaceGroup(2066579849);
                ComposeRenderer.hintText(ResourceStrings.string(R.string.last_sync_not_modified, composer),
                        ObjectUtils.testTag(base, "lastSyncNotModified"), composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2066753790);
                Number lastSyncBytes = sync.lastSyncBytes;
                if (lastSyncBytes == null) {
                    composer.startReplaceGroup(2066753789);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2066753790);
                    Object[] args = new Object[1];
                    // formatFileSize renders the byte count as a localized, human-readable size.
                    args[0] = Formatter.formatFileSize(context, lastSyncBytes.longValue());
                    ComposeRenderer.hintText(ResourceStrings.stringWithArgs(R.string.last_sync_size, args, composer),
                            ObjectUtils.testTag(base, "lastSyncSize"), composer, 48, 0);
                    composer.end(false);
                }
                composer.end(false);
            }
            Number duration = sync.lastSyncDurationMs;
            if (duration == null) {
                composer.startReplaceGroup(2067038989);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2067038990);
                Object[] args = new Object[1];
                Object[] formatArgs = new Object[1];
                long durationMs = duration.longValue();
                Locale locale = Locale.getDefault();
                // Milliseconds become seconds with two decimals in the default locale: 1534 ms
                // gives "1.53", or "1,53" under a locale that uses a decimal comma.
                formatArgs[0] = durationMs / 1000.0;
                args[0] = String.format(locale, "%.2f", Arrays.copyOf(formatArgs, 1));
                ComposeRenderer.hintText(ResourceStrings.stringWithArgs(R.string.last_sync_duration, args, composer),
                        ObjectUtils.testTag(base, "lastSyncDuration"), composer, 48, 0);
                composer.end(false);
            }
            Object[] storageArgs = new Object[1];
            // Storage size is always shown, in the secondary text colour, whatever the sync state
            // is.
            storageArgs[0] = Formatter.formatFileSize(context, state.storageBytes);
            String storageText = ResourceStrings.stringWithArgs(R.string.local_storage, storageArgs, composer);
            long storageColor = Assertions.secondaryTextColor;
            ComposeRenderer.coloredText(storageText, ObjectUtils.testTag(base, "localStorage"), storageColor, composer, 48);
            String error = sync.error;
            if (error == null) {
                composer.startReplaceGroup(2067536012);
            } else {
                composer.startReplaceGroup(2067536013);
                ComposeRenderer.hintText(error, ObjectUtils.testTag(base, "catalogError"), composer, 48, 0);
            }
            // end(false) closes the error group and end(true) then closes the status column node.
            composer.end(false);
            composer.end(true);
            ColumnMeasurePolicy autoSyncPolicy = Columns.columnMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, new SharedLambda(9)),
                    start, composer, 0);
            int autoSyncHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap autoSyncLocals = composer.currentLocals();
            Modifier autoSyncModifier = Modifiers.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, autoSyncPolicy);
            NodeUpdater.set(setLocals, composer, autoSyncLocals);
            ComposeHelpers.setHashAndApply(autoSyncHash, composer, setKeyHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, autoSyncModifier);
            TextComposables.text(ResourceStrings.string(R.string.auto_sync, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(ThemeLocals.localTypography)).bodyStyle, composer, 0,
                    0, 131070);
            // The auto-sync column shows the current interval from preferences and lets
            // onAutoSyncChange pick any SyncInterval entry.
            SyncInterval autoSyncInterval = state.preferences.autoSyncInterval;
            LabelRenderer intervalLabel = new LabelRenderer(15);
            Object intervalTag = composer.rememberedValue();
            // The option-tag function depends on no input, so it is created once, while the slot
            // is still empty, and reused afterwards.
            if (intervalTag == empty) {
                intervalTag = new OptionTag(14);
                composer.updateRememberedValue(intervalTag);
            }
            Function1 intervalTagFn = (Function1) intervalTag;
            // dirty & 0x380 forwards onAutoSyncChange's slot to OptionSelector's third slot, the
            // position where that callback is passed.
            AppComponentsKt.OptionSelector(SyncInterval.entries, autoSyncInterval, onAutoSyncChange, intervalLabel, null,
                    null, intervalTagFn, composer, dirty & 0x380 | 0x180000);
            ComposeRenderer.hintText(ResourceStrings.string(R.string.auto_sync_hint, composer), null, composer, 0, 2);
            composer.end(true);
            // The catalogs card receives state, both catalog callbacks and multipleCatalogs; the
            // list content itself is built by PageContent.
            AppComponentsKt.SectionCard(ObjectUtils.testTag(base, "catalogs"),
                    Helpers.createComposable(-883713657,
                            new PageContent(state, onAddCatalog, onRemoveCatalog, multipleCatalogs), composer),
                    composer, 54, 0);
            // The two buttons sit in a row with 8 spacing, aligned to the top.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, new SharedLambda(9)),
                    Alignments.rowTop, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowModifier = Modifiers.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeHelpers.setHashAndApply(rowHash, composer, setKeyHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, rowModifier);
            String syncNowLabel = ResourceStrings.string(R.string.sync_now, composer);
            boolean syncing = sync.syncing;
            // dirty >> 12 & 0x70 moves onSyncNow's slot (0x30000) down to 0x30, ActionButton's
            // second slot; the clear button below does the same for onClearStorage's 0x180000 slot
            // with a shift of 15. The sync button gets sync.syncing where the clear button gets
            // false, and the clear button gets !sync.syncing where the sync button gets false.
            AppComponentsKt.ActionButton(syncNowLabel, onSyncNow, ObjectUtils.testTag(base, "syncCatalog"), ButtonVariant.Tonal,
                    false, syncing, null, null, null, composer, dirty >> 12 & 0x70 | 0xd80, 464);
            String clearLabel = ResourceStrings.string(R.string.clear_local_storage, composer);
            boolean notSyncing = !sync.syncing;
            AppComponentsKt.ActionButton(clearLabel, onClearStorage, ObjectUtils.testTag(base, "clearLocalStorage"),
                    ButtonVariant.Danger, notSyncing, false, null, null, null, composer, dirty >> 15 & 0x70 | 0xd80, 480);
            // Closes the button row, then the outer column opened at the start of the body.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block captures every argument and the caller bits as received.
            endRestartGroup.block = new CatalogSettingsBlock(state, multipleCatalogs, onAutoSyncChange, onAddCatalog,
                    onRemoveCatalog, onSyncNow, onClearStorage, changed);
        }
    }

    /**
     * Draws source text in which a "{source}" marker is replaced by an inline link built from
     * forgeLabel; without the marker the text is drawn plain. dotsBefore serves as the link colour
     * and color as the text colour. The inline content gets a placeholder sized from the measured
     * label so the link composable fits into the line.
     */
    public static final void sourceText(String source, String forgeLabel, Modifier modifier, TextStyle textStyle, long color,
            long dotsBefore, Composer composer, int i) {
        // getClass() on a null reference throws NullPointerException, so both strings are required
        // before any group is opened.
        source.getClass();
        forgeLabel.getClass();
        composer.startRestartGroup(-436949156);
        // Only source and forgeLabel are compared; 0x12580 marks the remaining slots without
        // comparing them.
        int dirty = i | (composer.changed(source) ? 4 : 2) | (composer.changed(forgeLabel) ? 32 : 16) | 0x12580;
        ScopeUpdateScope endRestartGroup;
        SourceBlock block;
        TextStyle style;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int resolvedDirty;
            // When the caller's low bit is set and defaults are still valid, the passed values are
            // kept. Otherwise style, color, dotsBefore and modifier are all replaced by caption
            // style, secondary text colour, accent colour and a plain modifier, whatever the
            // caller passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                style = textStyle;
                // Clears the style, color and dotsBefore slots (bits 0x7fc00) of the dirty word.
                resolvedDirty = dirty & ~0x7fc00;
                resolvedModifier = modifier;
            } else {
                style = ((Typography) composer.consume(ThemeLocals.localTypography)).captionStyle;
                color = Assertions.secondaryTextColor;
                dotsBefore = Assertions.accentColor;
                ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                resolvedDirty = dirty & ~0x7fc00;
                resolvedModifier = modifier2;
            }
            composer.endDefaults();
            // Splits at the marker: "Get it from {source} now" gives "Get it from " and " now",
            // and a marker at either end gives an empty part on that side.
            List parts = TextUtils.splitByStrings(source, new String[]{"{source}"}, 2, 2);
            // Without a marker there is one part, so the text is drawn as is and the call returns
            // after registering its restart block.
            if (parts.size() < 2) {
                composer.startReplaceGroup(893931846);
                TextComposables.text(source, resolvedModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, resolvedDirty & 0xe | 0x30, 0, 131064);
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    block = new SourceBlock(source, forgeLabel, resolvedModifier, style, color, dotsBefore, i, 0);
                    endRestartGroup.block = block;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(894024102);
            composer.end(false);
            // forgeLabel is parsed without prefix stripping, so an unrecognised link falls back to
            // its host as label.
            SourceRef sourceRef = parseSourceRef(forgeLabel, false);
            String label = sourceRef.label;
            SourceKind kind = sourceRef.kind;
            Density density = (Density) composer.consume(LocalDensityKey.localDensity);
            MeasureHelper measurer = ComposeRenderer.textMeasurer(composer);
            // The link keeps the text style but takes dotsBefore as colour, and Colors.emphasis
            // only when a known source kind was found.
            TextStyle linkStyle = TextStyle.copy(style, dotsBefore, 0L, kind != null ? Colors.emphasis : Colors.regular,
                    null, null, 0L, 0L, null, 16777210);
            // 18 units are reserved for the kind icon only when one will be drawn.
            float iconWidth = kind != null ? 18.0F : 0.0F;
            // The label is measured on one line in linkStyle, and the width sits in the upper 32
            // bits of the packed size. It is turned from pixels into dp, widened by the icon width
            // and 2, then expressed in sp for the placeholder. For example, 100 px at density 2
            // gives 50 + 18 + 2 = 70 dp for a known kind.
            long placeholderWidth = density.toSp(density.toDp((int) (MeasureHelper.measure(measurer, new StyledText(label),
                    linkStyle, 1, 0L, null, null, null, 2028).size >> 32)) + iconWidth + 2.0F);
            long lineHeight = style.paragraphStyle.lineHeight;
            // Fall back to 1.4 times the font size when no line height is set.
            if ((lineHeight & 0xff00000000L) == 0L) {
                // With a 12 sp font the fallback height is 16.8, packed with the font size's own
                // unit bits.
                long fontSize = style.spanStyle.fontSize;
                InfoRows.checkArithmetic(fontSize);
                lineHeight = InfoRows.pack(ColorHelper.floatValue(fontSize) * 1.4F, fontSize & 0xff00000000L);
            }
            // The annotated text is the prefix, then the label wrapped in an inline-content
            // annotation with id "source", then the suffix; the annotation starts at the prefix
            // length and pop ends it after the label.
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.append((String) parts.get(0));
            // The label doubles as the alternate text of the inline content, so an empty label is
            // reported through Preconditions.illegalArgument.
            if (label.length() <= 0) {
                Preconditions.illegalArgument("alternateText can't be an empty string.");
            }
            DispatchHolder payload = new DispatchHolder(new InlineContentTag("source"), builder.text.length(), 0, 4);
            ArrayList annotations = builder.annotations;
            annotations.add(payload);
            builder.openAnnotations.add(payload);
            annotations.size();
            builder.append(label);
            builder.pop();
            builder.append((String) parts.get(1));
            StyledText annotated = builder.toText();
            // The single inline-content entry maps the "source" id to the placeholder width and
            // line height and to a composable that draws the link from sourceRef in linkStyle.
            Map map = Collections.singletonMap("source",
                    new CallbackPair(new PlaceholderSpec(placeholderWidth, lineHeight),
                            Helpers.createComposable(1309909946, new DispatchLambda(sourceRef, linkStyle, 10), composer)));
            map.getClass();
            TextComposables.annotatedText(annotated, resolvedModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, map, null,
                    style, composer, 48, 0, 196600);
        } else {
            // On skip the previous modifier and style are kept so the restart block receives them.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            style = textStyle;
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new SourceBlock(source, forgeLabel, resolvedModifier, style, color, dotsBefore, i, 1);
        endRestartGroup.block = block;
    }

    /**
     * Top-level settings screen built around two saveable flags: keysOpen switches the column
     * between the main settings and the account-and-keys page, and socialOffOpen shows a
     * confirmation sheet. After the column closes, dialogs for key import, wallet paste, key
     * backup, social-off, catalog add and catalog removal are added when their state asks for
     * them. Callbacks are only forwarded; the call sites below show which selector or dialog
     * receives each one.
     */
    public static final void settingsScreen(SettingsState catalogState, Function1 appList, Function0 onRemoveClick,
            Function0 onRefresh, Modifier modifier, Function0 onClose, Function1 themeItems, Function1 networkItems,
            Function1 langItems, Function0 onExportKeyClick, Function1 backupKeyDialogContent,
            Function1 onImportNsecClick, Function1 onGenerateClick, Function0 onDeviceKeySilentImport,
            Function0 onDeviceKeyGenerate, Function0 onDeviceKeyBackup, Function0 onReloadClick,
            Function0 onContinueClick, Function1 onCopiedUriClick, Function0 onWalletPairingCancel,
            Function0 onWalletPairingCreate, Function0 onWalletPairingCopiedChange, Function0 onCloseForm,
            Function1 onPublishClick, Function0 onBackupRecovery, Function0 onSkipSocial, Function0 onSocialOffConfirm,
            Function1 onSocialCopiedUriClick, Function1 installRoleCard, Function0 onAddCatalog, Function0 onCloseForm2,
            Composer composer, int i) {
        // catalogDialog is read right after the null check on catalogState and used later by the
        // add and remove dialogs.
        catalogState.getClass();
        CatalogDialogState catalogDialog = catalogState.catalogDialog;
        appList.getClass();
        onRemoveClick.getClass();
        onRefresh.getClass();
        composer.startRestartGroup(-1284194255);
        // Four dirty words hold the slots: ten parameters each in dirty, dirty1 and dirty2 and one
        // in dirty3, every one compared on each call; only dirty receives the caller bits in i.
        int dirty = i | (composer.changed(catalogState) ? 4 : 2) | (composer.changedInstance(appList) ? 32 : 16)
                | (composer.changedInstance(onRemoveClick) ? 256 : 128);
        dirty |= composer.changedInstance(onRefresh) ? 2048 : 1024;
        dirty |= composer.changed(modifier) ? 16384 : 8192;
        dirty |= composer.changedInstance(onClose) ? 131072 : 65536;
        dirty |= composer.changedInstance(themeItems) ? 1048576 : 524288;
        dirty |= composer.changedInstance(networkItems) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(langItems) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onExportKeyClick) ? 536870912 : 268435456;
        int dirty1 = (composer.changedInstance(backupKeyDialogContent) ? 4 : 2)
                | (composer.changedInstance(onImportNsecClick) ? 32 : 16)
                | (composer.changedInstance(onGenerateClick) ? 256 : 128)
                | (composer.changedInstance(onDeviceKeySilentImport) ? 2048 : 1024)
                | (composer.changedInstance(onDeviceKeyGenerate) ? 16384 : 8192)
                | (composer.changedInstance(onDeviceKeyBackup) ? 131072 : 65536)
                | (composer.changedInstance(onReloadClick) ? 1048576 : 524288)
                | (composer.changedInstance(onContinueClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onCopiedUriClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onWalletPairingCancel) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onWalletPairingCreate) ? 4 : 2)
                | (composer.changedInstance(onWalletPairingCopiedChange) ? 32 : 16)
                | (composer.changedInstance(onCloseForm) ? 256 : 128)
                | (composer.changedInstance(onPublishClick) ? 2048 : 1024)
                | (composer.changedInstance(onBackupRecovery) ? 16384 : 8192)
                | (composer.changedInstance(onSkipSocial) ? 131072 : 65536)
                | (composer.changedInstance(onSocialOffConfirm) ? 1048576 : 524288)
                | (composer.changedInstance(onSocialCopiedUriClick) ? 8388608 : 4194304)
                | (composer.changedInstance(installRoleCard) ? 67108864 : 33554432)
                | (composer.changedInstance(onAddCatalog) ? 536870912 : 268435456);
        int dirty3;
        if (composer.changedInstance(onCloseForm2)) {
            dirty3 = 4;
        } else {
            dirty3 = 2;
        }
        // Each ten-slot word masked with 0x12492493 must equal 306783378, meaning all its slots
        // read unchanged, and dirty3 must read 2, before the body may be skipped; any changed
        // callback reruns the whole screen.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 3) != 2)) {
            // rememberSaveable gets no inputs, and its initializer objects depend on nothing
            // either, so they are created once and kept in the slot table.
            Object[] keysInputs = new Object[0];
            Object keysInit = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (keysInit == empty) {
                keysInit = new SaveableInit(21);
                composer.updateRememberedValue(keysInit);
            }
            MutableState keysOpen = (MutableState) ComposeRenderer.rememberSaveable(keysInputs, (Function0) keysInit, composer, 48);
            Object[] socialOffInputs = new Object[0];
            Object socialOffInit = composer.rememberedValue();
            if (socialOffInit == empty) {
                socialOffInit = new SaveableInit(22);
                composer.updateRememberedValue(socialOffInit);
            }
            MutableState socialOffOpen = (MutableState) ComposeRenderer.rememberSaveable(socialOffInputs,
                    (Function0) socialOffInit, composer, 48);
            // The back handler is enabled only while the keys page is shown and gets closeKeys,
            // which is rebuilt when the keysOpen state object changes.
            boolean keysShown = (Boolean) keysOpen.getValue();
            boolean keysOpenChanged = composer.changed(keysOpen);
            Object closeKeys = composer.rememberedValue();
            if (keysOpenChanged || closeKeys == empty) {
                closeKeys = new StateToggle(keysOpen, 9);
                composer.updateRememberedValue(closeKeys);
            }
            Dialogs.BackHandler(keysShown, (Function0) closeKeys, composer, 0);
            // Passed down to catalogSettings; a list with exactly one catalog gives false.
            boolean multipleCatalogs = catalogState.catalogs.size() > 1;
            // The column fills the available size, is padded through paddingHV with 16 and is
            // tagged "settings" for tests.
            Modifier screenModifier = ObjectUtils.testTag(Padding.paddingHV(Sizes.fillMaxSize(modifier), 16.0F, 0.0F, 2),
                    "settings");
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, new SharedLambda(9)),
                    Alignments.columnStart, composer, 0);
            // Same node protocol as in catalogSettings, read through accessor methods instead of
            // fields.
            int keyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
            CompositionLocalMap locals = composer.getLocalsMap();
            Modifier materialized = Modifiers.materialize(composer, screenModifier);
            NodeFactory.companion.getClass();
            NodeFactory constructor = NodeSetters.getConstructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(NodeSetters.getSetLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.getSetKeyHash(), composer, keyHashValue);
            NodeUpdater.setHash(composer, NodeSetters.getApplyHash());
            NodeUpdater.set(NodeSetters.getSetModifier(), composer, materialized);
            boolean showKeysPage = (Boolean) keysOpen.getValue();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The main page and the keys page open replace groups with different keys, so their
            // slots are kept apart when keysOpen flips.
            if (!showKeysPage) {
                composer.startReplaceGroup(825945561);
                TextComposables.text(ResourceStrings.string(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, ((Typography) composer.consume(ThemeLocals.localTypography)).titleStyle,
                        composer, 0, 0, 131070);
                AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.updates, composer),
                        Padding.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null, null, null, composer, 0, 252);
                // Update-mode selector: themeItems is passed as its change callback, and dirty >>
                // 12 & 0x380 moves themeItems' slot from 0x180000 to 0x180, the selector's third
                // slot.
                UpdateInterval updateMode = catalogState.preferences.updateMode;
                LabelRenderer updateLabel = new LabelRenderer(16);
                Object updateTag = composer.rememberedValue();
                if (updateTag == empty) {
                    updateTag = new OptionTag(15);
                    composer.updateRememberedValue(updateTag);
                }
                Function1 updateTagFn = (Function1) updateTag;
                AppComponentsKt.OptionSelector(UpdateInterval.entries, updateMode, themeItems, updateLabel, null, null,
                        updateTagFn, composer, dirty >> 12 & 0x380 | 0x180000);
                // This card draws its content from catalogState and langItems.
                AppComponentsKt.SectionCard(null,
                        Helpers.createComposable(1615966336, new DispatchLambda(catalogState, langItems, 9), composer),
                        composer, 48, 1);
                AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.network, composer),
                        Padding.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null, null, null, composer, 0, 252);
                // Only these two network modes are offered, in this order; appList is their change
                // callback, and dirty << 3 & 0x380 moves its slot from 0x30 to 0x180.
                List modes = CollectionUtils.listOf(new NetworkMode[]{NetworkMode.TorOnly, NetworkMode.DirectOnly});
                NetworkMode networkMode = catalogState.networkMode;
                LabelRenderer modeLabel = new LabelRenderer(17);
                Object modeTag = composer.rememberedValue();
                if (modeTag == empty) {
                    modeTag = new OptionTag(16);
                    composer.updateRememberedValue(modeTag);
                }
                AppComponentsKt.OptionSelector(modes, networkMode, appList, modeLabel, null, null, (Function1) modeTag,
                        composer, dirty << 3 & 0x380 | 0x180006);
                NetworkMode currentMode = catalogState.networkMode;
                ServiceState torStatus = catalogState.torStatus;
                // The status line depends on the mode ordinal: ordinal 0 shows one of five strings
                // chosen by torStatus, ordinal 1 shows the direct-connection warning, and any
                // other ordinal goes to SharedLambda.noWhenBranchMatched.
                int modeIndex = currentMode.ordinal();
                String networkStatus;
                if (modeIndex != 0) {
                    if (modeIndex == 1) {
                        networkStatus = Concat.resourceWithKey(composer, -1995755195, R.string.network_direct_warning,
                                composer, false);
                    } else {
                        composer.startReplaceGroup(-1995756140);
                        composer.end(false);
                        SharedLambda.noWhenBranchMatched();
                        networkStatus = null;
                    }
                } else {
                    // This group is closed by the end(false) inside each matched status branch,
                    // right after its string is read.
                    composer.startReplaceGroup(-1738783897);
                    // torStatus ordinals 0 through 4 each pick one status string, in the order
                    // stopped, bootstrapping, ready, dormant and failed.
                    int statusIndex = torStatus.ordinal();
                    int groupKey;
                    int statusRes;
                    if (statusIndex != 0) {
                        if (statusIndex != 1) {
                            if (statusIndex != 2) {
                                if (statusIndex != 3) {
                                    if (statusIndex != 4) {
                                        composer.startReplaceGroup(-1995752453);
                                        composer.end(false);
                                        SharedLambda.noWhenBranchMatched();
                                        networkStatus = null;
                                    } else {
                                        groupKey = -1995743975;
                                        statusRes = R.string.tor_failed;
                                        networkStatus = Concat.resourceWithKey(composer, groupKey, statusRes, composer, false);
                                        composer.end(false);
                                    }
                                } else {
                                    groupKey = -1995746246;
                                    statusRes = R.string.tor_dormant;
                                    networkStatus = Concat.resourceWithKey(composer, groupKey, statusRes, composer, false);
                                    composer.end(false);
                                }
                            } else {
                                groupKey = -1995748488;
                                statusRes = R.string.tor_ready;
                                networkStatus = Concat.resourceWithKey(composer, groupKey, statusRes, composer, false);
                                composer.end(false);
                            }
                        } else {
                            groupKey = -1995750912;
                            statusRes = R.string.tor_bootstrapping;
                            networkStatus = Concat.resourceWithKey(composer, groupKey, statusRes, composer, false);
                            composer.end(false);
                        }
                    } else {
                        groupKey = -1995741702;
                        statusRes = R.string.tor_stopped;
                        networkStatus = Concat.resourceWithKey(composer, groupKey, statusRes, composer, false);
                        composer.end(false);
                    }
                }
                // Shows the chosen status under the tag "networkStatus".
                ComposeRenderer.hintText(networkStatus, ObjectUtils.testTag(base, "networkStatus"), composer, 48, 0);
                AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.wallet, composer),
                        Padding.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null, null, null, composer, 0, 252);
                // The wallet card receives catalogState, onBackupRecovery and
                // onWalletPairingCopiedChange.
                AppComponentsKt.SectionCard(ObjectUtils.testTag(base, "wallet"),
                        Helpers.createComposable(-83548887,
                                new WalletContent(catalogState, onBackupRecovery, onWalletPairingCopiedChange, 7), composer),
                        composer, 54, 0);
                // This card receives onImportNsecClick together with both saveable flags,
                // socialOffOpen and keysOpen.
                AppComponentsKt.SectionCard(Padding.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        Helpers.createComposable(-964097528,
                                new SettingsLambda(catalogState, onImportNsecClick, socialOffOpen, keysOpen), composer),
                        composer, 48, 0);
                // Worked mapping for catalogSettings: networkItems becomes onAutoSyncChange (slot
                // 0xc00000 shifted right 15 to 0x180), and onSkipSocial becomes onAddCatalog
                // (dirty2's 0x30000 shifted right 6 to 0xc00). installRoleCard becomes
                // onRemoveCatalog (dirty2 >> 12 into 0xe000), and onRemoveClick and onRefresh
                // become onSyncNow and onClearStorage (dirty << 9 into 0x70000 and 0x380000).
                // multipleCatalogs gets no bits, so catalogSettings compares it itself.
                int shifted = dirty << 9;
                catalogSettings(catalogState, multipleCatalogs, networkItems, onSkipSocial, installRoleCard, onRemoveClick,
                        onRefresh, composer,
                        dirty & 0xe | dirty >> 15 & 0x380 | dirty2 >> 6 & 0x1c00 | dirty2 >> 12 & 0xe000 | shifted & 0x70000
                        | shifted & 0x380000);
                AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.about, composer),
                        Padding.padding(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), null, null, null, null, null, composer, 0, 252);
                AppComponentsKt.SectionCard(ObjectUtils.testTag(base, "about"),
                        Helpers.createComposable(-1844646169,
                                new SettingsLambda(onGenerateClick, onExportKeyClick, catalogState, backupKeyDialogContent, 5),
                                composer),
                        composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                // Account-and-keys page: a title, an account card only when an account exists, the
                // device-key explainer and card, then at most one status hint.
                composer.startReplaceGroup(831831407);
                TextComposables.text(ResourceStrings.string(R.string.account_and_keys, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(ThemeLocals.localTypography)).titleStyle, composer, 0, 0, 131070);
                SignerSession account = catalogState.account;
                if (account == null) {
                    composer.startReplaceGroup(831894832);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(831894833);
                    AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.account, composer),
                            Padding.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null, null, null, composer, 0,
                            252);
                    AppComponentsKt.SectionCard(ObjectUtils.testTag(base, "account"),
                            Helpers.createComposable(-1081383537, new DispatchLambda(account, onClose, 8), composer),
                            composer, 54, 0);
                    composer.startReplaceGroup(-1480568132);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                AppComponentsKt.SectionHeader(ResourceStrings.string(R.string.device_key, composer),
                        Padding.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null, null, null, composer, 0, 252);
                ComposeRenderer.hintText(ResourceStrings.string(R.string.device_key_explainer, composer), null, composer, 0,
                        2);
                AppComponentsKt.SectionCard(ObjectUtils.testTag(base, "deviceKey"),
                        Helpers.createComposable(1580458007,
                                new ComposeContent(catalogState, onDeviceKeySilentImport, onDeviceKeyGenerate,
                                        onDeviceKeyBackup, onReloadClick, 4),
                                composer),
                        composer, 54, 0);
                // Hints are chosen by priority: working first, then an error, then a note that
                // social must be enabled, then a sign-in note when no account exists; otherwise no
                // hint is shown.
                if (catalogState.keyState().working) {
                    composer.startReplaceGroup(-111611990);
                    ComposeRenderer.hintText(ResourceStrings.string(R.string.key_working, composer),
                            ObjectUtils.testTag(base, "keyStatus"), composer, 48, 0);
                    composer.endReplaceGroup();
                } else if (catalogState.keyState().error != null) {
                    composer.startReplaceGroup(-111607881);
                    ComposeRenderer.hintText(catalogState.keyState().error, ObjectUtils.testTag(base, "keyStatus"),
                            composer, 48, 0);
                    composer.endReplaceGroup();
                } else if (!catalogState.preferences.socialEnabled) {
                    composer.startReplaceGroup(-111604361);
                    ComposeRenderer.hintText(ResourceStrings.string(R.string.key_backup_needs_social, composer), null,
                            composer, 0, 2);
                    composer.endReplaceGroup();
                } else if (catalogState.account == null) {
                    composer.startReplaceGroup(-111600970);
                    ComposeRenderer.hintText(ResourceStrings.string(R.string.key_sign_in_to_back_up, composer), null,
                            composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(835411783);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the column here, so the dialogs below are emitted as siblings of the column
            // rather than inside it.
            composer.endNode();
            // The import dialog shows importDialogText with onCopiedUriClick and onContinueClick;
            // the shifts move their slots from dirty1 (0x6000000 and 0xc00000) into the dialog's
            // second and third slots.
            if (catalogState.keyState().importDialogVisible) {
                composer.startReplaceGroup(-1454696623);
                Dialogs.ImportKeyDialog(catalogState.keyState().importDialogText, onCopiedUriClick, onContinueClick,
                        composer, dirty1 >> 21 & 0x70 | dirty1 >> 15 & 0x380);
            } else {
                composer.startReplaceGroup(-2145860847);
            }
            composer.endReplaceGroup();
            // Wallet-paste dialog: the text comes from walletPaste.text, onPublishClick and
            // onCloseForm are its actions, and the placeholder and test tag are fixed strings.
            if (catalogState.walletPaste.visible) {
                composer.startReplaceGroup(-2145818284);
                Dialogs.TextInputDialog(ResourceStrings.string(R.string.wallet_paste_title, composer),
                        ResourceStrings.string(R.string.wallet_paste_body, composer), "nostr+walletconnect://\u2026",
                        "walletPaste", catalogState.walletPaste.text, onPublishClick, onCloseForm, false, false, composer,
                        dirty2 << 6 & 0x70000 | 0xd80 | dirty2 << 12 & 0x380000, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2145452143);
                composer.endReplaceGroup();
            }
            // The backup dialog gets onWalletPairingCancel and onWalletPairingCreate; dirty1 >> 27
            // & 0xe and dirty2 << 3 & 0x70 move their slots into its first two.
            if (catalogState.keyState().backupDialogVisible) {
                composer.startReplaceGroup(-1454680284);
                Dialogs.BackupDialog(onWalletPairingCancel, onWalletPairingCreate, composer,
                        dirty1 >> 27 & 0xe | dirty2 << 3 & 0x70);
            } else {
                composer.startReplaceGroup(-2145366831);
            }
            composer.endReplaceGroup();
            // Social-off sheet: a title, three body paragraphs and a danger-styled confirm button
            // tagged "socialOffConfirm".
            if ((Boolean) socialOffOpen.getValue()) {
                composer.startReplaceGroup(-2145316518);
                String title = ResourceStrings.string(R.string.social_off_title, composer);
                List body = CollectionUtils.listOf(new String[]{ResourceStrings.string(R.string.social_off_body, composer),
                        ResourceStrings.string(R.string.social_off_keeps, composer),
                        ResourceStrings.string(R.string.social_off_backup, composer)});
                String confirmLabel = ResourceStrings.string(R.string.social_off_confirm, composer);
                // The confirm action is rebuilt when the socialOffOpen state object changes or
                // when onImportNsecClick's slot reads 32, the value written when changedInstance
                // reported a new callback.
                boolean confirmChanged = composer.changed(socialOffOpen) | (dirty1 & 0x70) == 32;
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ConfirmAction(onImportNsecClick, socialOffOpen, 4);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                boolean dismissChanged = composer.changed(socialOffOpen);
                Object dismissAction = composer.rememberedValue();
                // The dismiss action wraps only socialOffOpen, so it depends on that state object
                // alone.
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateToggle(socialOffOpen, 7);
                    composer.updateRememberedValue(dismissAction);
                }
                AppDetailsUi.confirmSheet(title, body, confirmLabel, onConfirm, (Function0) dismissAction,
                        ButtonVariant.Danger, "socialOffConfirm", composer, 1769472, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2144679375);
                composer.endReplaceGroup();
            }
            // Add-catalog dialog: catalogDialog.input as text, onSocialCopiedUriClick and
            // onSocialOffConfirm as actions, and catalogDialog.adding in the flag position where
            // the wallet-paste dialog passes its second false.
            if (catalogDialog.addVisible) {
                composer.startReplaceGroup(-2144630178);
                Dialogs.TextInputDialog(ResourceStrings.string(R.string.catalog_add_title, composer),
                        ResourceStrings.string(R.string.catalog_add_body, composer), "npub1\u2026", "catalogAdd",
                        catalogDialog.input, onSocialCopiedUriClick, onSocialOffConfirm, false, catalogDialog.adding,
                        composer, dirty2 >> 6 & 0x70000 | 0xc00d80 | dirty2 & 0x380000, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2144212143);
                composer.endReplaceGroup();
            }
            // A pending removal shows a confirm sheet for that catalog. onCloseForm2 and
            // onAddCatalog sit where the social-off sheet passes its confirm and dismiss actions,
            // and the tag combines the catalog id with "removeCatalogConfirm:".
            CatalogState pendingRemoval = catalogDialog.pendingRemoval;
            if (pendingRemoval == null) {
                composer.startReplaceGroup(-2144163753);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2144163752);
                String title = ResourceStrings.string(R.string.catalog_remove_title, composer);
                List body = CollectionUtils.singletonList(ResourceStrings.string(R.string.catalog_remove_body, composer));
                String confirmLabel = ResourceStrings.string(R.string.catalog_remove_confirm, composer);
                String confirmTag = ComposeHelpers.prefixWith(pendingRemoval.id, "removeCatalogConfirm:");
                AppDetailsUi.confirmSheet(title, body, confirmLabel, onCloseForm2, onAddCatalog, ButtonVariant.Danger,
                        confirmTag, composer, dirty3 << 9 & 0x1c00 | 0x30000 | dirty2 >> 15 & 0xe000, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The rerun block captures all arguments in declaration order with i as received.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsScreenBlock(catalogState, appList, onRemoveClick, onRefresh, modifier, onClose,
                    themeItems, networkItems, langItems, onExportKeyClick, backupKeyDialogContent, onImportNsecClick,
                    onGenerateClick, onDeviceKeySilentImport, onDeviceKeyGenerate, onDeviceKeyBackup, onReloadClick,
                    onContinueClick, onCopiedUriClick, onWalletPairingCancel, onWalletPairingCreate,
                    onWalletPairingCopiedChange, onCloseForm, onPublishClick, onBackupRecovery, onSkipSocial,
                    onSocialOffConfirm, onSocialCopiedUriClick, installRoleCard, onAddCatalog, onCloseForm2, i);
        }
    }

    /**
     * Draws a source link row: an optional label, then a weighted inner row with a kind icon and a
     * clickable label split at its first slash. The icon appears only when parseSourceRef
     * recognises the host. Bits in defaults pick defaults: 4 modifier, 8 compact true, 0x10
     * fixedWidth true, 0x80 caption style, 0x100 labelColor, 0x200 accent textColor.
     * alwaysClickable is the raw link text, and alternateText goes to the click action.
     */
    public static final void sourceRow(String alwaysClickable, String label, Modifier modifier, boolean compact,
            boolean fixedWidth, String alternateText, TextStyle style, long labelColor, long textColor, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-91308186);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(alwaysClickable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // A defaulted modifier gets both slot bits so it is never compared; otherwise modifier is
        // compared only when the caller bits are zero.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        int fixedWidthDefault = defaults & 0x10;
        if (fixedWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(fixedWidth) ? 16384 : 8192;
        }
        // The 0x30000 slot is always marked; alternateText, style, labelColor and textColor fill
        // the next four slots, and a defaulted style or colour writes the unchanged value without
        // comparing.
        int dirty1 = dirty | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.changed(alternateText) ? 1048576 : 524288;
        }
        TextStyle resolvedStyle;
        if ((0xc00000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x80) == 0) {
                resolvedStyle = style;
                if (composer.changed(style)) {
                    styleFlag = 8388608;
                } else {
                    styleFlag = 4194304;
                }
            } else {
                resolvedStyle = style;
                styleFlag = 4194304;
            }
            dirty1 |= styleFlag;
        } else {
            resolvedStyle = style;
        }
        if ((changed & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x100) == 0 && composer.changedLong(labelColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty1 |= (defaults & 0x200) == 0 && composer.changedLong(textColor) ? 536870912 : 268435456;
        }
        boolean fill;
        // All ten slots must read unchanged with the force bit clear for the body to be skipped.
        if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            composer.startDefaults();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // With valid defaults the previous values are kept, and the masks clear the style slot
            // (0x1c00000), labelColor slot (0xe000000) and textColor slot (0x70000000) for
            // whichever of them was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty1 &= 0xf1ffffff;
                }
                dirty1 = (defaults & 0x200) != 0 ? dirty1 & 0x8fffffff : dirty1;
            } else {
                // Fresh defaults: each flag set in defaults replaces its parameter, so
                // sourceLabel's defaults mask of 32, which sets none of these bits, keeps every
                // value it passes.
                if (modifierDefault != 0) {
                    resolvedModifier = base;
                }
                if (compactDefault != 0) {
                    compact = true;
                }
                if (fixedWidthDefault != 0) {
                    fixedWidth = true;
                }
                if ((defaults & 0x80) != 0) {
                    resolvedStyle = ((Typography) composer.consume(ThemeLocals.localTypography)).captionStyle;
                    dirty1 &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    labelColor = Assertions.labelColor;
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    textColor = Assertions.accentColor;
                    dirty1 &= 0x8fffffff;
                }
            }
            composer.endDefaults();
            // compact is passed as parseSourceRef's allowPrefixStrip, so a compact row shows an
            // unrecognised link with only its scheme removed instead of just its host.
            SourceRef sourceRef = parseSourceRef(alwaysClickable, compact);
            SourceKind kind = sourceRef.kind;
            String sourceLabel = sourceRef.label;
            VerticalAlignment centerVertically = Alignments.rowCenter;
            SpacedAlignedArrangement rowSpacing = new SpacedAlignedArrangement(8.0F, true, new SharedLambda(9));
            // fixedWidth stretches the outer row to the full width; otherwise the row keeps the
            // caller's modifier alone.
            Modifier rowModifier = resolvedModifier.then(fixedWidth ? Sizes.fillMaxWidth(base, 1.0F) : base).then(base);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowSpacing, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            NodeFactory.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeSetter applyHash = NodeSetters.applyHash;
            NodeUpdater.setHash(composer, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The label is drawn only when given, in labelColor; dirty1 >> 18 & 0x380 moves
            // labelColor's slot into the text call's third slot.
            if (label == null) {
                composer.startReplaceGroup(129971711);
                composer.end(false);
            } else {
                composer.startReplaceGroup(129971712);
                TextComposables.text(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, resolvedStyle,
                        composer, dirty1 >> 18 & 0x380, dirty1 & 0x1c00000 | 0x6000, 114682);
                composer.end(false);
            }
            SpacedAlignedArrangement innerSpacing = new SpacedAlignedArrangement(6.0F, true, new SharedLambda(9));
            // The inner row takes the remaining width through a weight of 1 and fills it only when
            // fixedWidth is set; fill keeps that value for the restart block.
            WeightElement weight = new WeightElement(1.0F, fill = fixedWidth);
            RowMeasurePolicy innerPolicy = Rows.rowMeasurePolicy(innerSpacing, centerVertically, composer, 54);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentLocals();
            Modifier innerModifier = Modifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            ComposeHelpers.setHashAndApply(innerHash, composer, setKeyHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, innerModifier);
            // The icon is 16 units, clipped to the icon shape, uses the kind's display name as
            // content description and is tagged "forge:" plus the kind's enum name.
            if (kind == null) {
                composer.startReplaceGroup(-491495343);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-491495342);
                Icons.Icon(Icons.painterResource(kind.iconRes, 0, composer), kind.displayName,
                        ObjectUtils.testTag(Clips.clip(Sizes.size(base, 16.0F), Shapes.iconShape), "forge:" + kind.name()),
                        null, null, 0.0F, composer, 8);
                composer.end(false);
            }
            // A recognised label "alice/app" has its slash at 5, so "alice" is drawn with a 160
            // maximum width and "/app" takes the rest. A slash at index 0, no slash, or no kind
            // draws the label in one piece.
            int slashIndex = TextUtils.indexOf(sourceLabel, '/', 0, 6);
            Integer slashValue = slashIndex;
            Integer splitAt = kind == null || slashIndex <= 0 ? null : slashValue;
            TextStyle sourceStyle = TextStyle.copy(resolvedStyle, 0L, 0L, kind != null ? Colors.emphasis : Colors.regular,
                    null, null, 0L, 0L, null, 16777211);
            Modifier weighted = new WeightElement(1.0F, false);
            // The click action is rebuilt when sourceRef differs or alternateText's slot reads
            // 1048576, the changed value written for it above.
            boolean clickChanged = composer.changed(sourceRef) | (dirty1 & 0x380000) == 1048576;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == ComposerEmpty.empty) {
                clickAction = new SourceClickLambda(sourceRef, alternateText, 2);
                composer.updateRememberedValue(clickAction);
            }
            Function1 onClick = (Function1) clickAction;
            AtomicInteger semanticsCounter = SemanticsIds.counter;
            // Only this weighted text row is clickable; the leading label and the kind icon sit
            // outside it.
            Modifier clickable = weighted.then(new ClickableElement(onClick));
            RowMeasurePolicy textPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.rowTop, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentLocals();
            Modifier textModifier = Modifiers.materialize(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            ComposeHelpers.setHashAndApply(textHash, composer, setKeyHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, textModifier);
            if (splitAt != null) {
                composer.startReplaceGroup(1814370887);
                String owner = sourceLabel.substring(0, splitAt.intValue());
                Modifier ownerModifier = Sizes.widthInMax(base, 160.0F, 1);
                // dirty1 >> 21 & 0x380 moves textColor's slot from 0x30000000 to 0x180 for both
                // text calls.
                int colorFlags = dirty1 >> 21 & 0x380;
                TextComposables.text(owner, ownerModifier, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        sourceStyle, composer, colorFlags | 0x30, 24960, 110584);
                TextComposables.text(sourceLabel.substring(splitAt.intValue()), new WeightElement(1.0F, false), textColor,
                        0L, null, 0L, null, 0L, 2, false, 1, 0, null, sourceStyle, composer, colorFlags, 24960, 110584);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1815202462);
                TextComposables.text(sourceRef.label, null, textColor, 0L, null, 0L, null, 0L, 5, false, 1, 0, null,
                        sourceStyle, composer, dirty1 >> 21 & 0x380, 24960, 110586);
                composer.end(false);
            }
            // Closes the text row, the inner row and the outer row in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // Keeps fill equal to fixedWidth on the skip path so the restart block receives the
            // same value.
            fill = fixedWidth;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SourceRowBlock(alwaysClickable, label, resolvedModifier, compact, fill,
                    alternateText, resolvedStyle, labelColor, textColor, changed, defaults);
        }
    }

    /**
     * Maps each upstream value through MappedFlow and drops consecutive duplicates with
     * distinctUntilChanged. Each remaining value then goes to transformLatest with a RetryWrapper
     * that holds the repository.
     */
    public static final LatestFlow mapWithRepository(Flow flow, CatalogClient catalogRepository) {
        return CoroutineHelpers.transformLatest(CoroutineHelpers.distinctUntilChanged(new MappedFlow(flow, 23)),
                new RetryWrapper(6, null, catalogRepository));
    }

    /**
     * Picks the release's download link: the "download_url" tag wins over app.url, and a missing
     * or blank result gives null; a release without the tag and with a url of spaces returns null.
     */
    public static final String downloadUrl(AppRelease app) {
        String url = MetadataParser.tagValue(app.tags, "download_url");
        if (url == null) {
            url = app.url;
        }
        if (url == null || TextUtils.isBlank(url)) {
            return null;
        }
        return url;
    }

    // True when value equals expected, or is wrapped in one outer pair of parentheses around it.
    public static boolean equalsIgnoringParens(String value, String expected) {
        value.getClass();
        // Plain equality is checked first, so an equal string without parentheses passes too; a
        // non-equal empty value returns false.
        if (value.equals(expected)) {
            return true;
        }
        // Walks the string once while tracking nesting depth: the first character must be '(', and
        // a ')' that closes the outer pair before the last character fails, so "(a)(b)" is
        // rejected at its first ')'. index and position advance together.
        if (value.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < value.length()) {
                char charAt = value.charAt(index);
                int nextPosition = position + 1;
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != value.length() - 1) {
                    return false;
                }
                index++;
                position = nextPosition;
            }
            // Balanced input compares the trimmed inside with expected: "( x )" matches "x",
            // "((x))" does not since only one layer is removed, and "(x" ends with depth 1 and
            // fails.
            if (depth == 0) {
                return ObjectUtils.areEqual(TextUtils.trim(value.substring(1, value.length() - 1)).toString(), expected);
            }
            return false;
        }
        return false;
    }

    /**
     * Plain primitive comparison of two longs.
     */
    public static final boolean longsEqual(long a, long b) {
        return a == b;
    }

    public static final float lineHeightAt(TextLayoutResult annotatedLayout, int i) {
        if (i >= 0) {
            Layout2 layout2 = annotatedLayout.layoutInput;
            ParagraphLayout lineHolder = annotatedLayout.multiParagraph;
            if (layout2.text.content.length() != 0) {
                int min = Math.min(lineHolder.lineForOffset(i), Math.min(lineHolder.lineCount - 1, lineHolder.maxLines - 1));
                if (i <= lineHolder.lineEnd(min, false)) {
                    lineHolder.requireLineIndex(min);
                    ArrayList arrayList = lineHolder.paragraphInfos;
                    // The global line index is mapped to its paragraph, then made local by
                    // subtracting the paragraph's start line before top and bottom are read.
                    LineInfo lineInfo = (LineInfo) arrayList.get(ObjectUtils.paragraphIndexForLine(min, arrayList));
                    Paragraph paragraph = lineInfo.paragraph;
                    int localLine = min - lineInfo.startLine;
                    ParagraphMetrics paragraphMetrics = paragraph.layout;
                    return paragraphMetrics.lineBottom(localLine) - paragraphMetrics.lineTop(localLine);
                }
            }
        }
        return 0.0f;
    }

    /**
     * Turns a link into a SourceRef holding a recognised kind with a short label, or no kind with
     * a fallback label. For a recognised host the label comes from the path; otherwise
     * allowPrefixStrip chooses between the trimmed text after "://" and the bare host. A string
     * that fails to parse as a URI leads to the fallback instead of an exception.
     */
    public static final SourceRef parseSourceRef(String raw, boolean allowPrefixStrip) {
        raw.getClass();
        Object parsed;
        try {
            // Parse errors are captured as a ResultFailure and then treated as no URI, which
            // leaves host and path null.
            String trimmed = TextUtils.trim(raw).toString();
            parsed = new URI(trimmed);
        } catch (Throwable th) {
            parsed = new ResultFailure(th);
        }
        URI uri = (URI) (parsed instanceof ResultFailure ? null : parsed);
        String host;
        String bareHost;
        if (uri != null && (host = uri.getHost()) != null) {
            String lowerHost = host.toLowerCase(Locale.ROOT);
            lowerHost.getClass();
            bareHost = TextUtils.removePrefix(lowerHost, "www.");
        } else {
            bareHost = null;
        }
        ServiceTypeEntries serviceTypeEntries = SourceKind.entries;
        serviceTypeEntries.getClass();
        ArrayIterator it = new ArrayIterator(0, serviceTypeEntries);
        Object match;
        // Takes the first SourceKind, in entry order, whose hosts contain the bare host; no match
        // leaves kind null.
        do {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
        } while (!ListUtils.contains((Iterable) ((SourceKind) match).hosts, bareHost));
        SourceKind kind = (SourceKind) match;
        String path;
        if (uri != null) {
            path = uri.getPath();
        } else {
            path = null;
        }
        // Empty segments from leading, trailing or doubled slashes are dropped, so "/alice//app/"
        // yields "alice" and "app".
        Iterable segments = TextUtils.splitByChars(path == null ? "" : path, new char[]{'/'}, 6);
        ArrayList parts = new ArrayList<>();
        for (Object element : segments) {
            if (((String) element).length() > 0) {
                parts.add(element);
            }
        }
        int kindIndex;
        if (kind == null) {
            kindIndex = -1;
        } else {
            // The switch map turns the kind into a case index: index 1 reads the path by the
            // "repo" and "packages" markers, every other recognised kind uses the first two
            // segments, and no kind gives no label.
            kindIndex = SourceKindSwitchMap.$SwitchMap$unnamed$SourceKind[kind.ordinal()];
        }
        String label;
        if (kindIndex != -1) {
            if (kindIndex != 1) {
                // These kinds need at least two segments: "/alice/app/releases" gives "alice/app",
                // while "/alice" gives no label.
                if (parts.size() < 2) {
                    parts = null;
                }
                if (parts != null) {
                    Object owner = parts.get(0);
                    Object name = parts.get(1);
                    label = owner + "/" + name;
                } else {
                    label = null;
                }
            } else {
                int repoIndex = parts.indexOf("repo");
                int packagesIndex = parts.indexOf("packages");
                int fileIndex;
                // A segment after "repo" wins: its text before the first '_' with ".apk" removed,
                // so "app.id_42.apk" gives "app.id". Otherwise the segment after "packages" is
                // used, and both markers missing or last give no label.
                if (repoIndex != -1 && (fileIndex = repoIndex + 1) < parts.size()) {
                    label = TextUtils.removeSuffix(TextUtils.substringBefore((String) parts.get(fileIndex), '_'), ".apk");
                } else {
                    int packageIndex;
                    if (packagesIndex != -1 && (packageIndex = packagesIndex + 1) < parts.size()) {
                        label = (String) parts.get(packageIndex);
                    } else {
                        label = null;
                    }
                }
            }
        } else {
            label = null;
        }
        SourceRef sourceRef;
        // A kind is kept only with a non-empty label; otherwise the result has no kind. With
        // allowPrefixStrip the label is the trimmed raw text after "://"; without it, the bare
        // host, or that stripped text when there was no host.
        if (kind != null && label != null && label.length() != 0) {
            sourceRef = new SourceRef(kind, label);
        } else if (allowPrefixStrip) {
            RouteKey routeKey = ConfirmDialogs.defaults;
            String stripped = TextUtils.substringAfter(TextUtils.trim(raw).toString(), "://");
            sourceRef = new SourceRef(null, stripped);
        } else {
            if (bareHost == null) {
                RouteKey routeKey = ConfirmDialogs.defaults;
                bareHost = TextUtils.substringAfter(TextUtils.trim(raw).toString(), "://");
            }
            sourceRef = new SourceRef(null, bareHost);
        }
        return sourceRef;
    }

    /**
     * Looks tag up in the map and throws IllegalStateException "vocab missing " plus the tag when
     * it is absent or mapped to null.
     */
    public static final int vocabId(HashMap hashMap, String tag) {
        Integer num = (Integer) hashMap.get(tag);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("vocab missing ".concat(tag).toString());
    }

    // Maps the content behind the uri read-only; null when it can't be opened.
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // An IOException from opening or mapping returns null; any other throwable propagates
        // after the stream and descriptor are closed, with close failures attached as suppressed
        // exceptions.
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                    return null;
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Maps the whole content from offset 0; a mapping stays valid after its
                    // channel is closed, so closing the stream and descriptor below leaves the
                    // buffer usable.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closes in reverse order of opening: the stream first, then the descriptor.
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    descriptor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            descriptor.close();
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * For an empty collection the repository is not queried and a SuspendCallDispatcher over
     * EmptyHolder.INSTANCE is returned. Otherwise the repository is observed with an AppFilter
     * built from the collection, and the result is wrapped in MappedFlow.
     */
    public static final Flow catalogsFlow(CatalogClient catalogRepository, Collection collection) {
        catalogRepository.getClass();
        collection.getClass();
        if (collection.isEmpty()) {
            return new SuspendCallDispatcher(2, EmptyHolder.INSTANCE);
        }
        Flow flow = catalogRepository.observe(new AppFilter(collection, null, null, null, 0, 0, null, 0, null, null, 8190));
        return new MappedFlow(flow, 24);
    }

    /**
     * Same empty short-cut as catalogsFlow. Otherwise the set becomes the only RelayFilter's list
     * with kind list [0], and the query asks for profile content. ListMapper receives the same
     * list, and the request uses the catalog default options.
     */
    public static final Flow catalogsFlowForSet(CatalogClient catalogRepository, Set set) {
        catalogRepository.getClass();
        set.getClass();
        boolean empty = set.isEmpty();
        EmptyHolder emptySet = EmptyHolder.INSTANCE;
        if (empty) {
            return new SuspendCallDispatcher(2, emptySet);
        }
        // Converts the set once, in iteration order, so the filter, the query and the mapper share
        // one list.
        List list = ListUtils.toList((Iterable) (Collection) set);
        List kinds = CollectionUtils.singletonList(0);
        List parts = CollectionUtils.singletonList(new RelayFilter(list, kinds, null, null, null, 249));
        Set types = SetUtils2.setOf(ContentType.Profiles);
        ListMapper mapper = new ListMapper(3, list);
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow = catalogRepository.request(new ContentQuery(parts, types, list, emptyList, emptySet, mapper),
                CatalogDefaults.defaultOptions);
        return new MappedFlow(flow, 25);
    }

    /** sourceLabel under the name the list items use. */
    public static final void render(String source, Modifier modifier, boolean showIcon, Composer composer, int changed) {
        sourceLabel(source, modifier, showIcon, composer, changed);
    }

    /**
     * A catalog of the settings' list: its name (or key), its epoch and relays, and Remove (onRemove with
     * the catalog) while more than one catalog is followed.
     */
    public static void CatalogRow(CatalogUi2 catalog, Function1 onRemove, boolean removable, Composer composer, int changed) {
        composer.startRestartGroup(-1083357541);
        // Every parameter is compared on each call, and the caller bits in changed are OR-ed in.
        int dirty = changed | (composer.changed(catalog) ? 4 : 2) | (composer.changedInstance(onRemove) ? 32 : 16)
                | (composer.changed(removable) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // A null or empty name falls back to displayNameOrTruncated over the npub.
            String title = catalog.name != null && !catalog.name.isEmpty() ? catalog.name : ComposeUtils2.displayNameOrTruncated(catalog.npub, null);
            String epoch = StringResources.stringResource(R.string.catalog_epoch_pill, new Object[]{catalog.epoch}, composer);
            // Relays follow the epoch text after a middle dot: epoch text "E" with relays "a" and
            // "b" gives "E · a, b", and no relays leaves the epoch text alone.
            String subtitle = catalog.relays.isEmpty() ? epoch : epoch + " \u00b7 " + String.join(", ", (java.util.List<String>) catalog.relays);
            Function2 trailing = null;
            if (removable) {
                // The remove button exists only while removable is true; it calls onRemove with
                // this row's catalog and is tagged "removeCatalog:" plus the npub.
                trailing = ComposableLambdas.rememberLambda(-1521374210, (Function2) (c, f) -> {
                    AppComponentsKt.AppButton(StringResources.stringResource(R.string.catalog_remove, (Composer) c), () -> {
                        onRemove.invoke(catalog);
                        return Unit.INSTANCE;
                    }, ObjectUtils.testTag(ModifierCompanion.INSTANCE, "removeCatalog:" + catalog.npub), ButtonVariant.Ghost, true, false,
                            null, null, null, (Composer) c, 0, 0x1f0);
                    return Unit.INSTANCE;
                }, composer);
            }
            // Tagged "catalog:" plus the npub for tests.
            AppComponentsKt.ListRow(title, ObjectUtils.testTag(ModifierCompanion.INSTANCE, "catalog:" + catalog.npub), subtitle, null, 0L, null,
                    trailing, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                // The rerun passes changed with its low bit set through ChangedFlags.U.
                CatalogRow(catalog, onRemove, removable, (Composer) c, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
