/*
 * Draws the home screen as one column: a search row above a weighted lazy list whose items depend
 * on whether a query is submitted. The show method remembers three pieces of state across
 * recompositions: the list state, a row value for the stacks section, and a boolean for the filter
 * list. It passes them down to the private builders. The results method fills the list for a
 * search, and openStack turns a tapped stack into a navigation call. The whole body sits inside a
 * restart group, so the composer can rerun show with the same arguments.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The home (search) screen that SearchScreenBinder tag 0 shows over the SearchViewModel's state: a
 * search row (the query field, search and clear buttons) over one lazy list. While a query is
 * submitted the list holds its results (apps as UtilityHelpers.renderAppList's rows, stacks and
 * developers through TextStyleUtilsKt's sections); otherwise the curated stacks (ComposeSectionContent
 * kind 1) and the activity feed (ComposeUtils.addActivityItems), which loads more near its end.
 * No file holds the screen's own body: the layout is this plain form of those parts.
 */
public final class SearchUi {
    private SearchUi() {
    }

    public static void show(HomeUiState state, Function1 onQueryChange, Function0 onSubmit, Function0 onClear, Function1 onOpen,
            Function1 onSession, Modifier modifier, Function2 onNavigate, Function1 onEvent, Function1 onActivityFilter,
            Function0 onLoadMoreStacks, Function0 onLoadMoreActivity, Function0 onSessionAction, Function1 onRemoveFilter,
            Function1 onToggleFilter, SharedTrigger activityEvents, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes below, and that the restart block
        // re-enters.
        composer.startRestartGroup(-1430236155);
        // The body runs only when the composer reports that it must. Otherwise the group is
        // skipped and keeps its previous output.
        if (composer.shouldExecute(changed & 1, true)) {
            ListState listState = ListStates.remember(composer);
            Object remembered = composer.rememberedValue();
            // The value is created only on the first composition, when the slot still holds the
            // EMPTY marker. Later passes reuse it, so the stacks row keeps its value.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ip1(0, 0);
                composer.updateRememberedValue(remembered);
            }
            ip1 stacksRow = (ip1) remembered;
            Object filtersShown = composer.rememberedValue();
            if (filtersShown == ComposerEmpty.EMPTY) {
                // The filter list starts hidden. Because the state object is remembered,
                // toggleList in results flips this same instance.
                filtersShown = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filtersShown);
            }
            MutableState showFilters = (MutableState) filtersShown;
            // Reading the value here makes show recompose when the filter list is toggled. The
            // plain boolean is then passed to results.
            boolean filtersOpen = (Boolean) showFilters.getValue();
            // An empty submitted query counts as not searching. For example, "" shows the curated
            // stacks and the feed, while "ma" shows results.
            boolean searching = state.submittedQuery != null && !state.submittedQuery.isEmpty();
            // The feed asks for more when the list nears its end, as the profile screen's does.
            boolean listChanged = composer.changed(listState);
            Object nearEnd = composer.rememberedValue();
            // The near-end check is rebuilt only when the list state changes, or on the first
            // pass. Otherwise the same lambda is reused.
            if (listChanged || nearEnd == ComposerEmpty.EMPTY) {
                nearEnd = new ListStateLambda(listState, 5);
                composer.updateRememberedValue(nearEnd);
            }
            // The enabled flag is false while searching, or when the feed has no more activity. So
            // feed paging only happens in feed mode.
            ComposeUtils.ToggleRow((Function0) nearEnd, !searching && state.activityCanLoadMore, onLoadMoreActivity, composer, 0);
            // Falls back to the empty modifier when none is passed, then fills the whole screen
            // and tags it "home".
            Modifier screen = SignatureUtils.withTestTag(Sizes.fillMaxSize(modifier != null ? modifier : ModifierCompanion.INSTANCE), "home");
            BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                    RememberHelper.materialize(composer, screen), () -> {
                        // The search row comes first in the column, so it stays above the
                        // scrolling list.
                        searchRow(state.searchQuery, onQueryChange, onSubmit, onClear, composer);
                        Function1 content = scope -> {
                            ListScope list = (ListScope) scope;
                            if (searching) {
                                results(list, state, onOpen, onSession, onNavigate, showFilters, filtersOpen, onRemoveFilter, onToggleFilter);
                            } else {
                                // The curated stacks occupy a single "stacks" item. A tapped stack
                                // goes through openStack.
                                list.item("stacks", "stacks", new ComposableLambdaImpl(new ComposeSectionContent(state, state.stacksCanLoadMore,
                                        onSessionAction, stack -> openStack(onNavigate, stack), stacksRow), true, 1184311853));
                                list.item("activityHeader", "header", ActivityItems.HEADER);
                                // The feed's loading input is the inverse of state.ready, so the
                                // rows show as loading until the state is ready.
                                ComposeUtils.addActivityItems((LazyListBuilder) list, state.activity, !state.ready, state.activityCanLoadMore,
                                        state.activityStackApps, state.profiles, null, onEvent, null, null, 0x280);
                            }
                            return Unit.INSTANCE;
                        };
                        // A weight of 1 with fill set lets the list take all the height left below
                        // the search row.
                        LazyLists.lazyColumn(new WeightElement(1.0f, true), listState, null, null, null, null, true, null, content, composer, 0, 0x94);
                    });
        } else {
            // Keeps the output from the last composition when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarted call passes changed | 1. This sets the bit that shouldExecute checks,
            // so a restart always runs the body.
            scope.updateBlock = (Function2) (c, f) -> {
                show(state, onQueryChange, onSubmit, onClear, onOpen, onSession, modifier, onNavigate, onEvent, onActivityFilter,
                        onLoadMoreStacks, onLoadMoreActivity, onSessionAction, onRemoveFilter, onToggleFilter, activityEvents, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The query field with its search button, and a clear button while there is a query. */
    private static void searchRow(String query, Function1 onQueryChange, Function0 onSubmit, Function0 onClear, Composer composer) {
        // Full width, with 16 horizontal and 8 vertical padding around the field and its buttons.
        Modifier row = Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f);
        BoxLayout.layout(composer, RowsKt.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new SharedLambda(9)), UiKeys.CENTER_VERTICAL, composer, 0),
                RememberHelper.materialize(composer, row), () -> {
                    // The field's weight of 1 gives it the width the buttons leave over.
                    TextFields.textField(query, onQueryChange, null, SignatureUtils.withTestTag(new WeightElement(1.0f, true), "searchField"),
                            1, 0, 0, false, composer, 0, 0xf0);
                    AppComponentsKt.IconButton(R.drawable.ic_search, StringResources.stringResource(R.string.search, composer), onSubmit,
                            SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "searchSubmit"), ButtonVariant.Ghost, composer, 0);
                    // The replace group wraps the optional clear button. This keeps the following
                    // slots aligned whether or not the button is present.
                    composer.startReplaceGroup(-1430236160);
                    if (!query.isEmpty()) {
                        AppComponentsKt.IconButton(R.drawable.ic_close, StringResources.stringResource(R.string.clear_search, composer), onClear,
                                SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "clearSearch"), ButtonVariant.Ghost, composer, 0);
                    }
                    composer.end(false);
                });
    }

    /** A submitted search: the matching apps (loading until they come), then stacks and developers. */
    private static void results(ListScope list, HomeUiState state, Function1 onOpen, Function1 onSession, Function2 onNavigate,
            MutableState showFilters, boolean filtersOpen, Function1 onRemoveFilter, Function1 onToggleFilter) {
        // The facts the apps must have: a removable chip each and the Filters chip (ComposeContent kind 3), which shows
        // or hides the filter list (ComposeContentLambda kind 7: every fact, a tap toggles it).
        Function0 toggleList = () -> {
            // Flips the state remembered in show, which recomposes show with the opposite
            // filtersOpen.
            showFilters.setValue(!(Boolean) showFilters.getValue());
            return Unit.INSTANCE;
        };
        // The item's group key differs between the open and closed filter list (-1430236167 and
        // -1430236166), so the two layouts are composed as separate groups.
        list.item("filters", "filters", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
            Composer composer = (Composer) c;
            SignatureUtils.withDefaults(Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 4.0f),
                    new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)), new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)),
                    null, 0, 0, ComposableLambdas.remember(-1430236164, new ComposeContent(state.searchFacts, null, null, toggleList, onRemoveFilter, 3), composer),
                    composer, 1572864, 56);
            composer.startReplaceGroup(-1430236165);
            // The full list of facts to toggle appears only while the list is open. The chips
            // above are always shown.
            if (filtersOpen) {
                new ComposeContentLambda(null, toggleList, state.searchFacts, onToggleFilter).invoke(composer, 1);
            }
            composer.end(false);
            return Unit.INSTANCE;
        }, true, filtersOpen ? -1430236167 : -1430236166));
        // The apps as the app list's rows (renderAppList: an AppItem per release, loading until they come); a tap opens app/{appId}.
        List apps = state.searchResults == null ? Collections.emptyList() : state.searchResults;
        java.util.ArrayList items = new java.util.ArrayList();
        for (Object app : apps) {
            String author = ((AppRelease) app).getPubkey();
            // A release with no pubkey gets a null profile. A pubkey absent from state.profiles
            // also yields null from the map lookup.
            items.add(new AppItem(((AppRelease) app).appId, app, author != null ? (Profile) state.profiles.get(author) : null));
        }
        UtilityHelpers.renderAppList(list, new AppsHolder(items, false, null, false, false, state.searchResults == null, false, Collections.emptyMap()),
                "", onOpen, null, null, null, 0x58);
        Map stackApps = state.searchStackApps;
        for (Object item : state.searchStacks) {
            StackRecord stack = (StackRecord) item;
            // Keys combine author and identifier, for example "stack:abc:tools". Stacks from
            // different authors with the same identifier therefore stay distinct items.
            list.item("stack:" + stack.pubkey + ":" + stack.identifier, "stack", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                TextStyleUtilsKt.StackSection(stack, stackApps, () -> openStack(onNavigate, stack), ModifierCompanion.INSTANCE, 0.0f, (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, -1430236161));
        }
        for (Object item : state.searchDevelopers) {
            String pubkey = (String) item;
            // Each developer item is keyed by its pubkey. A tap hands that pubkey to onSession.
            list.item("developer:" + pubkey, "developer", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                TextStyleUtilsKt.DeveloperSection(pubkey, (Profile) state.profiles.get(pubkey), () -> onSession.invoke(pubkey),
                        ModifierCompanion.INSTANCE, 0.0f, (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, -1430236162));
        }
    }

    /** A stack opens its route, stack/{author}/{identifier}. */
    private static Object openStack(Function2 onNavigate, Object stack) {
        StackRecord record = (StackRecord) stack;
        // Passes the stack's author pubkey and identifier to onNavigate, and returns whatever it
        // returns.
        return onNavigate.invoke(record.pubkey, record.identifier);
    }
}
