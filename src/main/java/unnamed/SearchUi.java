package unnamed;

import dev.welsalio.app.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The home (search) screen that SearchScreenBinder tag 0 shows over the SearchViewModel's state: a
 * search row (the query field, search and clear buttons) over one lazy list. While a query is
 * submitted the list holds its results (apps as AppListItems.AppCard, stacks and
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
        composer.startRestartGroup(-1430236155);
        if (composer.shouldExecute(changed & 1, true)) {
            ListState listState = ListStates.remember(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ip1(0, 0);
                composer.updateRememberedValue(remembered);
            }
            ip1 stacksRow = (ip1) remembered;
            boolean searching = state.submittedQuery != null && !state.submittedQuery.isEmpty();
            // The feed asks for more when the list nears its end, as the profile screen's does.
            boolean listChanged = composer.changed(listState);
            Object nearEnd = composer.rememberedValue();
            if (listChanged || nearEnd == ComposerEmpty.EMPTY) {
                nearEnd = new ListStateLambda(listState, 5);
                composer.updateRememberedValue(nearEnd);
            }
            ComposeUtils.ToggleRow((Function0) nearEnd, !searching && state.activityCanLoadMore, onLoadMoreActivity, composer, 0);
            Modifier screen = SignatureUtils.withTestTag(Sizes.fillMaxSize(modifier != null ? modifier : ModifierCompanion.INSTANCE), "home");
            BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                    RememberHelper.materialize(composer, screen), () -> {
                        searchRow(state.searchQuery, onQueryChange, onSubmit, onClear, composer);
                        Function1 content = scope -> {
                            ListScope list = (ListScope) scope;
                            if (searching) {
                                results(list, state, onOpen, onSession, onNavigate);
                            } else {
                                list.item("stacks", "stacks", new ComposableLambdaImpl(new ComposeSectionContent(state, state.stacksCanLoadMore,
                                        onSessionAction, stack -> openStack(onNavigate, stack), stacksRow), true, 1184311853));
                                list.item("activityHeader", "header", ActivityItems.HEADER);
                                ComposeUtils.addActivityItems((LazyListBuilder) list, state.activity, !state.ready, state.activityCanLoadMore,
                                        state.activityStackApps, state.profiles, null, onEvent, null, null, 0x280);
                            }
                            return Unit.INSTANCE;
                        };
                        LazyLists.lazyColumn(new WeightElement(1.0f, true), listState, null, null, null, null, true, null, content, composer, 0, 0x94);
                    });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (c, f) -> {
                show(state, onQueryChange, onSubmit, onClear, onOpen, onSession, modifier, onNavigate, onEvent, onActivityFilter,
                        onLoadMoreStacks, onLoadMoreActivity, onSessionAction, onRemoveFilter, onToggleFilter, activityEvents, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The query field with its search button, and a clear button while there is a query. */
    private static void searchRow(String query, Function1 onQueryChange, Function0 onSubmit, Function0 onClear, Composer composer) {
        Modifier row = Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f);
        BoxLayout.layout(composer, RowsKt.measurePolicy(new SpacedAlignedArrangement(8.0f, true, new SharedLambda(9)), UiKeys.CENTER_VERTICAL, composer, 0),
                RememberHelper.materialize(composer, row), () -> {
                    TextFields.textField(query, onQueryChange, null, SignatureUtils.withTestTag(new WeightElement(1.0f, true), "searchField"),
                            1, 0, 0, false, composer, 0, 0xf0);
                    AppComponentsKt.IconButton(R.drawable.ic_search, StringResources.stringResource(R.string.search, composer), onSubmit,
                            SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "searchSubmit"), ButtonVariant.Ghost, composer, 0);
                    composer.startReplaceGroup(-1430236160);
                    if (!query.isEmpty()) {
                        AppComponentsKt.IconButton(R.drawable.ic_close, StringResources.stringResource(R.string.clear_search, composer), onClear,
                                SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "clearSearch"), ButtonVariant.Ghost, composer, 0);
                    }
                    composer.end(false);
                });
    }

    /** A submitted search: the matching apps (loading until they come), then stacks and developers. */
    private static void results(ListScope list, HomeUiState state, Function1 onOpen, Function1 onSession, Function2 onNavigate) {
        List apps = state.searchResults == null ? Collections.emptyList() : state.searchResults;
        // Each app as its card (the app list's own row, AppRowLambda, waits); a tap opens app/{appId}.
        for (Object item : apps) {
            AppRelease app = (AppRelease) item;
            list.item("app:" + app.appId, "app", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                AppListItems.AppCard(app, () -> onOpen.invoke(app.appId), SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "app:" + app.appId),
                        false, null, null, null, null, false, null, (Composer) c, 0, 1000);
                return Unit.INSTANCE;
            }, true, -1430236163));
        }
        Map stackApps = state.searchStackApps;
        for (Object item : state.searchStacks) {
            StackRecord stack = (StackRecord) item;
            list.item("stack:" + stack.pubkey + ":" + stack.identifier, "stack", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                TextStyleUtilsKt.StackSection(stack, stackApps, () -> openStack(onNavigate, stack), ModifierCompanion.INSTANCE, 0.0f, (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, -1430236161));
        }
        for (Object item : state.searchDevelopers) {
            String pubkey = (String) item;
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
        return onNavigate.invoke(record.pubkey, record.identifier);
    }
}
