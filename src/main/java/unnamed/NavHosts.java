package unnamed;

import java.util.List;
import java.util.Set;

/**
 * NavHost: builds the controller's graph once (builder fills a GraphBuilder that starts at
 * startRoute), follows the host's lifecycle and view model store, and shows the top visible entry's
 * composable content with the entry as its owners. Changes show at once (no animation), so every
 * transition is completed after the composition; back pops while the stack holds more than one entry.
 */
public final class NavHosts {
    private NavHosts() {
    }

    static final bf SCOPE = new bf() {
    };

    public static void NavHost(NavigationController controller, String startRoute, Modifier modifier, Function1 builder,
            Composer composer, int changed) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocal.local);
        ViewModelStoreOwner storeOwner = LocalOwners.current(composer);
        boolean controllerChanged = composer.changedInstance(controller);
        Object graph = composer.rememberedValue();
        if (controllerChanged || graph == ComposerEmpty.EMPTY) {
            controller.setLifecycleOwner(lifecycleOwner);
            if (storeOwner != null) {
                controller.setViewModelStore(storeOwner.getViewModelStore());
            }
            GraphBuilder graphBuilder = new GraphBuilder(controller.navigatorProvider, startRoute, null);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            controller.setGraph((NavGraph) graph);
            composer.updateRememberedValue(graph);
        }
        ComposableNavigator navigator = (ComposableNavigator) controller.navigatorProvider.getNavigator("composable");
        List visible = (List) FlowStates.collectAsState(controller.visibleEntries, composer).getValue();
        List backStack = (List) FlowStates.collectAsState(controller.backStack, composer).getValue();
        BackHandlers.BackHandler(backStack.size() > 1, () -> {
            controller.popBackStack();
            return Unit.INSTANCE;
        }, composer, 0);
        SaveableStateHolder holder = SaveableStateHolder.rememberSaveableStateHolder(composer);
        BackStackEntry entry = visible.isEmpty() ? null : (BackStackEntry) visible.get(visible.size() - 1);
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, true), RememberHelper.materialize(composer, modifier), () -> {
            if (entry != null) {
                composer.startMovableGroup(-1263531443, entry.id);
                e02.d(entry, holder, new ComposableLambdaImpl(new pn(entry, SCOPE, 7), true, -1263531443), composer, 384);
                composer.endMovableGroup();
            }
        });
        ComposeRenderer.SideEffect(() -> {
            for (Object inTransition : ((Set) navigator.b().transitionsInProgress.getValue()).toArray()) {
                navigator.onTransitionComplete((BackStackEntry) inTransition);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
