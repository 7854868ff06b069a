/*
 * Builds the app rows and header for app lists with Compose-style composer calls. AppHeader lays
 * out a large icon, a title and an author or indexing line. AppCard lays out a clickable row with
 * a smaller icon, a label row, and either a version pill or the release host. AppLabelRow draws
 * the card's title with either a status text or an author avatar line. Both AppHeader and AppCard
 * hand icon drawing to AppIcon, and AppCard looks up versions in the map composition locals
 * declared here, keyed by package name. Each function follows the same restartable pattern: build
 * change flags, skip when nothing changed, emit nodes in balanced groups, then register a block
 * that re-runs it with the same arguments.
 */
package unnamed;

import dev.welsalio.app.R;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public abstract class AppListItems {

    /**
     * AppCard reads this as a Map from package name to installed version string, but only when the
     * caller leaves installedVersion to its default (bit 0x40 of changed1); a missing key yields
     * null.
     */
    public static final ProvidableCompositionLocal installedVersionsLocal = new ProvidableCompositionLocal(new DefaultValueLambda(2));

    /**
     * Whenever AppCard computes its defaults, it looks its package name up in this Map and uses
     * the result as currentProfileName. That value outranks the release version in the shown
     * version and, on cards that are not enabled, can cause the installed mark.
     */
    public static final ProvidableCompositionLocal knownVersionsLocal = new ProvidableCompositionLocal(new DefaultValueLambda(2));

    public static final ProvidableCompositionLocal auxiliaryLocal = new ProvidableCompositionLocal(new DefaultValueLambda(2));

    /**
     * Dimensions in dp. iconSize is the header icon size and the height of the column beside it;
     * at 56 or more AppIcon draws its fallback letter with titleLarge.
     */
    public static final float iconSize = 56.0f;
    /**
     * Height of the author row in AppHeader.
     */
    public static final float gapLarge = 20.0f;
    /**
     * Height of the title row in AppHeader.
     */
    public static final float paddingMedium = 32.0f;
    /**
     * Badge size in the header author row; the verified badge adds 4, giving 20.
     */
    public static final float spacingSmall = 16.0f;
    /**
     * AppLabelRow height before font scaling, equal to its title line height of 23.25 sp, so one
     * title line fits.
     */
    public static final float labelSpacing = 23.25f;
    /**
     * Height of the status box under the label row in AppCard, scaled by FontScaling.scaledDp.
     */
    public static final float rowSpacing = 23.0f;
    /**
     * Card icon size; being below 56 it gets a titleSmall letter, and it is also the minimum
     * height of the card's text column.
     */
    public static final float iconSizeSmall = 48.0f;
    /**
     * Diameter of the circular avatar in AppLabelRow.
     */
    public static final float gapSmall = 16.0f;
    /**
     * Offset of the installed mark from the bottom-end corner of the card icon, applied on both
     * axes.
     */
    public static final float dividerGap = 4.0f;

    /**
     * Draws the icon, then a weighted column holding a title row and an author row, then an
     * optional status badge. packageName is the text shown as the title and the icon's letter,
     * while label is passed to AppIcon as its icon source. The author row picks the first matching
     * case: pubkey present, isLoading with an author, isLoading alone, or nothing.
     */
    public static final void AppHeader(String packageName, String label, Modifier modifier, File icon, String pubkey,
            Profile avatarShape, boolean isIndexer, boolean isLoading, Function1 onAuthorClick,
            Function0 onInfoClick, String author, Function2 statusBadge, Composer composer, int changed) {
        composer.startRestartGroup(1335497752);
        // Bitmask of which parameters changed since the last composition.
        int dirty = changed | (composer.changed(packageName) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(icon) ? 2048 : 1024)
                | (composer.changed(pubkey) ? 16384 : 8192) | (composer.changedInstance(avatarShape) ? 131072 : 65536)
                | (composer.changedBoolean(isIndexer) ? 1048576 : 524288)
                | (composer.changedBoolean(isLoading) ? 8388608 : 4194304)
                | (composer.changedInstance(onAuthorClick) ? 67108864 : 33554432);
        // author has its own flag int. Slot 0 holds its change state, and 0x30 fills slot 1, so
        // the author half of the skip test depends only on author.
        int authorDirty = 0x30 | (composer.changed(author) ? 4 : 2);
        // Each parameter owns a three-bit slot holding 2 when unchanged and 4 when changed,
        // shifted by 3 per slot. The body runs unless both masked ints match their all-unchanged
        // patterns; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (authorDirty & 0x13) != 18)) {
            VerticalAlignment top = Alignments.top;
            // The outer row spaces its children 16 dp apart and aligns them to the top.
            SpacedAlignedArrangement rowArrangement = new SpacedAlignedArrangement(16.0F, true, new ArrangementLambda(9));
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = RememberHelper.rememberModifier(composer, rowModifier);
            NodeFactory nodeFactory = ComposeNodeNames.nodeFactory;
            // Emits a layout node: on first composition (inserting) a node is created, later the
            // existing one is reused. The setters then push measure policy, locals, key hash and
            // modifier. Every startReusableNode must be matched by exactly one later end(true), or
            // the group structure breaks.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeNames.setLocals;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = ComposeNodeNames.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, rowKey);
            NodeSetter initNode = ComposeNodeNames.initNode;
            NodeUpdater.setBlock(composer, initNode);
            NodeSetter setModifier = ComposeNodeNames.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Slot 0 flags of packageName, reused both for AppIcon's name and for the title Text.
            int nameDirty = dirty & 0xe;
            float headerIconSize = iconSize;
            // Forwards known flags so AppIcon can skip comparisons. Slot 0 passes as is, and 0x180
            // sets both bits of the sizeDp slot so it is not compared. label's slot 1 lines up
            // with AppIcon's packageName slot, and shifting left by 3 moves icon's slot 3 (0x1c00)
            // into slot 4 (0xe000), AppIcon's localIcon. Defaults 104 leave modifier and filter to
            // AppIcon.
            AppIcon(packageName, label, headerIconSize, null, icon, 0.0F, null, composer,
                    nameDirty | 0x180 | dirty & 0x70 | dirty << 3 & 0xe000, 104);
            // The column takes the remaining width through its weight and matches the 56 dp icon
            // height, and its children are centred vertically.
            Modifier columnModifier = SizeModifiers.height(WeightModifiers.defaultWeight(), headerIconSize);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.center, Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = RememberHelper.rememberModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Title row: full width, 32 dp tall, with PaddingElement(16), children centred
            // vertically.
            Modifier titleModifier = ModifierChain.then(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), paddingMedium),
                    new PaddingElement(16.0F));
            HorizontalArranger start = Arrangements.start;
            RowMeasurePolicy titlePolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = RememberHelper.rememberModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            NodeUpdater.setKeyHashAndInit(titleKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            long titleColor = AppColors.primaryText;
            ProvidableCompositionLocal typographyLocal = TypographyLocals.localTypography;
            // Shows packageName with titleLarge resized to 27 sp with a 32 sp line height, passing
            // nameDirty so Text can skip comparing the string.
            TextComposables.Text(packageName, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    TextStyle.copy(((Typography) composer.consume(typographyLocal)).titleLarge, 0L,
                            UiFunctions.spFromInt(27), null, null, null, 0L, UiFunctions.spFromInt(32), null, 16646141),
                    composer, nameDirty, 24960, 110586);
            // Closes the title row node; the author row below becomes the column's second child.
            composer.end(true);
            // Author row: full width, 20 dp tall, with PaddingElement(64).
            Modifier authorRowModifier = ModifierChain.then(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), gapLarge),
                    new PaddingElement(64.0F));
            RowMeasurePolicy authorRowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
            int authorRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap authorRowLocals = composer.currentCompositionLocalMap();
            Modifier authorRowMaterialized = RememberHelper.rememberModifier(composer, authorRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, authorRowPolicy);
            NodeUpdater.set(setLocals, composer, authorRowLocals);
            NodeUpdater.setKeyHashAndInit(authorRowKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, authorRowMaterialized);
            float badgeSize = spacingSmall;
            // A pubkey takes precedence over the loading cases, so the loading branches are
            // reached only when pubkey is null.
            if (pubkey != null) {
                composer.startReplaceGroup(-2062759418);
                String byText = StringResources.stringResource(R.string.row_by, composer);
                WeightElement weight = new WeightElement(1.0F, false);
                // Rebuilds the click lambda only on first composition or when onAuthorClick (slot
                // 8, mask 0xe000000, value 4 << 24) or pubkey (slot 4, mask 0xe000, value 4 << 12)
                // is flagged changed. Otherwise the remembered instance is reused.
                boolean clickKeysChanged = ((dirty & 0xe000000) == 67108864) | ((dirty & 0xe000) == 16384);
                Object clickHandler = composer.rememberedValue();
                if (clickKeysChanged || clickHandler == ComposerEmpty.EMPTY) {
                    clickHandler = new ItemClickAction(onAuthorClick, pubkey, 0);
                    composer.updateRememberedValue(clickHandler);
                }
                // dirty >> 12 & 0x7e moves the pubkey and avatarShape slots (4 and 5) into
                // AuthorLine's slots 0 and 1.
                ComposeUtils2.AuthorLine(pubkey, avatarShape, weight, false, byText, (Function0) clickHandler,
                        composer, dirty >> 12 & 0x7e, 8);
                // The verified badge is drawn 4 dp larger than the unverified one: 16 + 4 = 20
                // against 16.
                if (isIndexer) {
                    composer.startReplaceGroup(-1729095851);
                    ComposeUtils2.VerifiedBadge(onInfoClick, null, badgeSize + 4.0F, composer, 390);
                } else {
                    composer.startReplaceGroup(-1729094064);
                    ComposeUtils2.UnverifiedBadge(onInfoClick, null, badgeSize, composer, 390);
                }
                // The first end closes the badge group and the second closes the pubkey branch
                // group.
                composer.end(false);
                composer.end(false);
            } else if (isLoading && author != null) {
                composer.startReplaceGroup(-2062070412);
                // authorDirty & 0xe passes author's own slot, and 0xc00 fixes slot 3 so
                // SourceLabel does not compare it.
                SourceLabel.render(author, ComposeHelpers.testTag(new WeightElement(1.0F, false), "headIndexed"), false,
                        composer, authorDirty & 0xe | 0xc00);
                ComposeUtils2.InfoAboutListing(onInfoClick, null, badgeSize, composer, 390);
                composer.end(false);
            } else if (isLoading) {
                composer.startReplaceGroup(-2061829046);
                String indexedText = StringResources.stringResource(R.string.indexed_author, composer);
                long secondaryColor = AppColors.secondaryText;
                TextStyle smallStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                TextComposables.Text(indexedText, ComposeHelpers.testTag(new WeightElement(1.0F, false), "headIndexed"),
                        secondaryColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, smallStyle, composer, 0, 24576,
                        114680);
                ComposeUtils2.InfoAboutListing(onInfoClick, null, badgeSize, composer, 390);
                composer.end(false);
            } else {
                // An empty group is still opened and closed, so every branch leaves the same group
                // shape for the composer.
                composer.startReplaceGroup(-2061360481);
                composer.end(false);
            }
            // Closes the author row, then the column.
            composer.end(true);
            composer.end(true);
            // A null statusBadge gets an empty group; otherwise the badge is drawn in a top-start
            // box shifted 8 dp right and 8 dp up.
            if (statusBadge == null) {
                composer.startReplaceGroup(-2147150951);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2147150950);
                Modifier badgeModifier = ModifierExtensions.offset(companion, 8.0F, -8.0F);
                MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = RememberHelper.rememberModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                NodeUpdater.set(setLocals, composer, badgeLocals);
                NodeUpdater.setKeyHashAndInit(badgeKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, badgeMaterialized);
                // Called with flags 0, so the badge lambda does its own change checks.
                statusBadge.invoke(composer, 0);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer row opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, the stored block re-runs AppHeader with the same
        // arguments and the original changed flags on recomposition.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AppHeaderUpdate(packageName, label, modifier, icon, pubkey, avatarShape, isIndexer,
                    isLoading, onAuthorClick, onInfoClick, author, statusBadge, changed);
        }
    }

    /**
     * Draws a rounded square of sizeDp with a background, the upper-case first letter of name, and
     * an image on top when a source is found. packageName is the icon source used to build a
     * remote URL.
     */
    public static final void AppIcon(String name, String packageName, float sizeDp, Modifier modifier, File localIcon,
            float cornerRadius, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // iconSource starts as packageName and is cleared when packageName is not an address.
        String iconSource = packageName;
        composer.startRestartGroup(12100523);
        int dirty;
        // A parameter is compared only when the caller left its slot at zero; otherwise the
        // caller's flags are taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(packageName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(sizeDp) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier = modifier;
        // A defaulted parameter gets both bits of its slot set, so it is never compared.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        File currentIcon = localIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(localIcon) ? 16384 : 8192;
        }
        // cornerRadius is not compared. Unless the caller supplied flags, its slot is marked
        // unchanged (2 << 15), because computing defaults overwrites it from sizeDp.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        int filterDefault = defaults & 0x40;
        ColorFilter currentFilter = colorFilter;
        if (filterDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        float currentCorner = cornerRadius;
        // Mask 0x92493 covers bit 0 and the unchanged bit of slots 0 to 6. The body is skipped
        // only when the result equals 0x92492, that is when all seven parameters read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            String iconUrl = null;
            int dirtyAfterDefaults;
            // When the caller set bit 0 and defaults are still valid, the defaults block is
            // skipped and the passed modifier, icon, corner and filter are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The corner slot is cleared in both branches, so later flag forwarding never
                // reports a corner change state.
                dirtyAfterDefaults = dirty & ~0x70000;
            } else {
                currentModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : currentModifier;
                dirtyAfterDefaults = dirty & ~0x70000;
                // Whenever defaults are computed, the radius is 22% of the size whatever was
                // passed: 56 gives 12.32 dp and 48 gives 10.56 dp.
                currentCorner = 0.22F * sizeDp;
                currentIcon = iconDefault != 0 ? null : currentIcon;
                if (filterDefault != 0) {
                    currentFilter = null;
                }
            }
            composer.endDefaults();
            // Remote icons are looked up only when this feature check passes.
            boolean remoteEnabled = ComposeHelpers.isFeatureEnabled(composer);
            // A local icon file wins; otherwise a remote icon URL is derived from the icon source.
            Object imageSource;
            // A local file is used only when isFile is true, so a missing file or a directory
            // falls through to the URL path.
            if (currentIcon != null && currentIcon.isFile()) {
                imageSource = currentIcon;
            } else {
                // No URL is built when the feature is off, packageName is null, or packageName is
                // not an address; imageSource then stays null and only the letter shows.
                if (remoteEnabled && packageName != null) {
                    if (!NavigationKt.isAddress(packageName)) {
                        iconSource = null;
                    }
                    if (iconSource != null) {
                        iconUrl = NavigationKt.buildImageUrl(iconSource, ImageKind.Icon);
                    }
                }
                imageSource = iconUrl;
            }
            // Size, then clip to the rounded shape, then background, so the background fills only
            // the rounded area.
            Modifier boxModifier = ModifierExtensions.background(
                    ClipModifiers.clip(SizeModifiers.size(currentModifier, sizeDp),
                            RoundedCornerShapes.rounded(currentCorner)),
                    AppColors.iconBackground, BasicShapes.rectangle);
            // A centred box whose children stack, with later children drawn over earlier ones.
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = RememberHelper.rememberModifier(composer, boxModifier);
            NodeFactory nodeFactory = ComposeNodeNames.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(ComposeNodeNames.setLocals, composer, boxLocals);
            Integer boxKey = boxKeyHash;
            NodeUpdater.set(ComposeNodeNames.setKeyHash, composer, boxKey);
            NodeUpdater.setBlock(composer, ComposeNodeNames.initNode);
            NodeUpdater.set(ComposeNodeNames.setModifier, composer, boxMaterialized);
            String upperCase = StringUtils.take(1, name).toUpperCase(Locale.ROOT);
            long letterColor = AppColors.secondaryText;
            TextStyle letterStyle;
            // A compare result of 0 or more means at least 56 dp: header icons (56) get titleLarge
            // and card icons (48) get titleSmall.
            if (DpUtils.compare(sizeDp, 56.0F) >= 0) {
                composer.startReplaceGroup(-1009994577);
                letterStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).titleLarge;
            } else {
                composer.startReplaceGroup(-1009993265);
                letterStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).titleSmall;
            }
            // Closes whichever replace group the size branch opened.
            composer.end(false);
            TextComposables.Text(upperCase, null, letterColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    letterStyle, composer, 0, 0, 131066);
            // The image is emitted after the letter, so it covers the letter once drawn. It fills
            // the box with crop scaling, and its description formats app_icon_description with
            // name.
            if (imageSource != null) {
                composer.startReplaceGroup(-1244948934);
                UiFunctions.AsyncImage(imageSource,
                        StringResources.formattedStringResource(R.string.app_icon_description, new Object[]{name},
                                composer),
                        SizeModifiers.fillMaxSize, ContentScales.crop, currentFilter, composer,
                        0xe000000 & dirtyAfterDefaults << 6 | 0x180180, 1720);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1244659363);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved modifier, icon, corner and filter, so a restart replays the
            // computed values with the original flags.
            scopeUpdate.block = new AppIconUpdate(name, packageName, sizeDp, currentModifier, currentIcon,
                    currentCorner, currentFilter, changed, defaults);
        }
    }

    /**
     * Draws a clickable card for a release: the icon with an optional installed mark, AppLabelRow,
     * and a status box. The status box shows a version pill when enabled, or the release host when
     * not, and an optional content overlay follows. shownVersion, hasUpdate, hostText and
     * shownAuthor are derived before any layout is emitted.
     */
    public static final void AppCard(AppRelease release, Function0 onClick, Modifier modifier, boolean enabled,
            Profile profileShape, String profileName, String installedVersion, String updateStatus,
            boolean showInstalledVersion, Function2 content, Composer composer, int changed, int changed1) {
        // The package name keys both version maps and the update pill test tag.
        String packageName = release.packageName;
        composer.startRestartGroup(-430691587);
        int dirty;
        // Slots 0 to 9 follow the parameter order from release to content. changed1 carries
        // default bits: 8 enabled, 0x10 profileShape, 0x40 installedVersion, 0x80 updateStatus,
        // 0x100 showInstalledVersion, 0x200 content.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(release) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int profileDefault = changed1 & 0x10;
        Profile currentProfile = profileShape;
        if (profileDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(profileShape) ? 16384 : 8192;
        }
        // The profileName slot is marked unchanged rather than compared, because the defaults
        // block replaces profileName with a map lookup.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        String currentInstalled = installedVersion;
        // A defaulted installedVersion is marked unchanged instead of compared, since its value
        // will come from installedVersionsLocal.
        if ((0x180000 & changed) == 0) {
            int installedBits;
            if ((changed1 & 0x40) == 0) {
                installedBits = composer.changed(installedVersion) ? 1048576 : 524288;
            } else {
                installedBits = 524288;
            }
            dirty |= installedBits;
        }
        int statusDefault = changed1 & 0x80;
        String currentStatus = updateStatus;
        if (statusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(updateStatus) ? 8388608 : 4194304;
        }
        int showDefault = changed1 & 0x100;
        if (showDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(showInstalledVersion) ? 67108864 : 33554432;
        }
        int contentDefault = changed1 & 0x200;
        if (contentDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        Function2 currentContent;
        String currentProfileName;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // Skipping defaults keeps the passed values, but the flags still drop slots whose
            // values differ from what was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentProfileName = profileName;
                currentContent = content;
                // 0x70000 clears slot 5 (profileName); 0x3f0000 also clears slot 6
                // (installedVersion) when it was defaulted.
                dirtyAfterDefaults = (changed1 & 0x40) != 0 ? dirty & ~0x3f0000 : dirty & ~0x70000;
            } else {
                if (enabledDefault != 0) {
                    // Defaults: enabled false, profileShape null, updateStatus null,
                    // showInstalledVersion true, content null.
                    enabled = false;
                }
                if (profileDefault != 0) {
                    currentProfile = null;
                }
                // The profileName argument is replaced here by the known-version lookup for the
                // package, which is null when the key is absent.
                currentProfileName = (String) ((Map) composer.consume(knownVersionsLocal)).get(packageName);
                dirtyAfterDefaults = dirty & ~0x70000;
                if ((changed1 & 0x40) != 0) {
                    currentInstalled = (String) ((Map) composer.consume(installedVersionsLocal)).get(packageName);
                    dirtyAfterDefaults = dirty & ~0x3f0000;
                }
                if (statusDefault != 0) {
                    currentStatus = null;
                }
                if (showDefault != 0) {
                    showInstalledVersion = true;
                }
                if (contentDefault != 0) {
                    currentContent = null;
                } else {
                    currentContent = content;
                }
            }
            composer.endDefaults();
            // One MutableInteractionSource per call site, created on first composition. The press
            // animation and clickable share it, so both observe the same presses.
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            String releaseVersion = release.version;
            // A blank release version counts as absent for both the shown version and hasUpdate.
            if (StringUtils.isBlank(releaseVersion)) {
                releaseVersion = null;
            }
            String shownVersion;
            // Precedence: installed version, then the known-version entry, then the release
            // version only when enabled. With installed and known both null and release "2.0", an
            // enabled card shows "2.0" and a card that is not enabled shows nothing.
            if (currentInstalled == null) {
                if (currentProfileName == null) {
                    if (enabled) {
                        shownVersion = releaseVersion;
                    } else {
                        shownVersion = null;
                    }
                } else {
                    shownVersion = currentProfileName;
                }
            } else {
                shownVersion = currentInstalled;
            }
            // A blank shown version becomes null, which hides the version pill.
            if (shownVersion == null || StringUtils.isBlank(shownVersion)) {
                shownVersion = null;
            }
            // Installed "1.2" with release "1.3" gives true; equal strings or either value missing
            // gives false. The comparison is plain string equality, so "1.0" against "1.0.0" also
            // counts as an update.
            boolean hasUpdate = currentInstalled != null && releaseVersion != null
                    && !currentInstalled.equals(releaseVersion);
            String hostText;
            // An enabled card shows no host; the empty group keeps both branches the same group
            // shape.
            if (enabled) {
                composer.startReplaceGroup(-1665022944);
                composer.end(false);
                hostText = null;
            } else {
                composer.startReplaceGroup(-1577728627);
                String host = (String) release.displayHost.getValue();
                // Fall back to the bare host of the release URL, then to the package name.
                if (host.length() == 0) {
                    String url = release.url;
                    if (url != null) {
                        host = StringUtils.substringBefore(
                                StringUtils.removePrefix(StringUtils.substringAfter(url, "://"), "www."), '/');
                        if (host != null) {
                            if (StringUtils.isBlank(host)) {
                                host = null;
                            }
                            if (host == null) {
                                host = packageName;
                            }
                        } else {
                            host = packageName;
                        }
                    } else {
                        host = packageName;
                    }
                }
                // Parsing is remembered and redone only when host changes. A blank parse result
                // becomes null, so no host line is drawn.
                boolean hostChanged = composer.changed(host);
                Object rememberedHost = composer.rememberedValue();
                if (hostChanged || rememberedHost == empty) {
                    rememberedHost = HostNames.parse(host, null, null).text;
                    composer.updateRememberedValue(rememberedHost);
                }
                hostText = (String) rememberedHost;
                if (StringUtils.isBlank(hostText)) {
                    hostText = null;
                }
                composer.end(false);
            }
            // The author is shown only when the release has an author pubkey, showInstalledVersion
            // is true and there is no status text; AppLabelRow shows a status text instead of the
            // author anyway.
            String authorPubkey = release.authorPubkey();
            String shownAuthor = authorPubkey != null && showInstalledVersion && currentStatus == null ? authorPubkey
                    : null;
            VerticalAlignment top = Alignments.top;
            // Card children are spaced 12 dp apart and aligned to the top.
            SpacedAlignedArrangement rowArrangement = new SpacedAlignedArrangement(12.0F, true, new ArrangementLambda(9));
            Modifier cardModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The replace group wraps the animation code, so toggling animations changes only this
            // group's contents.
            composer.startReplaceGroup(-1330663820);
            // Scale the card down slightly while it is pressed.
            if (MotionSettings.areAnimationsEnabled(composer)) {
                // pressed starts false. The remembered coroutine gets the interaction source and
                // this state, and runs as an effect keyed on the interaction source.
                Object rememberedPressed = composer.rememberedValue();
                if (rememberedPressed == empty) {
                    rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedPressed);
                }
                State pressed = (MutableState) rememberedPressed;
                Object rememberedCollector = composer.rememberedValue();
                if (rememberedCollector == empty) {
                    rememberedCollector = new CoroutineLambda(interactionSource, pressed, null, 15);
                    composer.updateRememberedValue(rememberedCollector);
                }
                EffectHelpers.launchedEffect((Function2) rememberedCollector, composer, interactionSource);
                // The target scale is 0.98 while pressed and 1.0 otherwise, animated with the
                // default spring under the label pressScale.
                State pressScale = FloatAnimations.animateFloatAsState(
                        ((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F, Springs.defaultSpring(),
                        "pressScale", composer, 3072, 20);
                // The graphics-layer lambda is rebuilt only when the animated state object itself
                // changes.
                boolean scaleChanged = composer.changed(pressScale);
                Object rememberedLayer = composer.rememberedValue();
                if (scaleChanged || rememberedLayer == empty) {
                    rememberedLayer = new PressScaleLayer(pressScale, 1);
                    composer.updateRememberedValue(rememberedLayer);
                }
                cardModifier = LayerModifiers.graphicsLayer(cardModifier, (Function1) rememberedLayer);
            }
            composer.end(false);
            // Order: optional scale, clip to 14 dp rounded corners, clickable with the shared
            // interaction source and the current indication, then padding(0, 12) inside the
            // clipped clickable area.
            Modifier clickableModifier = PaddingModifiers.padding(
                    ClickModifiers.clickable(ClipModifiers.clip(cardModifier, RoundedCornerShapes.rounded(14.0F)),
                            interactionSource, (Indication) composer.consume(IndicationLocals.localIndication), false,
                            null, onClick, 28),
                    0.0F, 12.0F, 1);
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = RememberHelper.rememberModifier(composer, clickableModifier);
            NodeFactory nodeFactory = ComposeNodeNames.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeNames.setLocals;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = ComposeNodeNames.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, rowKey);
            NodeSetter initNode = ComposeNodeNames.initNode;
            NodeUpdater.setBlock(composer, initNode);
            NodeSetter setModifier = ComposeNodeNames.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Alignment topStart = Alignments.topStart;
            // Top-start box holding the icon and, on top of it, the installed mark.
            MeasurePolicy iconBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconBoxLocals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier iconBoxMaterialized = RememberHelper.rememberModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, iconBoxPolicy);
            NodeUpdater.set(setLocals, composer, iconBoxLocals);
            NodeUpdater.setKeyHashAndInit(iconBoxKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, iconBoxMaterialized);
            Alignments boxScope = Alignments.boxScope;
            String title = release.name;
            String iconSource = release.iconSource();
            File iconFile = release.iconFile;
            float cardIconSize = iconSizeSmall;
            // The card icon uses release.name for the letter and description, release.iconSource()
            // for the URL, and 48 dp for its size. Flags 384 (0x180) exempt sizeDp from comparison
            // and leave the other slots to AppIcon.
            AppIcon(title, iconSource, cardIconSize, null, iconFile, 0.0F, null, composer, 384, 104);
            // The installed mark appears only on cards that are not enabled and have a known or
            // installed version. It is aligned bottom end, offset 4 dp on each axis, and receives
            // hasUpdate.
            if (!enabled && (currentProfileName != null || currentInstalled != null)) {
                composer.startReplaceGroup(815782720);
                Modifier alignedMark = boxScope.align(companion, Alignments.bottomEnd);
                float markPadding = dividerGap;
                AppComponentsKt.InstalledMark(
                        ComposeHelpers.testTag(ModifierExtensions.offset(alignedMark, markPadding, markPadding),
                                "installedMark"),
                        hasUpdate, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(816007067);
                composer.end(false);
            }
            composer.end(true);
            // The text column fills the remaining width by weight, is at least 48 dp tall, and
            // centres its content vertically.
            Modifier columnModifier = SizeModifiers.heightIn(new WeightElement(1.0F, true), cardIconSize, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.center, Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = RememberHelper.rememberModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Forwards flags: >> 6 & 0x380 moves profileShape's slot 4 into AppLabelRow's slot 2,
            // and >> 12 & 0x1c00 moves updateStatus's slot 7 into slot 3. Title and author slots
            // stay 0, so AppLabelRow compares those itself.
            AppLabelRow(release.name, shownAuthor, currentProfile, currentStatus, composer,
                    dirtyAfterDefaults >> 6 & 0x380 | dirtyAfterDefaults >> 12 & 0x1c00);
            // Status box: full width, rowSpacing tall after font scaling, with its content aligned
            // centre start.
            Modifier statusModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    FontScaling.scaledDp(rowSpacing, composer));
            MeasurePolicy statusPolicy = BoxLayouts.measurePolicy(Alignments.centerStart, false);
            int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusMaterialized = RememberHelper.rememberModifier(composer, statusModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
            NodeUpdater.set(setLocals, composer, statusLocals);
            NodeUpdater.setKeyHashAndInit(statusKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, statusMaterialized);
            // Enabled cards show a version pill when shownVersion exists; other cards show the
            // host text when present; otherwise the box stays empty.
            if (enabled) {
                composer.startReplaceGroup(996743330);
                if (shownVersion == null) {
                    composer.startReplaceGroup(834272159);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(834272160);
                    // With an update, the pill shows the shown version and the release version as
                    // Update, tagged updatePill: plus the package name. Otherwise the status comes
                    // from AppComponents.updateStatus and defaults to Current when null.
                    if (hasUpdate && releaseVersion != null) {
                        composer.startReplaceGroup(1459503412);
                        AppComponents.VersionPill(shownVersion,
                                ComposeHelpers.testTag(companion, "updatePill:" + packageName), releaseVersion,
                                UpdateStatus.Update, composer, 3072, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1459804329);
                        UpdateStatus status = AppComponents.updateStatus(release, composer);
                        AppComponents.VersionPill(shownVersion, null, null,
                                status == null ? UpdateStatus.Current : status, composer, 0, 6);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                composer.end(false);
            } else if (hostText != null) {
                composer.startReplaceGroup(834875358);
                // Host text in the secondary color, using bodyMedium with a 21.25 sp line height.
                TextComposables.Text(hostText, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        null,
                        TextStyle.copy(((Typography) composer.consume(TypographyLocals.localTypography)).bodyMedium,
                                0L, 0L, null, null, null, 0L, UiFunctions.sp(21.25), null, 16646143),
                        composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(835176709);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            // A non-null content is drawn in a top-start box with OverlayModifier and called with
            // flags 0, so it does its own change checks.
            if (currentContent == null) {
                composer.startReplaceGroup(-20209472);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-20209471);
                OverlayModifier overlayModifier = new OverlayModifier();
                MeasurePolicy overlayPolicy = BoxLayouts.measurePolicy(topStart, false);
                int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap overlayLocals = composer.currentCompositionLocalMap();
                Modifier overlayMaterialized = RememberHelper.rememberModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy);
                NodeUpdater.set(setLocals, composer, overlayLocals);
                NodeUpdater.setKeyHashAndInit(overlayKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, overlayMaterialized);
                currentContent.invoke(composer, 0);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When skipped, the passed profileName and content are kept so the restart block gets
            // concrete values.
            composer.skipToGroupEnd();
            currentProfileName = profileName;
            currentContent = content;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved profile, profile name, installed version, status and content
            // together with both original flag ints.
            scopeUpdate.block = new ComposableCall(release, onClick, modifier, enabled, currentProfile,
                    currentProfileName, currentInstalled, currentStatus, showInstalledVersion, currentContent, changed,
                    changed1);
        }
    }

    /**
     * Draws one row, labelSpacing tall after font scaling: the title, then either updateStatus
     * text or a "by" line with an avatar and a profile name. The parameter named modifier is the
     * Profile and profileShape is the Composer. The row's measure policy comes from
     * LabelRowMeasurePolicy.
     */
    public static final void AppLabelRow(String title, String pubkey, Profile modifier, String updateStatus,
            Composer profileShape, int changed) {
        profileShape.startRestartGroup(398535546);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (profileShape.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= profileShape.changed(pubkey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= profileShape.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= profileShape.changed(updateStatus) ? 2048 : 1024;
        }
        // Slots are title 0, pubkey 1, modifier 2, updateStatus 3. Mask 0x493 keeps bit 0 and bits
        // 1, 4, 7 and 10, and equals 0x492 (1170) only when all four slots read unchanged. A
        // changed title, for example, puts 4 in slot 0 and clears bit 1, so the body runs.
        if (profileShape.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ProvidableCompositionLocal typographyLocal = TypographyLocals.localTypography;
            // The title uses titleSmall at 17.5 sp with a 23.25 sp line height, which matches the
            // row height before scaling.
            TextStyle titleStyle = TextStyle.copy(((Typography) profileShape.consume(typographyLocal)).titleSmall,
                    0L, UiFunctions.sp(17.5), null, null, null, 0L, UiFunctions.sp(23.25), null, 16646141);
            TextStyle textStyle = ((Typography) profileShape.consume(typographyLocal)).bodySmall;
            String profileFooterText;
            // The footer name is formatted from the pubkey and the Profile only when a pubkey
            // exists.
            if (pubkey != null) {
                profileFooterText = AuthorComposables.formatProfileName(pubkey, modifier);
            } else {
                profileFooterText = null;
            }
            String authorBy = StringResources.stringResource(R.string.row_by, profileShape);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    FontScaling.scaledDp(labelSpacing, profileShape));
            // The measure policy is rebuilt only when pubkey (0x70 equal to 32) or updateStatus
            // (0x1c00 equal to 2048) is flagged changed; changes to the title or the Profile reuse
            // it.
            boolean keysChanged = ((dirty & 0x70) == 32) | ((dirty & 0x1c00) == 2048);
            Object rememberedPolicy = profileShape.rememberedValue();
            if (keysChanged || rememberedPolicy == ComposerEmpty.EMPTY) {
                rememberedPolicy = new LabelRowMeasurePolicy(updateStatus, pubkey, 1);
                profileShape.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int rowKeyHash = Long.hashCode(profileShape.compoundKeyHash);
            CompositionLocalMap rowLocals = profileShape.currentCompositionLocalMap();
            Modifier rowMaterialized = RememberHelper.rememberModifier(profileShape, rowModifier);
            NodeFactory nodeFactory = ComposeNodeNames.nodeFactory;
            profileShape.startReusableNode();
            if (profileShape.inserting) {
                profileShape.createNode(nodeFactory);
            } else {
                profileShape.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeNames.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, profileShape, measurePolicy);
            NodeSetter setLocals = ComposeNodeNames.setLocals;
            NodeUpdater.set(setLocals, profileShape, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = ComposeNodeNames.setKeyHash;
            NodeUpdater.set(setKeyHash, profileShape, rowKey);
            NodeSetter initNode = ComposeNodeNames.initNode;
            NodeUpdater.setBlock(profileShape, initNode);
            NodeSetter setModifier = ComposeNodeNames.setModifier;
            NodeUpdater.set(setModifier, profileShape, rowMaterialized);
            // The title is drawn in the primary text color, with its own slot flags passed
            // through.
            TextComposables.Text(title, null, AppColors.primaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, profileShape, dirty & 0xe, 24960, 110586);
            // A status text takes precedence over the author line, so the avatar appears only when
            // updateStatus is null.
            if (updateStatus != null) {
                profileShape.startReplaceGroup(-894247617);
                TextComposables.Text(updateStatus, null, AppColors.tertiaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        null, textStyle, profileShape, dirty >> 9 & 0xe, 24960, 110586);
                profileShape.end(false);
            } else if (pubkey != null) {
                profileShape.startReplaceGroup(-894083813);
                long secondaryColor = AppColors.secondaryText;
                TextComposables.Text(authorBy, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, profileShape, 0, 0, 131066);
                // A circular avatar box of gapSmall with the icon background, tagged profile: plus
                // the pubkey.
                Modifier avatarModifier = ComposeHelpers.testTag(
                        ModifierExtensions.background(
                                ClipModifiers.clip(SizeModifiers.size(companion, gapSmall), RoundedCornerShapes.circle),
                                AppColors.iconBackground, BasicShapes.rectangle),
                        "profile:".concat(pubkey));
                MeasurePolicy avatarPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int avatarKeyHash = Long.hashCode(profileShape.compoundKeyHash);
                CompositionLocalMap avatarLocals = profileShape.currentCompositionLocalMap();
                Modifier avatarMaterialized = RememberHelper.rememberModifier(profileShape, avatarModifier);
                profileShape.startReusableNode();
                if (profileShape.inserting) {
                    profileShape.createNode(nodeFactory);
                } else {
                    profileShape.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, profileShape, avatarPolicy);
                NodeUpdater.set(setLocals, profileShape, avatarLocals);
                NodeUpdater.setKeyHashAndInit(avatarKeyHash, profileShape, setKeyHash, profileShape, initNode);
                NodeUpdater.set(setModifier, profileShape, avatarMaterialized);
                Alignments boxScope = Alignments.boxScope;
                String pictureUrl = modifier != null ? modifier.pictureUrl : null;
                String profileDisplayName = modifier != null ? modifier.name : null;
                // The avatar fills its box. The picture URL and display name come from the Profile
                // when one is present, and the flags move pubkey's slot 1 to slot 0 and fix slot 2
                // with 0x180.
                Avatars.Avatar(pubkey, pictureUrl, null, boxScope.matchParentSize(), profileDisplayName, profileShape,
                        dirty >> 3 & 0xe | 0x180);
                profileShape.end(true);
                // Shows the formatted profile name in medium weight, or an empty string when
                // formatting returned null.
                TextComposables.Text(profileFooterText == null ? "" : profileFooterText, null, secondaryColor, 0L, null,
                        0L, null, 0L, 0, false, 1, 0, null,
                        TextStyle.copy(textStyle, 0L, 0L, FontWeights.medium, null, null, 0L, 0L, null, 16777211),
                        profileShape, 0, 27648, 106490);
                profileShape.end(false);
            } else {
                // An empty group keeps the group shape stable when neither status nor author
                // applies.
                profileShape.startReplaceGroup(-893280417);
                profileShape.end(false);
            }
            profileShape.end(true);
        } else {
            profileShape.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = profileShape.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs AppLabelRow with the same four values and the original flags on
            // recomposition.
            scopeUpdate.block = new AppLabelRowUpdate(title, pubkey, modifier, updateStatus, changed);
        }
    }

    /** AppCard under the name InstallRunner uses. */
    public static final void appRow(AppRelease release, Function0 onClick, Modifier modifier, boolean enabled, Profile profileShape, String profileName,
            String installedVersion, String updateStatus, boolean showInstalledVersion, Function2 content, Composer composer, int changed, int changed1) {
        // Passes every argument through unchanged, including both flag ints, so callers must
        // encode slots and default bits exactly as AppCard reads them.
        AppCard(release, onClick, modifier, enabled, profileShape, profileName, installedVersion, updateStatus, showInstalledVersion, content, composer, changed, changed1);
    }
}
