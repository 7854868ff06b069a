/*
 * Renders a catalog's updates screen with Jetpack Compose. CatalogScreen creates one MutableState
 * for the open row's key and provides it through CatalogLocal. The rows that AppUpdateRow and
 * InstalledAppRow build all rest on UpdateSection, whose content can be dragged sideways to reveal
 * ActionItem chips; updateAndAnimate writes the row's storage key into that shared state and
 * animates the row's offset. UpdateButton maps an InstallProgress stage to a pill's colours,
 * progress fill, spinner and label, while the dialog, banner, pills and headers show the
 * surrounding status. Every composable opens a restart group, folds per-parameter change flags
 * into a dirty mask, then either emits its nodes or skips to the group end, and finally registers
 * a block that re-invokes it with the same arguments. Group and node starts and ends must stay
 * paired in order, and remembered slots must be read in the same sequence on every composition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CatalogUi {

    /**
     * Holds the storage key of the open UpdateSection. CatalogScreen provides a fresh MutableState
     * that starts at null, and each UpdateSection consumes it, so all rows under one screen read
     * and write the same key.
     */
    public static final ProvidableCompositionLocal CatalogLocal = new ProvidableCompositionLocal(new FixedThreadPoolSpec(6));
    /**
     * Width in dp of one action chip. UpdateSection sizes its reveal distance from it together
     * with SpacingSmall: two chips give 2 × 84 + 8 = 176 dp.
     */
    public static final float ItemWidth = 84.0f;
    /**
     * Extra dp added once to UpdateSection's reveal width on top of the chips, so even an empty
     * action list yields 8 dp.
     */
    public static final float SpacingSmall = 8.0f;
    /**
     * Container colour of the ignore-updates chip that DeleteAction builds.
     */
    public static final long AccentColor = ColorValues.color(4288307712L);
    /**
     * Container colour of the cancel chip that CancelAction builds.
     */
    public static final long SurfaceColor = ColorValues.color(4290262322L);
    /**
     * A corner radius far above the 44 dp height UpdateButton gives its pill, so the corners clamp
     * to fully round ends.
     */
    public static final RoundedShape PillRadius = RoundedCornerShapes.allCorners(999.0f);

    public static final float ActionWidth = 138.0f;

    /**
     * Lays out a row with 4 dp spacing: a 12 dp refresh icon, the $date text taking the remaining
     * width, and a close icon only when $isFailure is set. That icon carries the last-check-failed
     * string and the tag "catalogCheckFailed". In the dirty mask, $date contributes 4 when changed
     * or 2 when unchanged, and $isFailure contributes 32 or 16.
     */
    public static final void CheckFailedBanner(String $date, boolean $isFailure, Composer $composer, int $changed) {
        $composer.startRestartGroup(530571900);
        int $dirty = ($composer.changed($date) ? 4 : 2) | $changed | ($composer.changedBoolean($isFailure) ? 32 : 16);
        // The body is skipped only when both slots report unchanged. With both unchanged the mask
        // holds 2 | 16 = 18, and masking with 0x13 (the force bit plus both unchanged bits) still
        // gives 18, so the second argument is false. Any changed slot or a set force bit makes it
        // true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = WindowBounds.CenterVertically;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(4.0F, true, new ErrorLogger(9));
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Modifier2Helpers.padding(modifier, 0.0F, 8.0F, 0.0F, 4.0F, 5);
            RowMeasurePolicy policy = LayoutHelper.rowMeasurePolicy(arrangement, centerVertically, $composer, 48);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, padded);
            NodeFactory factory = ComposeNodeNames.Constructor;
            // A node is created only while the composer is inserting for the first time; on
            // recomposition the existing node is reused. The setters below then update its measure
            // policy, locals, key hash and modifier, in that order.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer, policy);
            NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer, hashValue);
            NodeUpdater.init($composer, ComposeNodeNames.ApplyReuse);
            NodeUpdater.set(ComposeNodeNames.SetModifier, $composer, composed);
            Painter painterResource = PainterResources.painterResource(R.drawable.ic_refresh, 0, $composer);
            long mutedText = Palette.MutedText;
            CaptionText.Label(painterResource, null, ModifierFactory.size(modifier, 12.0F), mutedText, $composer, 440, 0);
            // Only $date's three flag bits (0xe) are passed on, because $date is StatusText's
            // first parameter and occupies the same slot there.
            StatusText($date, new WeightElement(1.0F, false), $composer, $dirty & 0xe);
            // Both branches open a replaceable group, each with its own key. Toggling $isFailure
            // therefore swaps that group's contents without shifting the slots that follow.
            if ($isFailure) {
                $composer.startReplaceableGroup(1026522808);
                CaptionText.Label(PainterResources.painterResource(R.drawable.ic_close, 0, $composer),
                        StringResources.stringResource(R.string.last_check_failed, $composer),
                        SignatureUtils.testTag(ModifierFactory.size(modifier, 12.0F), "catalogCheckFailed"), mutedText,
                        $composer, 392, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1026788354);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments, so the runtime can re-run only this
        // function when something it read changes. The block is attached only when the runtime
        // hands back a scope.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaBiAdapter($date, $isFailure, $changed, 3);
        }
    }

    /**
     * Draws one EpochPill per strictly positive entry of $epochs, in list order. Zero and negative
     * values are dropped, so [0, 1700, -3, 42] yields pills for 1700 and 42. An empty or
     * all-non-positive list emits no row at all.
     */
    public static final void EpochPills(List<Long> $epochs, Composer $composer, int $changed) {
        $composer.startRestartGroup(-764911308);
        int $dirty = ($composer.changed($epochs) ? 4 : 2) | $changed;
        ScopeUpdateScope endRestartGroup;
        ListMapper restart;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ArrayList positive = new ArrayList<>();
            Iterator iterator = $epochs.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((Number) element).longValue() > 0L) {
                    positive.add(element);
                }
            }
            // With no positive epochs, the method returns before creating the row. It still closes
            // the restart group and registers a restart block, so a later list with positive
            // values can recompose this call.
            if (positive.isEmpty()) {
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ListMapper($epochs, $changed, 5);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // The row spaces pills 8 dp apart, fills the width and aligns them to the top.
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
            Modifier padded = Modifier2Helpers.padding(ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F,
                    8.0F, 0.0F, 16.0F, 5);
            RowMeasurePolicy policy = LayoutHelper.rowMeasurePolicy(arrangement, WindowBounds.Top, $composer, 0);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, padded);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer, policy);
            NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer, hashValue);
            NodeUpdater.init($composer, ComposeNodeNames.ApplyReuse);
            NodeUpdater.set(ComposeNodeNames.SetModifier, $composer, composed);
            // A replaceable group wraps the loop so the pills' slots stay together. It is closed
            // before the row node ends, which is the order the two ends below follow.
            $composer.startReplaceableGroup(89202025);
            int size = positive.size();
            int index = 0;
            while (index < size) {
                Object epoch = positive.get(index);
                index++;
                // Each pill gets flags 0, so it decides on its own whether its epoch changed.
                EpochPill(((Number) epoch).longValue(), $composer, 0);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new ListMapper($epochs, $changed, 6);
        endRestartGroup.block = restart;
    }

    /**
     * Shows one muted caption: the body-small style with its size overridden to 11.75 sp and its
     * line height to 14.75 sp. The tag "catalogStatus" is added on top of the caller's modifier,
     * and ($dirty & 0xe) forwards the text's flags into Text's first slot.
     */
    public static final void StatusText(String $text, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(717824138);
        int $dirty = $changed | ($composer.changed($text) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            long mutedText = Palette.MutedText;
            TextStyle textStyle = TextStyle.create(
                    ((Typography) $composer.consume(TypographyLocals.LocalTypography)).bodySmall, 0L,
                    TextUnits.sp(11.75), null, null, null, 0L, TextUnits.sp(14.75), null, 16646141);
            TextKt.Text($text, SignatureUtils.testTag(modifier, "catalogStatus"), mutedText, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, textStyle, $composer, $dirty & 0xe, 24960, 110584);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateLambdaA($text, modifier, $changed, 2);
        }
    }

    /**
     * Draws a centred box clipped to a fully rounded shape and filled with the pill background,
     * tagged "catalogEpoch". Inside is the epoch formatted through the catalog_epoch_pill string
     * resource, in label-small text at 10.5 sp. The long is compared with changedLong, so its slot
     * holds 4 only when the value differs from the last composition.
     */
    public static final void EpochPill(long epoch, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1691488877);
        int $dirty = $changed | ($composer.changedLong(epoch) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Alignment center = WindowBounds.Center;
            // The modifier chain applies the height bound first, then the rounded clip, then the
            // background, then 6 dp horizontal and 1 dp vertical padding, then the tag. The
            // background is therefore clipped to the pill shape.
            Modifier pill = SignatureUtils.testTag(Modifier2Helpers.paddingHV(ColorValues.background(
                    ZipUtils.clip(ModifierFactory.heightIn(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1),
                            RoundedCornerShapes.allCorners(999.0F)),
                    Palette.PillBackground, FrontMatter.RectangleShape), 6.0F, 1.0F), "catalogEpoch");
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(center, false);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, pill);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer, policy);
            NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer, hashValue);
            NodeUpdater.init($composer, ComposeNodeNames.ApplyReuse);
            NodeUpdater.set(ComposeNodeNames.SetModifier, $composer, composed);
            TextKt.Text(StringResources.formattedStringResource(R.string.catalog_epoch_pill, new Object[]{epoch}, $composer),
                    null, Palette.BrightText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle.create(((Typography) $composer.consume(TypographyLocals.LocalTypography)).labelSmall, 0L,
                            TextUnits.sp(10.5), null, null, null, 0L, TextUnits.sp(12.75), null, 16646077),
                    $composer, 0, 0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EpochPillLambda(epoch, $changed, 5);
        }
    }

    // Stacks the trailing content below the header when a large font scale leaves too little width.
    public static final void AdaptiveHeader(AppRelease release, ComposableLambdaImpl trailing, Modifier modifier, ComposableLambdaImpl content,
            Composer $composer, int $changed, int $default) {
        // Lays a column out under the caller's modifier and chooses between a compact and a wide
        // arrangement of content and trailing from the current font scale and screen width.
        Integer contentFlags = 54;
        $composer.startRestartGroup(1803858831);
        int modifierDefault = $default & 4;
        int $dirty;
        Modifier modifierValue;
        // Bit 4 of $default means the caller omitted modifier. Its slot is then set to 0x180 so it
        // never forces a run, and the companion modifier is substituted inside the run branch.
        if (modifierDefault != 0) {
            $dirty = $changed | 0x180;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            $dirty = ($composer.changed(modifier) ? 256 : 128) | $changed;
        }
        // The check masks the force bit and the unchanged bits of the second, third and fourth
        // slots (0x491). It can skip only when trailing, modifier and content all report unchanged
        // (1168 = 0x490).
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x491) != 1168)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            Typography defaultTypography = TypographyDefaults.Default;
            float fontScale = ((Density) $composer.consume(CompositionLocals.LocalDensity)).fontScale();
            int compact;
            // Compact mode is chosen only when fontScale > 1 and screenWidthDp / fontScale < 360.
            // A 411 dp screen at scale 1.3 gives about 316, so compact; at scale 1.1 it gives
            // about 374, so wide. At scale 1.0 or below the configuration is not read at all.
            if (fontScale > 1.0F) {
                // Each font-scale branch opens its own group, so the configuration read has a slot
                // of its own and switching scales leaves later slots aligned.
                $composer.startReplaceableGroup(1416748540);
                compact = ((Configuration) $composer.consume(ScreenDensityProvider.LocalConfiguration)).screenWidthDp
                        / fontScale < 360.0F ? 1 : 0;
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(969533017);
                $composer.end(false);
                compact = 0;
            }
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(ColumnLayouts.Top, WindowBounds.Start, $composer, 0);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, modifierValue);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, $composer, policy);
            NodeSetter setLocalMap = ComposeNodeNames.SetCompositionLocalMap;
            NodeUpdater.set(setLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeSetter setHash = ComposeNodeNames.SetCompositeKeyHash;
            NodeUpdater.set(setHash, $composer, hashValue);
            NodeSetter applyReuse = ComposeNodeNames.ApplyReuse;
            NodeUpdater.init($composer, applyReuse);
            NodeSetter setModifier = ComposeNodeNames.SetModifier;
            NodeUpdater.set(setModifier, $composer, composed);
            // Compact: content is called with a null trailing slot, then a padded row below it
            // carries trailing, weighted to fill the width with fill set. The row closes before
            // the replaceable group, matching the two ends.
            if (compact != 0) {
                $composer.startReplaceableGroup(-336903641);
                content.invokeWith(null, $composer, contentFlags);
                VerticalAlignment centerVertically = WindowBounds.CenterVertically;
                Modifier rowModifier = Modifier2Helpers.padding(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                RowMeasurePolicy rowPolicy = LayoutHelper.rowMeasurePolicy(ColumnLayouts.Start, centerVertically, $composer, 48);
                int rowHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = $composer.getCompositionContext();
                Modifier rowComposed = RememberHelper.materialize($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                NodeUpdater.set(setLocalMap, $composer, rowLocalMap);
                NodeUpdater.setHashAndInit(rowHash, $composer, setHash, $composer, applyReuse);
                NodeUpdater.set(setModifier, $composer, rowComposed);
                trailing.invokeWith(new WeightElement(1.0F, true), $composer, 48);
                $composer.end(true);
                $composer.end(false);
            } else {
                // Wide: trailing is wrapped in a remembered composable and passed to content as
                // its slot, so content decides where trailing goes within its own layout.
                $composer.startReplaceableGroup(-336688904);
                content.invokeWith(ComposableLambdaImpl.rememberComposable(-1232311346, new InlineContentLambda(trailing, 7),
                        $composer), $composer, contentFlags);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AdaptiveHeaderLambda(release, trailing, modifierValue, content, $changed, $default);
        }
    }

    /**
     * Shows a full-width, muted, body-small line with vertical padding, formatted from the
     * installed_by string with installer as its one argument and tagged "installerLabel".
     */
    public static final void InstallerLabel(String installer, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2031169950);
        int $dirty = $changed | ($composer.changed(installer) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String label = StringResources.formattedStringResource(R.string.installed_by, new Object[]{installer}, $composer);
            long mutedText = Palette.MutedText;
            TextStyle textStyle = ((Typography) $composer.consume(TypographyLocals.LocalTypography)).bodySmall;
            TextKt.Text(label, SignatureUtils.testTag(Modifier2Helpers.padding(
                    ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 12.0F, 0.0F, 4.0F, 5),
                    "installerLabel"), mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, $composer, 0,
                    24960, 110584);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InstallerLabelLambda(installer, $changed, 6);
        }
    }

    /**
     * Builds one uninstall chip: danger background, trash icon, tag "uninstall:" plus the package
     * name, calling onUninstall. The chip goes into an UpdateSection under the storage key
     * "other:" plus the package name. Because AppUpdateRow uses "update:" keys, this row and an
     * update row for the same package never share the open key.
     */
    public static final void InstalledAppRow(InstalledApp app, Function0 onUninstall, Composer $composer, int $changed) {
        $composer.startRestartGroup(515271580);
        int $dirty = ($composer.changedInstance(app) ? 4 : 2) | $changed | ($composer.changedInstance(onUninstall) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ActionItem uninstall = new ActionItem(StringResources.stringResource(R.string.uninstall, $composer),
                    R.drawable.ic_trash, Palette.DangerBackground, Palette.ActionContent,
                    "uninstall:".concat(app.packageName), onUninstall);
            // $default 12 sets bits 4 and 8. UpdateSection therefore replaces the null modifier
            // with the companion modifier and fixedAction with its default of false. The value
            // 24576 fills content's slot (bits 13 to 15) with fixed flags.
            UpdateSection("other:".concat(app.packageName), CollectionUtils.listOf(uninstall), null, false,
                    ComposableLambdaImpl.rememberComposable(-220064984, new OtherSectionContent(6, app), $composer),
                    $composer, 24576, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateLambdaA(app, onUninstall, $changed, 1);
        }
    }

    /**
     * Lays out a full-width row with 6 dp spacing: the title in bright body-medium text, the
     * subtitle in muted body-small text taking the remaining width (when kept), and a CountBadge
     * for count at the end.
     */
    public static final void SectionHeader(String title, String subtitle, int count, Modifier modifier, Composer $composer,
            int $changed) {
        String shownSubtitle = subtitle;
        $composer.startRestartGroup(-1306068698);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(subtitle) ? 32 : 16)
                | ($composer.changedInt(count) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // A subtitle equal to the title is not shown twice.
            if (StringSearch.sameText(subtitle, title, true)) {
                shownSubtitle = null;
            }
            VerticalAlignment centerVertically = WindowBounds.CenterVertically;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(6.0F, true, new ErrorLogger(9));
            Modifier sized = ModifierFactory.heightIn(ModifierFactory.fillMaxWidth(modifier, 1.0F), 0.0F, 32.0F, 1);
            // The semantics block has no keys. It is built on the first composition and the same
            // instance is reused after that.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == ComposerEmpty.Empty) {
                semanticsBlock = new SemanticsLambda(0);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier headerModifier = SemanticsModifiers.semantics(sized, true, (Function1) semanticsBlock);
            RowMeasurePolicy policy = LayoutHelper.rowMeasurePolicy(arrangement, centerVertically, $composer, 54);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, headerModifier);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer, policy);
            NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer, hashValue);
            NodeUpdater.init($composer, ComposeNodeNames.ApplyReuse);
            NodeUpdater.set(ComposeNodeNames.SetModifier, $composer, composed);
            long brightText = Palette.BrightText;
            ProvidableCompositionLocal typographyKey = TypographyLocals.LocalTypography;
            TextKt.Text(title, null, brightText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    ((Typography) $composer.consume(typographyKey)).bodyMedium, $composer, $dirty & 0xe, 24960, 110586);
            // A null subtitle from the caller also reaches this branch's else side, leaving
            // nothing between the title and the badge.
            if (shownSubtitle != null) {
                $composer.startReplaceableGroup(-44908381);
                long mutedText = Palette.MutedText;
                TextStyle textStyle = ((Typography) $composer.consume(typographyKey)).bodySmall;
                TextKt.Text(shownSubtitle, new WeightElement(1.0F, false), mutedText, 0L, null, 0L, null, 0L, 2, false, 1,
                        0, null, textStyle, $composer, 0, 24960, 110584);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-44632264);
                $composer.end(false);
            }
            // ($dirty >> 6 & 0xe) moves count's flags from bits 7 to 9 into CountBadge's first
            // slot. A changed count sets 256 here, which arrives there as 4.
            AppComponentsKt.CountBadge(count, $dirty >> 6 & 0xe, 2, $composer, null);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original subtitle, not shownSubtitle, so the
            // duplicate check runs again on every recomposition.
            endRestartGroup.block = new SectionHeaderLambda(title, subtitle, count, modifier, $changed, 21);
        }
    }

    // Row whose content can be dragged horizontally to reveal the action chips behind it.
    public static final void UpdateSection(String storageKey, List entries, Modifier modifier, boolean fixedAction,
            ComposableLambdaImpl content, Composer $composer, int $changed, int $default) {
        OutlineShape rectangle = FrontMatter.RectangleShape;
        WindowBounds boxScope = WindowBounds.Instance;
        Alignment topStart = WindowBounds.TopStart;
        $composer.startRestartGroup(1639054143);
        // storageKey and entries fill slots one and two. Content's slot is never compared here; it
        // comes only from the caller's $changed.
        int $dirty = $changed | ($composer.changed(storageKey) ? 4 : 2) | ($composer.changed(entries) ? 32 : 16);
        int modifierDefault = $default & 4;
        int $dirty1;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            // A defaulted modifier (bit 4 of $default) or fixedAction (bit 8) gets fixed unchanged
            // bits (0x180 and 0xc00), so only a value the caller supplied can force a run.
            $dirty1 = $dirty | 0x180;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            $dirty1 = $dirty | ($composer.changed(modifier) ? 256 : 128);
        }
        int fixedActionDefault = $default & 8;
        int $dirty2;
        if (fixedActionDefault != 0) {
            $dirty2 = $dirty1 | 0xc00;
        } else {
            $dirty2 = $dirty1 | ($composer.changedBoolean(fixedAction) ? 2048 : 1024);
        }
        // Runs unless the force bit is clear and slots one to five all report unchanged. 9362 is
        // 0x2492, the unchanged bit of each of those five slots.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (fixedActionDefault != 0) {
                fixedAction = false;
            }
            // openKey is the screen-wide state from CatalogLocal. It is read further down, so a
            // change made by any row reaches every row that reads it.
            MutableState openKey = (MutableState) $composer.consume(CatalogUi.CatalogLocal);
            Object scopeValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (scopeValue == empty) {
                // The coroutine scope is remembered once. Drag handling, chip clicks and
                // dismissals launch their animations in it.
                scopeValue = EffectHelpers.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeProvider scope = (CoroutineScopeProvider) scopeValue;
            Object offsetValue = $composer.rememberedValue();
            if (offsetValue == empty) {
                // offset is an animatable float that starts at 0 and is created once per row, so
                // it survives recomposition. A negative value means the content has moved left,
                // which isOpen tests below.
                offsetValue = ComposableLambdaImpl.animatableOf(0.0F);
                $composer.updateRememberedValue(offsetValue);
            }
            FlowRepository offset = (FlowRepository) offsetValue;
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            float count = entries.size();
            float itemWidth = CatalogUi.ItemWidth;
            // Reveal width in pixels is (entries.size() × ItemWidth + SpacingSmall) converted at
            // the current density. For example, 2 entries give 176 dp, which is 440 px at density
            // 2.5.
            float revealWidth = density.toPx(count * itemWidth + CatalogUi.SpacingSmall);
            Object revealedValue = $composer.rememberedValue();
            if (revealedValue == empty) {
                // revealed is a derived state over offset, remembered without keys. It
                // recalculates when offset changes and decides below whether the chip row is
                // composed at all.
                revealedValue = StateFactory.derivedStateOf(new ProgressDerivation(21, offset));
                $composer.updateRememberedValue(revealedValue);
            }
            DerivedValue revealed = (DerivedValue) revealedValue;
            // isOpen is sampled once per composition from the current offset, so the dismiss layer
            // follows offset only as recomposition happens.
            int isOpen = ((Number) offset.valueState.getValue()).floatValue() < 0.0F ? 1 : 0;
            Object currentKey = openKey.getValue();
            boolean openKeyChanged = $composer.changed(openKey);
            int storageKeyBits = $dirty2 & 0xe;
            // storageKeyBits == 4 is the storageKey slot's changed value. Together with a new
            // openKey state object or a new offset instance, it forces a fresh SyncEffect.
            boolean syncInvalid = openKeyChanged | storageKeyBits == 4 | $composer.changedInstance(offset);
            Object syncValue = $composer.rememberedValue();
            Object syncEffect;
            if (!syncInvalid && syncValue != empty) {
                syncEffect = syncValue;
            } else {
                syncEffect = new SyncEffect(openKey, storageKey, offset, null, 12);
                $composer.updateRememberedValue(syncEffect);
            }
            // The sync effect is keyed on the current open key's value. It restarts each time any
            // row writes openKey, so every row gets a chance to respond to another row opening or
            // closing.
            EffectHelpers.launchedEffect((Function2) syncEffect, $composer, currentKey);
            Float widthKey = revealWidth;
            boolean widthInvalid = $composer.changedInstance(offset) | $composer.changedFloat(revealWidth);
            Object widthEffect = $composer.rememberedValue();
            if (widthInvalid || widthEffect == empty) {
                widthEffect = new ProgressLambda(offset, revealWidth, null, 0);
                $composer.updateRememberedValue(widthEffect);
            }
            // Keyed on revealWidth, so a change in chip count or density relaunches this effect
            // with the new width and the current offset.
            EffectHelpers.launchedEffect((Function2) widthEffect, $composer, widthKey);
            boolean deltaInvalid = $composer.changedInstance(scope) | $composer.changedInstance(offset)
                    | $composer.changedFloat(revealWidth);
            Object deltaValue = $composer.rememberedValue();
            if (deltaInvalid || deltaValue == empty) {
                // The delta handler is remembered against scope, offset and revealWidth. It passes
                // through rememberUpdatedState, so the draggable state built once below always
                // forwards to the newest handler without being rebuilt.
                deltaValue = new DragDeltaLambda(scope, offset, revealWidth, 4);
                $composer.updateRememberedValue(deltaValue);
            }
            Function1 onDelta = (Function1) deltaValue;
            DragStartHandler defaultDragStart = Draggables.DefaultDragStart;
            MutableState latestDelta = StateFactory.rememberUpdatedState(onDelta, $composer);
            Object draggableValue = $composer.rememberedValue();
            if (draggableValue == empty) {
                // Built only on the first composition. The forwarder holds latestDelta rather than
                // onDelta itself, which is what lets later handlers take effect.
                DeltaForwarder forwarder = new DeltaForwarder(latestDelta, 10);
                DefaultDraggableState state = new DefaultDraggableState(forwarder);
                $composer.updateRememberedValue(state);
                draggableValue = state;
            }
            DraggableState draggableState = (DraggableState) draggableValue;
            // An entries slot equal to 32 means the list reported changed, so the ItemSlots
            // semantics block is rebuilt over the new list.
            int entriesChanged = ($dirty2 & 0x70) != 32 ? 0 : 1;
            Object semanticsBlock = $composer.rememberedValue();
            if (entriesChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new ItemSlots(1, entries);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier sectionModifier = SemanticsModifiers.semantics(modifierValue, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, sectionModifier);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeNames.SetCompositionLocalMap;
            NodeUpdater.set(setLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeSetter setHash = ComposeNodeNames.SetCompositeKeyHash;
            NodeUpdater.set(setHash, $composer, hashValue);
            NodeSetter applyReuse = ComposeNodeNames.ApplyReuse;
            NodeUpdater.init($composer, applyReuse);
            NodeSetter setModifier = ComposeNodeNames.SetModifier;
            NodeUpdater.set(setModifier, $composer, composed);
            // The chip row is composed only while revealed is true. It is the outer box's first
            // child, so the draggable content composed after it is drawn above it.
            if ((Boolean) revealed.getValue()) {
                $composer.startReplaceableGroup(533482386);
                Modifier overlay = boxScope.matchParentSize();
                VerticalAlignment top = WindowBounds.Top;
                RowMeasurePolicy overlayPolicy = LayoutHelper.rowMeasurePolicy(ColumnLayouts.End, top, $composer, 6);
                int overlayHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap overlayLocalMap = $composer.getCompositionContext();
                Modifier overlayComposed = RememberHelper.materialize($composer, overlay);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, overlayPolicy);
                NodeUpdater.set(setLocalMap, $composer, overlayLocalMap);
                NodeUpdater.setHashAndInit(overlayHash, $composer, setHash, $composer, applyReuse);
                NodeUpdater.set(setModifier, $composer, overlayComposed);
                // The chips are clipped to a rounded 14 dp shape and laid out from the start,
                // inside an overlay row that matches the section's size and arranges its children
                // at the end.
                Modifier chipsModifier = ZipUtils.clip(ModifierFactory.FillMaxHeight, RoundedCornerShapes.partialCorners(14.0F, 9));
                RowMeasurePolicy chipsPolicy = LayoutHelper.rowMeasurePolicy(ColumnLayouts.Start, top, $composer, 0);
                int chipsHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap chipsLocalMap = $composer.getCompositionContext();
                Modifier chipsComposed = RememberHelper.materialize($composer, chipsModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, chipsPolicy);
                NodeUpdater.set(setLocalMap, $composer, chipsLocalMap);
                NodeUpdater.setHashAndInit(chipsHash, $composer, setHash, $composer, applyReuse);
                NodeUpdater.set(setModifier, $composer, chipsComposed);
                $composer.startReplaceableGroup(-836879048);
                // Each entry becomes a chip ItemWidth wide and full height in its container
                // colour. It holds a 20 dp icon tinted with the content colour above centred
                // label-small text with medium weight and tight letter spacing, and it is tagged
                // with entry.tag.
                for (ActionItem entry : (List<ActionItem>) entries) {
                    HorizontalAlignment centerHorizontally = WindowBounds.CenterHorizontally;
                    Modifier chipBackground = ColorValues.background(
                            ModifierFactory.width(itemWidth).then(ModifierFactory.FillMaxHeight), entry.containerColor,
                            rectangle);
                    Role role = new Role(0);
                    // Each chip's click lambda is rebuilt when the open-key state, the storage
                    // key, scope, offset or the entry itself changes. The lambda therefore always
                    // acts on this row and its current entry.
                    boolean clickInvalid = $composer.changed(openKey) | storageKeyBits == 4 | $composer.changedInstance(scope)
                            | $composer.changedInstance(offset) | $composer.changed(entry);
                    Object onClick = $composer.rememberedValue();
                    if (clickInvalid || onClick == empty) {
                        onClick = new ActionClickLambda(entry, openKey, storageKey, scope, offset);
                        $composer.updateRememberedValue(onClick);
                    }
                    Modifier chipModifier = SignatureUtils.testTag(Modifier2Helpers.paddingHVDefaults(
                            CoroutineHelpers.clickable(chipBackground, false, null, role, (Function0) onClick, 11), 4.0F, 0.0F,
                            2), entry.tag);
                    ColumnMeasurePolicy chipPolicy = ColumnLayout.columnMeasurePolicy(ColumnLayouts.Center, centerHorizontally,
                            $composer, 54);
                    int chipHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap chipLocalMap = $composer.getCompositionContext();
                    Modifier chipComposed = RememberHelper.materialize($composer, chipModifier);
                    NodeFactory chipFactory = ComposeNodeNames.Constructor;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(chipFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer, chipPolicy);
                    NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, $composer, chipLocalMap);
                    Integer chipHashValue = chipHash;
                    NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer, chipHashValue);
                    NodeUpdater.init($composer, ComposeNodeNames.ApplyReuse);
                    NodeUpdater.set(ComposeNodeNames.SetModifier, $composer, chipComposed);
                    Painter icon = PainterResources.painterResource(entry.icon, 0, $composer);
                    long tint = entry.contentColor;
                    CaptionText.Label(icon, null, ModifierFactory.size(companion, 20.0F), tint, $composer, 440, 0);
                    String label = entry.label;
                    long labelColor = entry.contentColor;
                    TextStyle labelStyle = TextStyle.create(
                            ((Typography) $composer.consume(TypographyLocals.LocalTypography)).labelSmall, 0L, 0L,
                            FontWeight.Medium, null, null, TextUnits.em(-0.02), 0L, null, 16777083);
                    TextKt.Text(label, null, labelColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 2, 0, null,
                            labelStyle, $composer, 0, 24576, 113658);
                    $composer.end(true);
                }
                // The ends close from the inside out: the loop group, the chips row node, the
                // overlay row node, then the replaceable branch group. Changing this order would
                // misalign the slot table.
                $composer.end(false);
                $composer.end(true);
                $composer.end(true);
                $composer.end(false);
            } else {
                // An empty group under a different key keeps the slot layout distinct between the
                // revealed and hidden states.
                $composer.startReplaceableGroup(535224989);
                $composer.end(false);
            }
            boolean offsetChanged = $composer.changedInstance(offset);
            Object positionedValue = $composer.rememberedValue();
            if (offsetChanged || positionedValue == empty) {
                // The position callback is keyed only on the offset instance. It is rebuilt only
                // if a different animatable appears.
                positionedValue = new SizeChangedLambda(offset, 1);
                $composer.updateRememberedValue(positionedValue);
            }
            Modifier positioned = ColorValues.onPositioned((Function1) positionedValue);
            boolean stopInvalid = $composer.changed(openKey) | storageKeyBits == 4 | $composer.changedInstance(scope)
                    | $composer.changedInstance(offset) | $composer.changedFloat(revealWidth);
            Object stopValue = $composer.rememberedValue();
            Object onDragStopped;
            if (!stopInvalid && stopValue != empty) {
                onDragStopped = stopValue;
            } else {
                // The drag-stop handler receives revealWidth, offset, the open-key state, the
                // storage key and the scope. It is rebuilt whenever any of them changes, so a
                // release always settles against the current width and key.
                onDragStopped = new DragStoppedLambda(revealWidth, offset, openKey, storageKey, scope, null);
                $composer.updateRememberedValue(onDragStopped);
            }
            TriFunction dragStopped = (TriFunction) onDragStopped;
            // The horizontal drag sits on the content box. Each delta flows through draggableState
            // to the latest onDelta, and the end of the drag goes to dragStopped.
            Modifier draggable = Draggables.draggable(positioned, draggableState, DragOrientation.Horizontal, false, false,
                    dragStopped, 188);
            MeasurePolicy contentPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int contentHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = $composer.getCompositionContext();
            Modifier contentComposed = RememberHelper.materialize($composer, draggable);
            NodeFactory contentFactory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(contentFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter contentSetMeasurePolicy = ComposeNodeNames.SetMeasurePolicy;
            NodeUpdater.set(contentSetMeasurePolicy, $composer, contentPolicy);
            NodeSetter contentSetLocalMap = ComposeNodeNames.SetCompositionLocalMap;
            NodeUpdater.set(contentSetLocalMap, $composer, contentLocalMap);
            Integer contentHashValue = contentHash;
            NodeSetter contentSetHash = ComposeNodeNames.SetCompositeKeyHash;
            NodeUpdater.set(contentSetHash, $composer, contentHashValue);
            NodeSetter contentApplyReuse = ComposeNodeNames.ApplyReuse;
            NodeUpdater.init($composer, contentApplyReuse);
            NodeSetter contentSetModifier = ComposeNodeNames.SetModifier;
            NodeUpdater.set(contentSetModifier, $composer, contentComposed);
            Modifier contentBackground;
            // fixedAction gives the content a 14 dp rounded clip in the item-surface colour
            // instead of the plain surface colour. AppUpdateRow sets it for the app's own package.
            if (fixedAction) {
                contentBackground = ColorValues.background(ZipUtils.clip(companion, RoundedCornerShapes.allCorners(14.0F)),
                        Palette.ItemSurface, rectangle);
            } else {
                contentBackground = ColorValues.background(companion, Palette.Surface, rectangle);
            }
            MeasurePolicy innerPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int innerHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = $composer.getCompositionContext();
            Modifier innerComposed = RememberHelper.materialize($composer, contentBackground);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(contentFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(contentSetMeasurePolicy, $composer, innerPolicy);
            NodeUpdater.set(contentSetLocalMap, $composer, innerLocalMap);
            NodeUpdater.setHashAndInit(innerHash, $composer, contentSetHash, $composer, contentApplyReuse);
            NodeUpdater.set(contentSetModifier, $composer, innerComposed);
            content.invoke($composer, 6);
            $composer.end(true);
            // While the row is open, a box covering the whole section is added after the content,
            // so it lies above it. That box is built with the remembered DismissOverlayLambda,
            // which holds the open-key state, storage key, scope and offset.
            if (isOpen != 0) {
                $composer.startReplaceableGroup(1042839988);
                Modifier dismissArea = boxScope.matchParentSize();
                boolean dismissInvalid = $composer.changed(openKey) | storageKeyBits == 4 | $composer.changedInstance(scope)
                        | $composer.changedInstance(offset);
                Object dismissValue = $composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new DismissOverlayLambda(openKey, storageKey, scope, offset);
                    $composer.updateRememberedValue(dismissValue);
                }
                BoxLayouts.Box(CoroutineHelpers.v(dismissArea, null, null, false, null, (Function0) dismissValue,
                        28), $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1043058135);
                $composer.end(false);
            }
            // These two ends close the draggable content box and then the outer section box, in
            // the reverse of their starts.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateSectionLambda(storageKey, entries, modifierValue, fixedAction, content, $changed,
                    $default);
        }
    }

    /**
     * Records the row's open state in openKey, then animates offset to target. A negative target
     * opens the row, so openKey becomes key. Any other target, NaN included, closes it: openKey
     * becomes null only if it currently holds key, and otherwise keeps the other row's key. With
     * "update:a" open, closing "update:b" leaves "update:a", while closing "update:a" clears it to
     * null. The animation launches in either case.
     */
    public static final void updateAndAnimate(MutableState openKey, String key, CoroutineScopeProvider scope,
            FlowRepository offset, float target) {
        if (!(target < 0.0F)) {
            Object current = openKey.getValue();
            key = (String) (SignatureUtils.areEqual((String) current, key) ? null : current);
        }
        openKey.setValue(key);
        Coroutines.launch(scope, null, null, new ProgressLambda(offset, target, null, 1), 3);
    }

    /**
     * Draws a full-width card with 14 dp rounded corners, the item-surface colour, 16 dp padding
     * and the tag "noUpdates". It holds a green 20 dp check icon and the all-up-to-date text in
     * title-medium, weighted to fill the width. With no parameters, the run check uses $changed
     * directly: any nonzero flag runs the body.
     */
    public static final void UpToDateMessage(int $changed, Composer $composer) {
        $composer.startRestartGroup(1898917219);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            VerticalAlignment centerVertically = WindowBounds.CenterVertically;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0F, true, new ErrorLogger(9));
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier card = SignatureUtils.testTag(Modifier2Helpers.paddingAll(ColorValues.background(
                    ZipUtils.clip(ModifierFactory.fillMaxWidth(modifier, 1.0F), RoundedCornerShapes.allCorners(14.0F)),
                    Palette.ItemSurface, FrontMatter.RectangleShape), 16.0F), "noUpdates");
            RowMeasurePolicy policy = LayoutHelper.rowMeasurePolicy(arrangement, centerVertically, $composer, 48);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, card);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, $composer, policy);
            NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeUpdater.set(ComposeNodeNames.SetCompositeKeyHash, $composer, hashValue);
            NodeUpdater.init($composer, ComposeNodeNames.ApplyReuse);
            NodeUpdater.set(ComposeNodeNames.SetModifier, $composer, composed);
            Painter painterResource = PainterResources.painterResource(R.drawable.ic_check, 0, $composer);
            long accentGreen = Palette.AccentGreen;
            CaptionText.Label(painterResource, null, ModifierFactory.size(modifier, 20.0F), accentGreen, $composer, 440, 0);
            String allUpToDate = StringResources.stringResource(R.string.all_up_to_date, $composer);
            long brightText = Palette.BrightText;
            TextStyle textStyle = ((Typography) $composer.consume(TypographyLocals.LocalTypography)).titleMedium;
            TextKt.Text(allUpToDate, new WeightElement(1.0F, true), brightText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, $composer, 0, 0, 131064);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda($changed, 17);
        }
    }

    /**
     * Shows a confirm sheet. Its title is the update_all_title plural selected by $pending and
     * formatted with it, so 3 picks the form for 3 and inserts 3. Its body is update_all_body for
     * Automatic and updates_manual_hint for any other mode. The confirm button uses the update_app
     * string, and the sheet is tagged "updateAllConfirm".
     */
    public static final void UpdateAllDialog(int $pending, UpdateMode $mode, Function0 onConfirm, Function0 onDismiss,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-91280130);
        int $dirty;
        // A slot is compared here only when the caller left its bits at zero; otherwise the
        // caller's flags are kept as they are. $mode is compared through its ordinal.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInt($pending) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInt($mode.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object[] formatArgs = {$pending};
            // Shifting by 3 moves onConfirm from bits 7–9 to 10–12 (0x1c00) and onDismiss from
            // 10–12 to 13–15 (0xe000), the slots of confirmSheet's fourth and fifth parameters.
            // 0x180000 puts fixed bits into the seventh slot, which holds the literal tag.
            int shifted = $dirty << 3;
            AppDetailsUi.confirmSheet(
                    StringResources.pluralStringResource(R.plurals.update_all_title, $pending, formatArgs, $composer),
                    CollectionUtils.listOf(StringResources.stringResource(
                            $mode == UpdateMode.Automatic ? R.string.update_all_body : R.string.updates_manual_hint,
                            $composer)),
                    StringResources.stringResource(R.string.update_app, $composer), onConfirm, onDismiss, null,
                    "updateAllConfirm", $composer, shifted & 0x1c00 | 0x180000 | shifted & 0xe000, 32);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateAllLambda($pending, $mode, onConfirm, onDismiss, $changed);
        }
    }

    /**
     * Draws a 44 dp pill whose colours, fill, spinner and label follow installState's stage. A
     * null installState leaves every stage flag false and progress null, so the pill shows
     * idleLabel in the action colours.
     */
    public static final void UpdateButton(AppRelease release, InstallProgress installState, String idleLabel,
            Function0 onInstall, UpdateLabels labels, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(646958457);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(release) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // installState is compared by equality when caller bit 0x40 is clear, and by instance
            // when it is set.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(installState) : $composer.changedInstance(installState))
                    ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(idleLabel) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onInstall) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(labels) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 131072 : 65536;
        }
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            String packageId = release.packageId;
            Function1 onUpdate = labels.onUpdate;
            InstallState stage;
            if (installState != null) {
                stage = installState.stage;
            } else {
                stage = null;
            }
            boolean installing;
            // installing covers Verifying, Installing and Done. While it holds, the clickable area
            // is disabled (enabled = !installing) and a spinner replaces the label.
            if (stage != InstallState.Verifying && stage != InstallState.Installing && stage != InstallState.Done) {
                installing = false;
            } else {
                installing = true;
            }
            InstallState downloading = InstallState.Downloading;
            InstallState queued = InstallState.Queued;
            boolean downloadingOrQueued;
            if (stage != downloading && stage != queued) {
                downloadingOrQueued = false;
            } else {
                downloadingOrQueued = true;
            }
            int paused;
            if (stage == InstallState.Paused) {
                paused = 1;
            } else {
                paused = 0;
            }
            int failed;
            if (stage == InstallState.Failed) {
                failed = 1;
            } else {
                failed = 0;
            }
            boolean reinstall;
            // Reinstall is offered only for a Failed stage whose state allows it. Any other
            // failure falls through to the retry label below.
            if (failed != 0 && installState != null && installState.canReinstall) {
                reinstall = true;
            } else {
                reinstall = false;
            }
            Float progress;
            // Progress exists only when totalBytes is positive: downloadedBytes / totalBytes as a
            // float, clamped to 0..1. For example, 30 000 000 of 120 000 000 gives 0.25. A null,
            // zero or negative total leaves progress null, and more downloaded than total clamps
            // to 1.
            if (installState != null) {
                Number total = installState.totalBytes;
                if (total != null) {
                    if (total.longValue() <= 0L) {
                        total = null;
                    }
                    if (total != null) {
                        long totalBytes = total.longValue();
                        progress = FrontMatter.coerceIn((float) installState.downloadedBytes / totalBytes, 0.0F, 1.0F);
                    } else {
                        progress = null;
                    }
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            // Colour precedence is paused, then failed, then the default action colours. The
            // content colour below follows the same order, so label and spinner always match the
            // background.
            long background = paused != 0 ? Palette.PausedBackground
                    : failed != 0 ? Palette.FailedBackground : Palette.ActionBackground;
            long contentColor;
            if (paused != 0) {
                contentColor = Palette.PausedContent;
            } else if (failed != 0) {
                contentColor = Palette.FailedContent;
            } else {
                contentColor = Palette.ActionContent;
            }
            Modifier pill = ZipUtils.clip(ModifierFactory.height(modifier, 44.0F), CatalogUi.PillRadius);
            OutlineShape rectangle = FrontMatter.RectangleShape;
            Modifier pillBackground = ColorValues.background(pill, background, rectangle);
            RowMeasurePolicy policy = LayoutHelper.rowMeasurePolicy(ColumnLayouts.Start, WindowBounds.Top, $composer, 0);
            int compoundHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCompositionContext();
            Modifier composed = RememberHelper.materialize($composer, pillBackground);
            NodeFactory factory = ComposeNodeNames.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, $composer, policy);
            NodeSetter setLocalMap = ComposeNodeNames.SetCompositionLocalMap;
            NodeUpdater.set(setLocalMap, $composer, localMap);
            Integer hashValue = compoundHash;
            NodeSetter setHash = ComposeNodeNames.SetCompositeKeyHash;
            NodeUpdater.set(setHash, $composer, hashValue);
            NodeSetter applyReuse = ComposeNodeNames.ApplyReuse;
            NodeUpdater.init($composer, applyReuse);
            NodeSetter setModifier = ComposeNodeNames.SetModifier;
            NodeUpdater.set(setModifier, $composer, composed);
            Alignment center = WindowBounds.Center;
            Modifier weighted = new WeightElement(1.0F, true);
            FillElement fillMaxHeight = ModifierFactory.FillMaxHeight;
            Modifier buttonArea = weighted.then(fillMaxHeight);
            // Stages whose label comes from idleLabel, or retry, or reinstall stay clickable; only
            // the three installing stages block clicks.
            boolean enabled = !installing;
            Role role = new Role(0);
            // The click lambda is rebuilt when onInstall's slot reads 2048 or labels' slot reads
            // 16384 (both meaning changed), or when the downloading flag, onUpdate, packageId,
            // reinstall or release change.
            boolean clickInvalid = ($dirty & 0x1c00) == 2048
                    | (($dirty & 0xe000) == 16384 | ($composer.changedBoolean(downloadingOrQueued) | $composer.changed(onUpdate)
                            | $composer.changed(packageId) | $composer.changedBoolean(reinstall))
                            | $composer.changedInstance(release));
            Object onClick = $composer.rememberedValue();
            if (clickInvalid || onClick == ComposerEmpty.Empty) {
                UpdateClickLambda click = new UpdateClickLambda(downloadingOrQueued, onUpdate, packageId, reinstall, labels,
                        release, onInstall);
                $composer.updateRememberedValue(click);
                onClick = click;
            }
            Modifier button = SignatureUtils.testTag(CoroutineHelpers.clickable(buttonArea, enabled, null, role, (Function0) onClick, 10),
                    StringHelpers.concat(reinstall ? "reinstall:" : "updateOne:", packageId));
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int boxHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = $composer.getCompositionContext();
            Modifier boxComposed = RememberHelper.materialize($composer, button);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeUpdater.set(setLocalMap, $composer, boxLocalMap);
            NodeUpdater.setHashAndInit(boxHash, $composer, setHash, $composer, applyReuse);
            NodeUpdater.set(setModifier, $composer, boxComposed);
            WindowBounds boxScope = WindowBounds.Instance;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The fill is drawn only when the stage is downloading, queued or paused and progress
            // is known. It is a white box at 22 % alpha aligned to the start edge, whose width
            // fraction is the progress, so 0.25 covers a quarter of the pill.
            if (!downloadingOrQueued && paused == 0 || progress == null) {
                $composer.startReplaceableGroup(-1269955393);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-1270209097);
                BoxLayouts.Box(ColorValues.background(ModifierFactory.fillMaxWidth(
                        boxScope.align(companion, WindowBounds.CenterStart).then(fillMaxHeight), progress),
                        Colors.withAlpha(0.22F, Colors.White), rectangle), $composer, 0);
                $composer.end(false);
            }
            VerticalAlignment centerVertically = WindowBounds.CenterVertically;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(6.0F, true, new ErrorLogger(9));
            Modifier labelRow = Modifier2Helpers.paddingHVDefaults(companion, 8.0F, 0.0F, 2);
            RowMeasurePolicy labelPolicy = LayoutHelper.rowMeasurePolicy(arrangement, centerVertically, $composer, 54);
            int labelHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap labelLocalMap = $composer.getCompositionContext();
            Modifier labelComposed = RememberHelper.materialize($composer, labelRow);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, labelPolicy);
            NodeUpdater.set(setLocalMap, $composer, labelLocalMap);
            NodeUpdater.setHashAndInit(labelHash, $composer, setHash, $composer, applyReuse);
            NodeUpdater.set(setModifier, $composer, labelComposed);
            // A 14 dp spinner in the content colour appears while installing, or while downloading
            // or queued without a known progress.
            if (!installing && (!downloadingOrQueued || progress != null)) {
                $composer.startReplaceableGroup(1624075611);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1623970428);
                ProgressIndicators.CircularProgress(ModifierFactory.size(companion, 14.0F), contentColor, 2.0F, 0L, 0, 0.0F,
                        $composer, 390);
                $composer.end(false);
            }
            int groupKey;
            int stringRes;
            String text;
            // Label precedence: Queued shows queued even when progress is known. Downloading with
            // progress shows the whole percent, so (int)(0.25 × 100) = 25 and 0.999 shows 99.
            // Paused shows paused; Confirm and Ready show confirm; then reinstall; then retry for
            // other failures. An idle stage shows idleLabel, and installing or downloading without
            // progress leaves the text null so only the spinner shows.
            if (stage == queued) {
                groupKey = -778891962;
                stringRes = R.string.queued;
                text = StringHelpers.groupedString($composer, groupKey, stringRes, $composer, false);
            } else if (downloadingOrQueued && progress != null) {
                $composer.startReplaceableGroup(-778889230);
                text = StringResources.formattedStringResource(R.string.install_progress_percent,
                        new Object[]{(int) (progress * 100.0F)}, $composer);
                $composer.end(false);
            } else if (paused != 0) {
                groupKey = -778886010;
                stringRes = R.string.paused;
                text = StringHelpers.groupedString($composer, groupKey, stringRes, $composer, false);
            } else if (stage != InstallState.Confirm && stage != InstallState.Ready) {
                if (reinstall) {
                    groupKey = -778877175;
                    stringRes = R.string.reinstall;
                    text = StringHelpers.groupedString($composer, groupKey, stringRes, $composer, false);
                } else if (failed == 0) {
                    if (!installing && !downloadingOrQueued) {
                        $composer.startReplaceableGroup(-778871952);
                        $composer.end(false);
                        text = idleLabel;
                    } else {
                        $composer.startReplaceableGroup(1624744342);
                        $composer.end(false);
                        text = null;
                    }
                } else {
                    groupKey = -778875227;
                    stringRes = R.string.retry;
                    text = StringHelpers.groupedString($composer, groupKey, stringRes, $composer, false);
                }
            } else {
                groupKey = -778879161;
                stringRes = R.string.confirm;
                text = StringHelpers.groupedString($composer, groupKey, stringRes, $composer, false);
            }
            // The two branches open groups with neighbouring keys, and the shared end(false) below
            // closes whichever one was opened.
            if (text == null) {
                $composer.startReplaceableGroup(1624819548);
            } else {
                $composer.startReplaceableGroup(1624819549);
                TextKt.Text(text, null, contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        ((Typography) $composer.consume(TypographyLocals.LocalTypography)).bodyMedium, $composer, 0, 24960,
                        110586);
            }
            // These ends close, in order: the text group, the label row, the clickable box, then
            // the pill row.
            $composer.end(false);
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateButtonLambda(release, installState, idleLabel, onInstall, labels, modifier,
                    $changed);
        }
    }

    /**
     * Builds one update row. It collects the row's actions, then hosts the row in UpdateSection
     * under the key "update:" plus packageId, with UpdateAppContent as the content.
     */
    public static final void AppUpdateRow(AppUpdateItem item, InstallProgress installState, UpdateLabels labels,
            Composer $composer, int $changed) {
        AppRelease release = item.release;
        $composer.startRestartGroup(-1646867023);
        int $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(installState) ? 32 : 16)
                | ($composer.changed(labels) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            String packageId = release.packageId;
            InstallState failed = InstallState.Failed;
            InstallProgress relevantState = null;
            // relevantState picks the install state this row reflects. A state still in progress
            // always counts. A finished one counts only if it is Failed or Done, or if its version
            // matches release.version() under sameText with its flag set. A leftover state for
            // another version is dropped, and the row reads as idle.
            if (installState != null) {
                if (!installState.isInProgress()) {
                    InstallState stage = installState.stage;
                    if (stage == failed || stage == InstallState.Done
                            || StringSearch.sameText(installState.version, release.version(), true)) {
                        relevantState = installState;
                    }
                } else {
                    relevantState = installState;
                }
            }
            $composer.startReplaceableGroup(-2091234116);
            ListBuilder actionsBuilder = CollectionUtils.newListBuilder();
            // DeleteAction is always the first chip. Both it and CancelAction remember click
            // lambdas, so the optional CancelAction sits in its own replaceable group, letting its
            // remember slot come and go without shifting later slots.
            actionsBuilder.add(DeleteAction(packageId, labels.onIgnore, $composer));
            if (relevantState != null) {
                InstallState stage;
                // Cancel is added for a state still in progress or one that is Paused, Ready or
                // Failed. Any other finished stage, or no state, takes the empty group keyed
                // 915184283 and adds nothing.
                if (!relevantState.isInProgress() && (stage = relevantState.stage) != InstallState.Paused
                        && stage != InstallState.Ready && stage != failed) {
                    $composer.startReplaceableGroup(915184283);
                } else {
                    $composer.startReplaceableGroup(1553541518);
                    actionsBuilder.add(CancelAction(packageId, labels.onCancel, $composer));
                }
            } else {
                $composer.startReplaceableGroup(915184283);
            }
            $composer.end(false);
            ListBuilder actions = CollectionUtils.build(actionsBuilder);
            $composer.end(false);
            // isSelf is true when the release's package equals the running app's own package name
            // from LocalContext. That row gets fixedAction's rounded item-surface background and
            // extra padding.
            boolean isSelf = SignatureUtils.areEqual(packageId,
                    ((Context) $composer.consume(ScreenDensityProvider.LocalContext)).getPackageName());
            String storageKey = StringHelpers.concat("update:", packageId);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // $default is 0, so UpdateSection uses this modifier and isSelf exactly as given.
            // 24576 fills content's slot with fixed flags.
            UpdateSection(storageKey, actions, isSelf ? Modifier2Helpers.padding(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7) : modifier,
                    isSelf,
                    ComposableLambdaImpl.rememberComposable(-791140035,
                            new UpdateAppContent(item, isSelf, relevantState, labels, packageId), $composer),
                    $composer, 24576, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CompositeLambda(item, installState, labels, $changed, 15);
        }
    }

    public static final void CatalogScreen(CatalogState catalogState, Function0 onBack, Function1 onOpen,
            Modifier modifier, Function1 onSearch, Function2 onActionEntries, Function1 onInstalledOrStored,
            Function1 onPin, Function0 onOpenSettings, Function0 onUpdateAllConfirm, Function0 onUpdateAllDismiss,
            Function1 onOpenDownloads, Function1 onIgnore, Function1 onUpdate, Function1 onPause, Function1 onCancel,
            Function1 onResume, Function1 onUpdatesMode, Function0 onUpdateAllClick, Function0 onClearSearch,
            Function1 onActions, Function1 onImport, Composer $composer, int $changed) {
        SyncInfo sync = catalogState.updateAll;
        List releases = catalogState.releases;
        $composer.startRestartGroup(-293174368);
        // Parameters span three masks: ten slots in $dirty after the force bit, ten in $dirty2 and
        // two in $dirty3. 0xc00 fills the modifier slot with fixed bits without comparing it.
        int $dirty = $changed | ($composer.changed(catalogState) ? 4 : 2);
        $dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        $dirty |= ($composer.changedInstance(onOpen) ? 256 : 128) | 0xc00;
        $dirty |= $composer.changedInstance(onSearch) ? 16384 : 8192;
        $dirty |= $composer.changedInstance(onActionEntries) ? 131072 : 65536;
        $dirty |= $composer.changedInstance(onInstalledOrStored) ? 1048576 : 524288;
        $dirty |= $composer.changedInstance(onPin) ? 8388608 : 4194304;
        $dirty |= $composer.changedInstance(onOpenSettings) ? 67108864 : 33554432;
        $dirty |= $composer.changedInstance(onUpdateAllConfirm) ? 536870912 : 268435456;
        int $dirty2 = ($composer.changedInstance(onUpdateAllDismiss) ? 4 : 2)
                | ($composer.changedInstance(onOpenDownloads) ? 32 : 16)
                | ($composer.changedInstance(onIgnore) ? 256 : 128) | ($composer.changedInstance(onUpdate) ? 2048 : 1024)
                | ($composer.changedInstance(onPause) ? 16384 : 8192) | ($composer.changedInstance(onCancel) ? 131072 : 65536)
                | ($composer.changedInstance(onResume) ? 1048576 : 524288)
                | ($composer.changedInstance(onUpdatesMode) ? 8388608 : 4194304)
                | ($composer.changedInstance(onUpdateAllClick) ? 67108864 : 33554432)
                | ($composer.changedInstance(onClearSearch) ? 536870912 : 268435456);
        int $dirty3 = ($composer.changedInstance(onActions) ? 4 : 2) | ($composer.changedInstance(onImport) ? 32 : 16);
        Modifier modifierValue;
        // 0x12492493 keeps the force bit and all ten unchanged bits, and 306783378 (0x12492492) is
        // that pattern with force clear. Any changed parameter in any of the three masks therefore
        // runs the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378
                || ($dirty2 & 0x12492493) != 306783378 || ($dirty3 & 0x13) != 18)) {
            Object[] noInputs = new Object[0];
            Object importInitial = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (importInitial == empty) {
                importInitial = new FixedThreadPoolSpec(4);
                $composer.updateRememberedValue(importInitial);
            }
            // showImport is created through rememberSaveable with no inputs, from an initializer
            // that is itself remembered once.
            MutableState showImport = (MutableState) ComposeRenderer.rememberSaveable(noInputs,
                    (Function0) importInitial, $composer, 48);
            // While showImport is true, the import sheet shows catalogState.importCandidates. Its
            // dismiss lambda, rebuilt when the state object changes, holds showImport. onImport's
            // flags (bits 4–6 of $dirty3) pass unchanged into the sheet's second slot.
            if ((Boolean) showImport.getValue()) {
                $composer.startReplaceableGroup(2006929259);
                List candidates = catalogState.importCandidates;
                boolean importChanged = $composer.changed(showImport);
                Object onDismissImport = $composer.rememberedValue();
                if (importChanged || onDismissImport == empty) {
                    onDismissImport = new DismissLambda(showImport, 15);
                    $composer.updateRememberedValue(onDismissImport);
                }
                ImportSheets.ImportSheet(candidates, onImport, (Function0) onDismissImport, null, null, $composer,
                        $dirty3 & 0x70, 24);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(2007043618);
                $composer.end(false);
            }
            ResultWrapper snackbar = ResultWrappers.remember($composer);
            // Back is intercepted only while a query is typed or releases is non-null, and it
            // calls onClearSearch. ($dirty2 >> 24 & 0x70) moves onClearSearch's flags from bits
            // 28–30 to 4–6, the second slot.
            BackHandlers.BackHandler(catalogState.query.length() > 0 || releases != null, onClearSearch, $composer,
                    $dirty2 >> 24 & 0x70);
            Object[] noBannerInputs = new Object[0];
            Object bannerInitial = $composer.rememberedValue();
            if (bannerInitial == empty) {
                bannerInitial = new FixedThreadPoolSpec(5);
                $composer.updateRememberedValue(bannerInitial);
            }
            MutableState shownBanner = (MutableState) ComposeRenderer.rememberSaveable(noBannerInputs,
                    (Function0) bannerInitial, $composer, 48);
            String error = catalogState.error;
            Boolean noReleases = releases != null ? Boolean.FALSE : Boolean.TRUE;
            // The banner effect is keyed on the pair (error, whether releases is null). It
            // relaunches when the error text changes or releases switches between null and
            // non-null, not on every change to the list.
            Pair bannerKey = new Pair(error, noReleases);
            boolean bannerInvalid = $composer.changed(shownBanner) | $composer.changed(bannerKey) | $composer.changed(snackbar);
            Object bannerEffect = $composer.rememberedValue();
            if (bannerInvalid || bannerEffect == empty) {
                bannerEffect = new UpdateStateLambda(bannerKey, snackbar, shownBanner, null, 1);
                $composer.updateRememberedValue(bannerEffect);
            }
            EffectHelpers.launchedEffect((Function2) bannerEffect, $composer, bannerKey);
            Object handleValue = $composer.rememberedValue();
            if (handleValue == empty) {
                // The screen handle is created on the first composition only and handed into
                // CatalogLambda from then on.
                handleValue = new ScreenHandle();
                $composer.updateRememberedValue(handleValue);
            }
            ScreenHandle handle = (ScreenHandle) handleValue;
            // UpdateLabels bundles seven row callbacks and is rebuilt on each run of this body.
            // Rows receive it as one argument.
            UpdateLabels updateLabels = new UpdateLabels(onOpen, onPin, onUpdate, onIgnore, onPause, onCancel, onResume);
            Object openKeyValue = $composer.rememberedValue();
            if (openKeyValue == empty) {
                // openKey starts at null (no row open) and is created once per screen. Providing
                // it through CatalogLocal lets every UpdateSection composed inside CatalogLambda
                // share it.
                openKeyValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(openKeyValue);
            }
            MutableState openKey = (MutableState) openKeyValue;
            PainterResources.provideLocal(CatalogUi.CatalogLocal.provides(openKey),
                    ComposableLambdaImpl.rememberComposable(1302788192,
                            new CatalogLambda(catalogState, handle, onUpdatesMode, onUpdateAllClick, onClearSearch, snackbar,
                                    updateLabels, onActionEntries, onActions, showImport, onCancel, onOpenSettings,
                                    onInstalledOrStored, onOpen, onIgnore, onSearch, onOpenDownloads, onBack),
                            $composer),
                    $composer, 56);
            // The dialog shows while sync.showUpdateAllDialog is set. ($dirty >> 21 & 0x380) moves
            // onUpdateAllConfirm's flags from bits 28–30 to 7–9, the third slot. ($dirty2 << 9 &
            // 0x1c00) moves onUpdateAllDismiss's flags from 1–3 to 10–12, the fourth slot,
            // matching UpdateAllDialog's parameter order.
            if (sync.showUpdateAllDialog) {
                $composer.startReplaceableGroup(2011000458);
                UpdateAllDialog(sync.pendingCount, sync.mode, onUpdateAllConfirm, onUpdateAllDismiss, $composer,
                        $dirty >> 21 & 0x380 | $dirty2 << 9 & 0x1c00);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(2011208034);
                $composer.end(false);
            }
            modifierValue = ModifierCompanion.INSTANCE;
        } else {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CatalogScreenLambda(catalogState, onBack, onOpen, modifierValue, onSearch,
                    onActionEntries, onInstalledOrStored, onPin, onOpenSettings, onUpdateAllConfirm, onUpdateAllDismiss,
                    onOpenDownloads, onIgnore, onUpdate, onPause, onCancel, onResume, onUpdatesMode, onUpdateAllClick,
                    onClearSearch, onActions, onImport, $changed);
        }
    }

    /**
     * A null lookupKey returns null without touching the map. Otherwise the map's value is
     * returned, which is also null when the key is absent.
     */
    public static final UpdateEntry findUpdateEntry(Map map, AppRelease release) {
        String key = release.lookupKey();
        if (key != null) {
            return (UpdateEntry) map.get(key);
        }
        return null;
    }

    /**
     * This is itself composable: it reads a string resource and remembers its click lambda, so it
     * must sit at the same call position on each composition. It builds a close-icon chip with the
     * SurfaceColor container and the tag "cancelInstall:" plus packageId.
     */
    public static final ActionItem CancelAction(String packageId, Function1 onCancel, Composer $composer) {
        String label = StringResources.stringResource(R.string.install_cancel, $composer);
        long contentColor = Palette.ActionContent;
        String tag = StringHelpers.concat("cancelInstall:", packageId);
        boolean invalid = $composer.changed(onCancel) | $composer.changed(packageId);
        Object clickValue = $composer.rememberedValue();
        if (invalid || clickValue == ComposerEmpty.Empty) {
            // The lambda is rebuilt when onCancel or packageId changes, so a reused row never
            // cancels the previous package.
            clickValue = new PackageActionLambda(onCancel, packageId, 8);
            $composer.updateRememberedValue(clickValue);
        }
        Function0 onClick = (Function0) clickValue;
        return new ActionItem(label, R.drawable.ic_close, SurfaceColor, contentColor, tag, onClick);
    }

    /**
     * Adds the checked-at item only when no check is running and a timestamp exists; otherwise the
     * scope gets no item. The item is keyed "catalogChecked", and its content lambda captures
     * checkedAt and the whole catalog state.
     */
    public static final void catalogCheckedItem(LazyScope scope, CatalogState catalogState) {
        ChecksStatus lastChecked = catalogState.lastChecked;
        Long checkedAt;
        if (lastChecked.inProgress) {
            checkedAt = null;
        } else {
            checkedAt = lastChecked.checkedAt;
        }
        if (checkedAt == null) {
            return;
        }
        DispatchLambda content = new DispatchLambda(checkedAt, catalogState, 15);
        scope.item("catalogChecked", "checked", new ComposableLambdaImpl(content, true, 949519997));
    }

    /**
     * Same shape as CancelAction, but with the ignore-updates label, the tag "ignore:" plus
     * packageId and the AccentColor container. The click lambda is rebuilt when onIgnore or
     * packageId changes, and AppUpdateRow always places this chip first.
     */
    public static final ActionItem DeleteAction(String packageId, Function1 onIgnore, Composer $composer) {
        String label = StringResources.stringResource(R.string.action_ignore_updates, $composer);
        long contentColor = Palette.ActionContent;
        String tag = StringHelpers.concat("ignore:", packageId);
        boolean invalid = $composer.changed(onIgnore) | $composer.changed(packageId);
        Object clickValue = $composer.rememberedValue();
        if (invalid || clickValue == ComposerEmpty.Empty) {
            clickValue = new PackageActionLambda(onIgnore, packageId, 7);
            $composer.updateRememberedValue(clickValue);
        }
        Function0 onClick = (Function0) clickValue;
        return new ActionItem(label, R.drawable.ic_close, AccentColor, contentColor, tag, onClick);
    }

    // The names the my-apps and updates screens call these under.
    public static final void appRow(AppRelease release, ComposableLambdaImpl trailing, Modifier modifier, ComposableLambdaImpl content,
            Composer $composer, int $changed, int $default) {
        AdaptiveHeader(release, trailing, modifier, content, $composer, $changed, $default);
    }

    public static final void InstalledByLabel(String installer, Composer $composer, int $changed) {
        // Forwards unchanged to InstallerLabel with the same flags.
        InstallerLabel(installer, $composer, $changed);
    }

    public static final ActionItem ignoreAction(String packageId, Function1 onIgnore, Composer $composer) {
        // Forwards to DeleteAction, so it takes the same remember slot and the same position rule.
        return DeleteAction(packageId, onIgnore, $composer);
    }

    /** The author's profile of the release (profiles are keyed by pubkey), or null. */
    public static final Profile findProfile(Map map, AppRelease release) {
        // A null lookupKey returns null without a map lookup; a key with no entry also yields
        // null.
        String key = release.lookupKey();
        return key != null ? (Profile) map.get(key) : null;
    }

    /**
     * The my-apps row's button: UpdateButton over the app's download job. Idle and reinstall clicks
     * run onClick; while the job downloads, the click goes to the row's package callback.
     */
    public static final void actionButton(AppRelease release, DownloadInfo job, String label, Function0 onClick,
            NostrUiState handler, Modifier modifier, Composer $composer, int $changed) {
        // A null job yields a null progress, so UpdateButton shows the label in idle colours.
        // Otherwise InstallProgress is built from the release's id, version and name and the job's
        // state, byte counts and error.
        InstallProgress progress = job == null ? null : new InstallProgress(release.appId, release.version, release.name,
                job.state, job.bytesDownloaded, job.totalBytes, false, job.error, false);
        Function1 onPackage = handler.callbacks;
        // onUpdate ignores its package argument and calls onClick, so idle clicks routed through
        // labels.onUpdate reach the same callback as onInstall.
        Function1 onUpdate = packageId -> onClick.invoke();
        // Every other slot of the labels bundle receives handler.callbacks, so pause, cancel,
        // resume, ignore and open all go to that one function with the package id.
        UpdateLabels labels = new UpdateLabels(onPackage, onPackage, onUpdate, onPackage, onPackage, onPackage, onPackage);
        UpdateButton(release, progress, label, onClick, labels, modifier, $composer, $changed);
    }

    /** A row of an app that is only on the device: InstalledAppRow for its package. */
    public static final void otherAppRow(UninstallEntry entry, Function0 onUninstall, Composer $composer, int $changed) {
        // Only the package name is carried over. The other InstalledApp fields are null and the
        // set is empty, so the row's key and tag depend on the package name alone.
        InstalledAppRow(new InstalledApp(entry.packageName, null, null, java.util.Collections.emptySet()), onUninstall,
                $composer, $changed);
    }

    /** The updates screen (SearchScreenBinder's name for CatalogScreen). */
    public static final void show(CatalogState catalogState, Function0 onBack, Function1 onOpen, Modifier modifier,
            Function1 onSearch, Function2 onActionEntries, Function1 onInstalledOrStored, Function1 onPin,
            Function0 onOpenSettings, Function0 onUpdateAllConfirm, Function0 onUpdateAllDismiss, Function1 onOpenDownloads,
            Function1 onIgnore, Function1 onUpdate, Function1 onPause, Function1 onCancel, Function1 onResume,
            Function1 onUpdatesMode, Function0 onUpdateAllClick, Function0 onClearSearch, Function1 onActions,
            Function1 onImport, Composer $composer, int $changed) {
        // Passes every argument and the flags through in order, so the flag slots line up with
        // CatalogScreen's parameters.
        CatalogScreen(catalogState, onBack, onOpen, modifier, onSearch, onActionEntries, onInstalledOrStored, onPin,
                onOpenSettings, onUpdateAllConfirm, onUpdateAllDismiss, onOpenDownloads, onIgnore, onUpdate, onPause, onCancel,
                onResume, onUpdatesMode, onUpdateAllClick, onClearSearch, onActions, onImport, $composer, $changed);
    }

    /**
     * The updates list's checked-at item (catalogCheckedItem) over the sections' StoreState; StoreState is
     * still apart from the screen's CatalogState, whose lastChecked it needs.
     */
    public static final void addCheckedState(ListScope scope, StoreState state) {
        throw new IllegalStateException("CatalogUi.addCheckedState: no file builds MyAppsScreenContent, whose store list (StoreSectionRenderer) is its caller");
    }

    /** AdaptiveHeader under the name the update screen's row uses. */
    public static final void ContentContainer(AppRelease release, ComposableLambdaImpl trailing, Modifier modifier, ComposableLambdaImpl content,
            Composer $composer, int $changed, int $default) {
        AdaptiveHeader(release, trailing, modifier, content, $composer, $changed, $default);
    }
}
