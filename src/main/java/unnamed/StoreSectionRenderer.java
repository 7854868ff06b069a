/*
 * Fills a lazy list for an app store screen from one StoreState: called with a ListScope, it adds
 * header items and per-entry item ranges section by section, in a fixed order. The order is search
 * panel, installing, away-updated, updates with their empty placeholder or manual updates grouped
 * by installer label, installed, store apps grouped by store, other, ignored, and finally epochs.
 * Each range gets key and content-type providers built from the section list, so items keep
 * identity across recompositions. The renderer functions given to the constructor are handed to
 * the item content of the sections that draw with them. Nothing is added until the state is ready.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StoreSectionRenderer implements Function1 {
    public final StoreState state;
    public final ResourceSet resources;
    public final Function1 installingRenderer;
    public final Function0 iconProvider;
    public final Function1 updateRenderer;
    public final Function1 installedRenderer;
    public final Function1 storeRenderer;
    public final Function1 removedRenderer;
    public final Function2 footerProvider;
    public final Function1 ignoredRenderer;
    public final Function1 otherRenderer;
    /**
     * Passed into the SearchCallback built for the search panel.
     */
    public final MutableState searchRenderer;

    public StoreSectionRenderer(StoreState storeState, ResourceSet resourceSet, Function1 composable, Function0 function0, Function1 composable2, Function1 composable3, Function1 composable4, Function1 composable5, Function2 function2, Function1 composable6, Function1 composable7, MutableState mutableStateHolder) {
        this.state = storeState;
        this.resources = resourceSet;
        this.installingRenderer = composable;
        this.iconProvider = function0;
        this.updateRenderer = composable2;
        this.installedRenderer = composable3;
        this.storeRenderer = composable4;
        this.removedRenderer = composable5;
        this.footerProvider = function2;
        this.ignoredRenderer = composable6;
        this.otherRenderer = composable7;
        this.searchRenderer = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object receiver) {
        ListScope listScope = (ListScope) receiver;
        final StoreState storeState = this.state;
        final ResourceSet resourceSet = this.resources;
        boolean ready = storeState.ready;
        List ignored = storeState.ignored;
        final List other = storeState.other;
        final List installed = storeState.installed;
        List installing = storeState.installing;
        // When not ready the list gets no items at all, not even the epochs item.
        if (ready) {
            List searchResults = storeState.searchResults;
            final Function2 function2 = this.footerProvider;
            // A non-null search result list, even an empty one, adds the panel.
            if (searchResults != null) {
                SearchCallback searchCallback = new SearchCallback(this.searchRenderer, 16);
                SearchPanelContent searchPanel = new SearchPanelContent(storeState, searchResults, this.otherRenderer, searchCallback, resourceSet, function2);
                listScope.item("searchPanel", "searchPanel", new ComposableLambdaImpl(searchPanel, true, 999559014));
            }
            // Installing entries get a "sectionInstalling" header and then one item per entry.
            if (!installing.isEmpty()) {
                HeaderRenderer header = new HeaderRenderer(storeState, 2);
                listScope.item("sectionInstalling", "header", new ComposableLambdaImpl(header, true, -723956215));
                StatusMapper statusMapper = new StatusMapper(20);
                StatusMapper statusMapper2 = new StatusMapper(21);
                int installingCount = installing.size();
                // Keys and content types are computed per index from the installing list by the
                // two mappers.
                ItemKeys keyProvider = new ItemKeys(statusMapper, installing, 22);
                ItemKeys contentTypeProvider = new ItemKeys(statusMapper2, installing, 23);
                ListItemContent2 itemContent = new ListItemContent2(installing, storeState, resourceSet, this.installingRenderer, 3);
                listScope.items(installingCount, keyProvider, contentTypeProvider, new ComposableLambdaImpl(itemContent, true, 802480018));
            }
            List awayUpdated = storeState.awayUpdated;
            // Away-updated entries form one single item, not one item per entry.
            if (!awayUpdated.isEmpty()) {
                ListActionContent awayUpdatedContent = new ListActionContent(awayUpdated, this.iconProvider, 14);
                listScope.item("awayUpdated", "awayUpdated", new ComposableLambdaImpl(awayUpdatedContent, true, 715703406));
            }
            List updates = storeState.updates;
            Map installerLabels = storeState.installerLabels;
            final List manualUpdates = storeState.manualUpdates;
            // One SectionState is shared by the updates header and the manual-updates header.
            SectionState sectionState = new SectionState(16, storeState);
            // the updates header is hidden only when all pending updates are manual ones
            if (!updates.isEmpty() || manualUpdates.isEmpty()) {
                UpdateSectionRenderer listener = new UpdateSectionRenderer(updates, this.updateRenderer, sectionState, 0);
                listScope.item("sectionUpdates", "header", new ComposableLambdaImpl(listener, true, 958655901));
            }
            // With no updates of either kind only the placeholder and the checked-state items are
            // added.
            if (updates.isEmpty() && manualUpdates.isEmpty()) {
                HeaderRenderer installedRenderer = new HeaderRenderer(storeState, 0);
                listScope.item("noUpdates", "empty", new ComposableLambdaImpl(installedRenderer, true, -656975738));
                CatalogUi.addCheckedState(listScope, storeState);
            } else {
                StatusMapper statusMapper3 = new StatusMapper(13);
                StatusMapper statusMapper4 = new StatusMapper(14);
                int updateCount = updates.size();
                ItemKeys keyProvider2 = new ItemKeys(statusMapper3, updates, 28);
                ItemKeys contentTypeProvider2 = new ItemKeys(statusMapper4, updates, 29);
                ItemRenderer itemContent2 = new ItemRenderer(updates, storeState, resourceSet, 1);
                listScope.items(updateCount, keyProvider2, contentTypeProvider2, new ComposableLambdaImpl(itemContent2, true, 802480018));
                // The manual header appears only when manual updates exist; with none, the
                // following ranges are added with zero items.
                if (!manualUpdates.isEmpty()) {
                    UpdateSectionRenderer listener2 = new UpdateSectionRenderer(manualUpdates, this.updateRenderer, sectionState, 1);
                    listScope.item("sectionManual", "header", new ComposableLambdaImpl(listener2, true, -871804891));
                }
                // Manual updates are split by whether installerLabels holds a non-null label for
                // the package, keeping their original order in both lists.
                ArrayList labeled = new ArrayList();
                ArrayList unlabeled = new ArrayList();
                Iterator iterator = manualUpdates.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (installerLabels.get(((UpdateEntry) next).app.packageName) != null) {
                        labeled.add(next);
                    } else {
                        unlabeled.add(next);
                    }
                }
                StatusMapper statusMapper5 = new StatusMapper(15);
                StatusMapper statusMapper6 = new StatusMapper(16);
                // Unlabeled manual updates come straight under the manual header, before any
                // installer group.
                int unlabeledCount = unlabeled.size();
                ItemKeys keyProvider3 = new ItemKeys(statusMapper5, unlabeled, 0);
                ItemKeys contentTypeProvider3 = new ItemKeys(statusMapper6, unlabeled, 1);
                ItemRenderer itemContent3 = new ItemRenderer(unlabeled, storeState, resourceSet, 2);
                listScope.items(unlabeledCount, keyProvider3, contentTypeProvider3, new ComposableLambdaImpl(itemContent3, true, 802480018));
                // Groups labeled updates by label in first-seen order; the EntrySorter then
                // decides the order in which the groups are shown.
                LinkedHashMap installerGroups = new LinkedHashMap();
                Iterator labeledIterator = labeled.iterator();
                while (labeledIterator.hasNext()) {
                    Object next2 = labeledIterator.next();
                    String installer = (String) MapLookup.lookup(((UpdateEntry) next2).app.packageName, installerLabels);
                    Object group = installerGroups.get(installer);
                    if (group == null) {
                        group = new ArrayList();
                        installerGroups.put(installer, group);
                    }
                    ((List) group).add(next2);
                }
                for (Map.Entry entry : (List<Map.Entry>) ListUtils.sorted(installerGroups.entrySet(), new EntrySorter(5))) {
                    String installerLabel = (String) entry.getKey();
                    List storeUpdates = (List) entry.getValue();
                    // Group item keys are "manualStore:" plus the label, e.g. "manualStore:Foo";
                    // map keys are distinct, so these item keys are too.
                    String concat = Concat.plus("manualStore:", installerLabel);
                    LabeledLambda composableLambda = new LabeledLambda(installerLabel, 5);
                    listScope.item(concat, "installerLabel", new ComposableLambdaImpl(composableLambda, true, -1110014627));
                    StatusMapper statusMapper7 = new StatusMapper(17);
                    StatusMapper statusMapper8 = new StatusMapper(12);
                    int storeUpdateCount = storeUpdates.size();
                    ItemKeys keyProvider4 = new ItemKeys(statusMapper7, storeUpdates, 2);
                    ItemKeys contentTypeProvider4 = new ItemKeys(statusMapper8, storeUpdates, 3);
                    ItemRenderer itemContent4 = new ItemRenderer(storeUpdates, storeState, resourceSet, 3);
                    listScope.items(storeUpdateCount, keyProvider4, contentTypeProvider4, new ComposableLambdaImpl(itemContent4, true, 802480018));
                }
                // Both branches end with the checked-state items, after all update entries.
                CatalogUi.addCheckedState(listScope, storeState);
            }
            // Installed entries are drawn by ItemContent, which receives the store, removed and
            // installed renderers.
            if (!installed.isEmpty()) {
                HeaderRenderer header2 = new HeaderRenderer(storeState, 1);
                listScope.item("sectionInstalled", "header", new ComposableLambdaImpl(header2, true, -1256277439));
                StatusMapper statusMapper9 = new StatusMapper(18);
                StatusMapper statusMapper10 = new StatusMapper(19);
                int installedCount = installed.size();
                ItemKeys keyProvider5 = new ItemKeys(statusMapper9, installed, 20);
                ItemKeys contentTypeProvider5 = new ItemKeys(statusMapper10, installed, 21);
                ItemContent content = new ItemContent(installed, this.storeRenderer, this.removedRenderer, storeState, this.installedRenderer);
                listScope.items(installedCount, keyProvider5, contentTypeProvider5, new ComposableLambdaImpl(content, true, 802480018));
            }
            final List storeApps = storeState.storeApps;
            if (!storeApps.isEmpty()) {
                IndexedRenderer header3 = new IndexedRenderer(4, storeApps);
                listScope.item("sectionStores", "header", new ComposableLambdaImpl(header3, true, -1409823245));
                // Store apps are grouped by their app's store value in first-seen order, then the
                // groups are sorted by a comparator built from two mappers.
                LinkedHashMap storeGroups = new LinkedHashMap();
                for (Object app : storeApps) {
                    String store = ((OtherStoreApp) app).app.store;
                    Object storeGroup = storeGroups.get(store);
                    if (storeGroup == null) {
                        storeGroup = new ArrayList();
                        storeGroups.put(store, storeGroup);
                    }
                    ((List) storeGroup).add(app);
                }
                Iterator groupIterator = ListUtils.sorted(storeGroups.entrySet(), DatabaseCloser.comparing(new StatusMapper(26), new StatusMapper(27))).iterator();
                int i = 0;
                while (true) {
                    if (!groupIterator.hasNext()) {
                        break;
                    }
                    // i is the zero-based group index; it can only turn negative by int overflow,
                    // which is reported through throwIndexOverflow.
                    int nextIndex = i + 1;
                    if (i >= 0) {
                        Map.Entry entry2 = (Map.Entry) groupIterator.next();
                        String storeKey = (String) entry2.getKey();
                        final List groupApps = (List) entry2.getValue();
                        // Each group header is keyed "storeGroup:" plus the store, e.g.
                        // "storeGroup:X".
                        String concat2 = Concat.plus("storeGroup:", storeKey);
                        final int i2 = i;
                        // The header gets the group's apps, store key and index, so the first
                        // sorted group receives 0.
                        StoreHeaderRenderer storeHeaderRenderer = new StoreHeaderRenderer(groupApps, storeKey, i2);
                        listScope.item(concat2, "storeHeader", new ComposableLambdaImpl(storeHeaderRenderer, true, 1983243872));
                        StatusMapper statusMapper11 = new StatusMapper(28);
                        StatusMapper statusMapper12 = new StatusMapper(29);
                        int groupSize = groupApps.size();
                        ItemKeys keyProvider6 = new ItemKeys(statusMapper11, groupApps, 26);
                        ItemKeys contentTypeProvider6 = new ItemKeys(statusMapper12, groupApps, 27);
                        ItemRenderer itemContent5 = new ItemRenderer(groupApps, resourceSet, storeState, 0);
                        listScope.items(groupSize, keyProvider6, contentTypeProvider6, new ComposableLambdaImpl(itemContent5, true, 802480018));
                        i = nextIndex;
                    } else {
                        ComposeUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            if (!other.isEmpty()) {
                HeaderRenderer otherRenderer2 = new HeaderRenderer(storeState, 3);
                listScope.item("sectionOther", "header", new ComposableLambdaImpl(otherRenderer2, true, -150935007));
                StatusMapper statusMapper13 = new StatusMapper(22);
                StatusMapper statusMapper14 = new StatusMapper(23);
                int otherCount = other.size();
                ItemKeys keyProvider7 = new ItemKeys(statusMapper13, other, 24);
                ItemKeys contentTypeProvider7 = new ItemKeys(statusMapper14, other, 25);
                // Other entries are drawn with the same footerProvider function that the search
                // panel receives.
                OtherRenderer otherRenderer3 = new OtherRenderer(other, function2);
                listScope.items(otherCount, keyProvider7, contentTypeProvider7, new ComposableLambdaImpl(otherRenderer3, true, 802480018));
            }
            // Ignored entries use the ignored renderer together with the installed renderer.
            if (!ignored.isEmpty()) {
                HeaderRenderer header4 = new HeaderRenderer(storeState, 4);
                listScope.item("sectionIgnored", "header", new ComposableLambdaImpl(header4, true, 725142284));
                StatusMapper statusMapper15 = new StatusMapper(24);
                StatusMapper statusMapper16 = new StatusMapper(25);
                int ignoredCount = ignored.size();
                ItemKeys keyProvider8 = new ItemKeys(statusMapper15, ignored, 18);
                ItemKeys contentTypeProvider8 = new ItemKeys(statusMapper16, ignored, 19);
                ListItemContent2 itemContent6 = new ListItemContent2(ignored, this.ignoredRenderer, storeState, this.installedRenderer, 2);
                listScope.items(ignoredCount, keyProvider8, contentTypeProvider8, new ComposableLambdaImpl(itemContent6, true, 802480018));
            }
            List epochs = storeState.epochs;
            // The epochs item is added whenever the state is ready, even for an empty epochs list.
            IndexedRenderer epochCollector = new IndexedRenderer(3, epochs);
            listScope.item("epochs", "epochs", new ComposableLambdaImpl(epochCollector, true, 1862422156));
        }
        return Unit.a;
    }
}
