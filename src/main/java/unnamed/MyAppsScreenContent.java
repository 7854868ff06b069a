/*
 * Composable body for a screen titled by R.string.my_apps. It lays out a full-size container
 * holding a header row with the title, a search bar bound to the state's query, and a two-column
 * grid whose content comes from a StoreSectionRenderer. The constructor keeps the state and
 * callbacks in fields. invoke emits the layout nodes in order, creating them on first composition
 * and reusing them afterwards. Callback objects passed down are remembered in the composer and
 * rebuilt only when the values they capture change.
 */
package unnamed;

import dev.welsalio.app.R;

public final class MyAppsScreenContent implements Function2 {
    public final MyAppsState state;
    public final FocusRequester searchScope;
    public final Function1 onQueryChange;
    public final Function0 onSearchSubmit;
    public final Function0 onSearchDismiss;
    public final ListState screenStateHolder;
    public final ResourceSet itemActions;
    public final Function2 onItemAction;
    public final Function1 onItemSelected;
    public final MutableState mutableStateHolder;
    public final Function1 onAction;
    public final Function0 onRefresh;
    public final Function1 onEvent;
    public final Function1 onPage;
    public final Function1 onOpen;
    public final Function1 onLogin;
    public final Function1 onDelete;

    public MyAppsScreenContent(
        MyAppsState state,
        FocusRequester searchScope,
        Function1 onQueryChange,
        Function0 onSearchSubmit,
        Function0 onSearchDismiss,
        ListState stateHolder,
        ResourceSet itemActions,
        Function2 onItemAction,
        Function1 onItemSelected,
        MutableState mutableStateHolder,
        Function1 onAction,
        Function0 onRefresh,
        Function1 onEvent,
        Function1 onPage,
        Function1 onOpen,
        Function1 onLogin,
        Function1 onDelete,
        Function0 onDelete2
    ) {
        this.state = state;
        this.searchScope = searchScope;
        this.onQueryChange = onQueryChange;
        this.onSearchSubmit = onSearchSubmit;
        this.onSearchDismiss = onSearchDismiss;
        this.screenStateHolder = stateHolder;
        this.itemActions = itemActions;
        this.onItemAction = onItemAction;
        this.onItemSelected = onItemSelected;
        this.mutableStateHolder = mutableStateHolder;
        this.onAction = onAction;
        this.onRefresh = onRefresh;
        this.onEvent = onEvent;
        this.onPage = onPage;
        this.onOpen = onOpen;
        this.onLogin = onLogin;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The low bit of changedFlags is passed on, and the second argument is true unless the two
        // low bits equal 2. When the composer declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            FillElement fullSize = ModifierHelper.fullSize;
            AlignmentResult alignment = AlignmentProvider.create(Alignments.top, WindowBounds.Top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.localMap();
            Modifier columnModifier = RememberHelper.remember(composer, fullSize);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory noopNode = ComposeNodeNames.factory;
            // Each node follows one protocol: startNode, then createNode while inserting or
            // useNode when recomposing, then the setters for measure policy, locals, key hash and
            // modifier. A matching endGroup(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(noopNode);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeNames.setMeasure;
            NodeUpdater.set(nodeSetter, composer, alignment);
            NodeSetter nodeSetter2 = ComposeNodeNames.setLocals;
            NodeUpdater.set(nodeSetter2, composer, localMap);
            Integer valueOf = hashCode;
            NodeSetter nodeSetter3 = ComposeNodeNames.setKeyHash;
            NodeUpdater.set(nodeSetter3, composer, valueOf);
            NodeSetter reconciler = ComposeNodeNames.keyHashReconciler;
            NodeUpdater.reconcile(composer, reconciler);
            NodeSetter nodeSetter4 = ComposeNodeNames.setModifier;
            NodeUpdater.set(nodeSetter4, composer, columnModifier);
            HorizontalAlignment horizontalAlignment = WindowBounds.CenterHorizontally;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier rowModifier = DatabaseCloser.paddingSides(ModifierHelper.fillWidth(modifierCompanion, 1.0f), 16.0f, 8.0f, 8.0f, 8.0f);
            RowLayoutPolicy rowPolicy = Layouts.rowPolicy(Alignments.start, horizontalAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.localMap();
            Modifier rowResolved = RememberHelper.remember(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(noopNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(nodeSetter, composer, rowPolicy);
            NodeUpdater.set(nodeSetter2, composer, localMap2);
            Helpers.emitTwoKeys(hashCode2, composer, nodeSetter3, composer, reconciler);
            NodeUpdater.set(nodeSetter4, composer, rowResolved);
            String title = StringResources.get(R.string.my_apps, composer);
            TextStyle colors = ((Typography) composer.consume(SharedPool.DEFAULT)).colors;
            // Weight 1 with fill lets the title take the row's remaining width.
            TextHost.show(title, new WeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, colors, composer, 0, 0, 131068);
            // An empty replaceable group is opened and closed at once; the following
            // endGroup(true) closes the header row node.
            composer.startReplaceableGroup(1686005032);
            composer.endGroup(false);
            composer.endGroup(true);
            MyAppsState myAppsState = this.state;
            String query = myAppsState.query;
            String placeholder = StringResources.get(R.string.search_my_apps, composer);
            boolean hasPendingSearch = myAppsState.pendingSearch != null;
            Modifier searchModifier = DatabaseCloser.paddingSymmetric(ModifierHelper.fillWidth(modifierCompanion, 1.0f), 16.0f, 8.0f);
            FocusRequester searchScope = this.searchScope;
            // The tags myAppsSearch, myAppsList and clearMyAppsSearch name these elements for
            // lookup. The search modifier is also bound to the searchScope FocusRequester.
            Modifier withTestTag = SignatureUtils.withTestTag(CoroutineHelpers.withScope(searchModifier, searchScope), "myAppsSearch");
            Function0 dismiss = this.onSearchDismiss;
            // The clear-search callback is cached in the composer slot. It is rebuilt only when
            // onSearchDismiss changes or the slot is still EMPTY on first composition.
            boolean changed = composer.changed(dismiss);
            Object rememberedValue = composer.rememberedValue();
            PlatformHelper empty = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ClearSearchLambda(dismiss, searchScope, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The search bar gets the query, the change and submit callbacks, the remembered clear
            // callback, and whether a pending search exists.
            SearchBarHost.show(query, this.onQueryChange, this.onSearchSubmit, (Function0) rememberedValue, placeholder, hasPendingSearch, withTestTag, "clearMyAppsSearch", composer, 12582912, 0);
            Modifier listModifier = SignatureUtils.withTestTag(new WeightElement(1.0f, true), "myAppsList");
            GridColumns columns = DatabaseCloser.fixedColumns(2);
            // changedInstance compares the state by identity. Joining with | rather than || makes
            // every changed call run, so each keeps its own slot in the composer.
            boolean changed2 = composer.changedInstance(myAppsState) | composer.changed(this.itemActions) | composer.changed(this.onItemAction) | composer.changed(this.onItemSelected) | composer.changed(this.mutableStateHolder) | composer.changed(this.onAction) | composer.changed(this.onRefresh) | composer.changed(this.onEvent) | composer.changed(this.onPage) | composer.changed(this.onOpen) | composer.changed(this.onLogin) | composer.changed(this.onDelete);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                ResourceSet actions = this.itemActions;
                Function2 itemAction = this.onItemAction;
                Function1 itemSelected = this.onItemSelected;
                Function1 open = this.onOpen;
                rememberedValue2 = new StoreSectionRenderer(myAppsState, actions, this.onAction, this.onRefresh, this.onEvent, this.onPage, open, this.onLogin, itemAction, this.onDelete, itemSelected, this.mutableStateHolder);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The grid uses two fixed columns and weight 1, so it takes the space left in the
            // outer layout after the header and search bar.
            ListHost.show(listModifier, this.screenStateHolder, columns, null, null, null, false, null, (Function1) rememberedValue2, composer, 0, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
