/*
 * One composable lambda class serves two screens, and the constructor used decides which one. The
 * ten-argument constructor sets arity 0, and invoke then draws the install or update confirmation
 * column. The eleven-argument constructor sets arity 1, and invoke forwards the stored grid
 * arguments to ScreenContent.render. The Object fields are shared slots whose meaning depends on
 * the constructor, and each branch of invoke casts them back. The composer and the changed flags
 * arrive as invoke's two arguments.
 */
package unnamed;

import dev.welsalio.app.R;

public final class InstallScreenLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 for the install screen, 1 for the grid, which the default
     * branch handles.
     */
    public final int arity;
    /**
     * Each constructor stores different types in these slots, so a slot read by the wrong branch
     * fails with ClassCastException.
     */
    public final Object app;
    public final Object release;
    public final Object repo;
    public final Object signer;
    public final Object download;
    /**
     * Both branches pass this callback on: to installDetails on the install screen, and as the
     * last callback to ScreenContent.render.
     */
    public final Function1 status;
    public final Object theme;
    /**
     * On the install screen this picks the takeover text and the confirm button label; in the grid
     * branch it is passed as render's boolean argument.
     */
    public final boolean allowTakeover;
    public final Object store;
    public final Object callback;

    /**
     * Grid constructor: it sets arity 1, so invoke reaches the default branch.
     */
    public InstallScreenLambda(GridColumns screenModel, Modifier modifier2, ListPosition listPosition, ContentPadding contentPadding, ColumnSpacing columnSpacing, Arranger arranger, FlingConfig flingConfig, boolean z, ItemAlignment itemAlignment, Function1 function1, int i) {
        this.arity = 1;
        this.app = screenModel;
        this.release = modifier2;
        this.repo = listPosition;
        this.signer = contentPadding;
        this.download = columnSpacing;
        this.theme = arranger;
        this.callback = flingConfig;
        this.allowTakeover = z;
        this.store = itemAlignment;
        this.status = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int arity = this.arity;
        Unit done = Unit.INSTANCE;
        Object store = this.store;
        Object callback = this.callback;
        Object theme = this.theme;
        Object download = this.download;
        Object signer = this.signer;
        Object repo = this.repo;
        Object release = this.release;
        Object app = this.app;
        switch (arity) {
            case 0:
                {
                    InstallMode mode = (InstallMode) app;
                    AppRelease appRelease = (AppRelease) release;
                    java.util.Map profiles = (java.util.Map) repo;
                    InstallTracker tracker = (InstallTracker) signer;
                    Function0 firstAction = (Function0) download;
                    Function0 secondAction = (Function0) theme;
                    String storeName = (String) store;
                    Function0 onConfirm = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    // Low bit of the changed flags plus whether bits 0 to 1 differ from 2 decide
                    // whether this branch composes; otherwise skipToGroupEnd keeps the earlier
                    // output. For example, changed 2 passes 0 and false.
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Outer column: 12 spacing between children, full width, vertical
                        // scrolling with remembered state, and padding values 20, 0, 20, 20.
                        SpacedAlignedArrangement columnArrangement = new SpacedAlignedArrangement(12.0F, true, new ArrangementLambda(9));
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        Modifier columnModifier = Padding.padding(Scrolling.verticalScroll(Sizing.fillMaxWidth(base, 1.0F), Scrolling.rememberScrollState(composer), true), 20.0F, 0.0F, 20.0F, 20.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materializedColumn = RememberHelper.materializeModifier(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        // Emits the column's layout node. It creates the node while the composer
                        // is inserting and reuses the existing node otherwise, then sets the
                        // measure policy, locals, key hash, attach callback and modifier.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(setCompositeKeyHash, composer, integer);
                        NodeSetter onAttach = UiNodeOps.ON_ATTACH;
                        NodeUpdater.init(composer, onAttach);
                        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materializedColumn);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Header row, vertically centered with 12 spacing: a title weighted to
                        // take the leftover width, followed by the app icon.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedAlignedArrangement(12.0F, true, new ArrangementLambda(9)), centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier materializedRow = RememberHelper.materializeModifier(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        // Applies the row's key hash with the same key-hash and attach setters
                        // that the column used.
                        Helpers.updateCompositeHash(rowHashCode, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, materializedRow);
                        // A FreshInstall mode gets the install title and the full install details;
                        // any other mode gets the update title plus signer, catalog and takeover
                        // rows.
                        boolean freshInstall = mode instanceof FreshInstall;
                        String title = StringResources.formatted(freshInstall ? R.string.install_title : R.string.update_title, new Object[]{appRelease.displayName}, composer);
                        long titleColor = Colors.DEFAULT;
                        ProvidableCompositionLocal typographyKey = TypographyLocals.LOCAL;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                        TextComposables.text(title, new WeightElement(1.0F, false), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384,
                                24960, 110584);
                        CommonComposables.appIcon(appRelease.iconUrl, null, null, CommonComposables.placeholderFor(appRelease, composer), composer, 0, 6);
                        // Closes the header row; the column stays open until the final end(true).
                        composer.end(true);
                        boolean allowTakeover = this.allowTakeover;
                        if (freshInstall) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // the branches apart across recompositions. Every startGroup is
                            // matched by an end(false).
                            composer.startGroup(1777634804);
                            Ranges.installDetails(appRelease, profiles, tracker, firstAction, status, secondAction, null, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startGroup(1777775048);
                            ProofLevel verification = appRelease.verificationStatus();
                            ProofLevel verified = ProofLevel.Verified;
                            String emptyText = "";
                            // The signer row appears only for a Verified release. Its name comes
                            // from looking up the signer key in profiles, and it falls back to
                            // empty text when there is no key or no name. The other branch opens
                            // and closes an empty group so the group structure stays aligned.
                            if (verification == verified) {
                                composer.startGroup(1777809551);
                                String signerKey = appRelease.signerKey();
                                String signerName;
                                if (signerKey != null) {
                                    signerName = ComposeUtils.signerDisplayName(signerKey, profiles);
                                } else {
                                    signerName = null;
                                }
                                Ranges.signerDetails(signerName == null ? "" : signerName, appRelease.signerKey(), null, null, composer, 384);
                                composer.end(false);
                            } else {
                                composer.startGroup(1777953701);
                                composer.end(false);
                            }
                            // Both branches start a group and share the end(false) below.
                            if (appRelease.isCatalogSigned()) {
                                composer.startGroup(-81192531);
                                CatalogComposables.catalogRow(appRelease.displayName, ComposeUtils.signerProfiles(profiles), DetailRows.catalogSource(appRelease), SignatureUtils.testTag(base, "installCatalogSigned"), composer, 3072);
                            } else {
                                composer.startGroup(1778106469);
                            }
                            composer.end(false);
                            String takeoverText;
                            // When takeover is allowed, the text names the store, using empty text
                            // if storeName is null. Otherwise a TakeoverInstall mode shows the
                            // takeover text and any other mode shows the silent-install text.
                            if (allowTakeover) {
                                composer.startGroup(1778167632);
                                takeoverText = StringResources.formatted(R.string.install_takeover_store, new Object[]{storeName != null ? storeName : emptyText}, composer);
                                composer.end(false);
                            } else {
                                composer.startGroup(1778290733);
                                takeoverText = StringResources.get(mode instanceof TakeoverInstall ? R.string.install_takeover : R.string.install_silent, composer);
                                composer.end(false);
                            }
                            TextComposables.text(takeoverText, null, TextDefaults.SECONDARY_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).bodyStyle, composer,
                                    0, 0, 131066);
                            composer.end(false);
                        }
                        // A missing or blank download_url hides the "install from" link row. Both
                        // paths open a group with neighbouring keys and close it at the shared end
                        // below.
                        String downloadUrl = MetadataParser.optString(appRelease.metadata, "download_url");
                        if (downloadUrl == null || StringChecks.isBlank(downloadUrl)) {
                            downloadUrl = null;
                        }
                        if (downloadUrl == null) {
                            composer.startGroup(1778631794);
                        } else {
                            composer.startGroup(1778631795);
                            DetailRows.linkRow(downloadUrl, StringResources.get(R.string.install_from, composer), null, false, false, "downloadUrl", null, 0L, 0L,
                                    composer, 1572864, 956);
                        }
                        composer.end(false);
                        // The confirm button shows the update label when takeover is allowed and
                        // the install label otherwise. It spans the full width, is tagged
                        // installConfirm, and runs onConfirm when pressed.
                        CommonComposables.primaryButton(StringResources.get(allowTakeover ? R.string.update_with_welsalio : R.string.install_confirm, composer), onConfirm,
                                SignatureUtils.testTag(Sizing.heightIn(Sizing.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2), "installConfirm"), null, false, false,
                                null, null, null, composer, 0, 504);
                        // Closes the outer column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    GridColumns screenModel = (GridColumns) app;
                    Modifier modifier = (Modifier) release;
                    ListPosition listPosition = (ListPosition) repo;
                    ContentPadding contentPadding = (ContentPadding) signer;
                    ColumnSpacing columnSpacing = (ColumnSpacing) download;
                    Arranger arranger = (Arranger) theme;
                    FlingConfig flingConfig = (FlingConfig) callback;
                    ItemAlignment itemAlignment = (ItemAlignment) store;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.changedFlags(1);
                    ScreenContent.render(screenModel, modifier, listPosition, contentPadding, columnSpacing, arranger, flingConfig, this.allowTakeover, itemAlignment, status, composer, changed);
                    return done;
                }
        }
    }

    /**
     * Install constructor: it sets arity 0 so invoke draws the confirmation screen. firstAction
     * and secondAction go to installDetails, and onConfirm goes to the confirm button.
     */
    public InstallScreenLambda(InstallMode installMode, AppRelease appRelease, java.util.Map profileStore, InstallTracker installTracker, Function0 firstAction, Function1 function1, Function0 secondAction, boolean z, String storeName, Function0 onConfirm) {
        this.arity = 0;
        this.app = installMode;
        this.release = appRelease;
        this.repo = profileStore;
        this.signer = installTracker;
        this.download = firstAction;
        this.status = function1;
        this.theme = secondAction;
        this.allowTakeover = z;
        this.store = storeName;
        this.callback = onConfirm;
    }
}
