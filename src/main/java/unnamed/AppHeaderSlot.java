/*
 * Builds list-item content in one of two ways, chosen by switchId, which each constructor fixes: 0
 * draws a single app header from an AppRelease, and 1 lays out a sectioned list using a map of
 * releases keyed by app id. Both paths cast the three invoke arguments to a ListItemScope, a
 * Composer and an int of change flags. Both draw only when composer.S returns true and call
 * composer.V() otherwise. The Object-typed fields change meaning with the constructor, so each
 * branch casts them back to the types its constructor took.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppHeaderSlot implements TriFunction {
    /**
     * The AppRelease constructor sets 0 and the MyAppsState constructor sets 1; invoke runs case 0
     * for 0 and the default branch for any other value.
     */
    public final int switchId;
    /**
     * For switchId 0, app, registry, scope and callback hold an AppRelease, CatalogRepository,
     * ListState and MutableState. For switchId 1 they hold a MyAppsState, List,
     * CompositionLocalMap and NostrUiState. A mismatch fails as a ClassCastException inside
     * invoke.
     */
    public final Object app;
    public final Object registry;
    public final Function1 onClick;
    public final Object scope;
    public final Object callback;
    /**
     * Case 0 casts this to ComposableLambdaImpl and wraps it in SlotContent; the default branch
     * passes it into ComposeContent as a Function2, matching each constructor's parameter type.
     */
    public final Function2 content;

    public AppHeaderSlot(AppRelease app, CatalogRepository registry, ListState scope, Function1 onClick,
                         MutableState callback, ComposableLambdaImpl content) {
        this.switchId = 0;
        this.app = app;
        this.registry = registry;
        this.scope = scope;
        this.onClick = onClick;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchId = this.switchId;
        Unit unit = Unit.a;
        EmptyMarker empty = ComposerEmpty.a;
        int minCapacity = 16;
        Object callback = this.callback;
        Object scope = this.scope;
        Object registry = this.registry;
        Object app = this.app;
        switch (switchId) {
            case 0:
                {
                    AppRelease profile = (AppRelease) app;
                    CatalogRepository repository = (CatalogRepository) registry;
                    ListState transitionState = (ListState) scope;
                    MutableState navigationState = (MutableState) callback;
                    ComposableLambdaImpl slot = (ComposableLambdaImpl) this.content;
                    ListItemScope itemScope = (ListItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    itemScope.getClass();
                    // The first argument is the low bit of changed, and the second is whether bits
                    // 1 and 16 together differ from 16 alone. For example, changed 16 passes false
                    // and changed 17 passes true.
                    if (composer.S(changed & 1, (changed & 17) != 16)) {
                        String name = profile.name;
                        String pubkey = profile.getPubkey();
                        File file = profile.file;
                        String source = profile.getSource();
                        ProofLevel kind = profile.getKind();
                        ProofLevel indexed = ProofLevel.Indexed;
                        // For an Indexed release the header gets a null source, while name, pubkey
                        // and file are passed as read.
                        if (kind == indexed) {
                            source = null;
                        }
                        Profile shapeHolder = repository.shape;
                        // Both flags are read from getKind; a kind that is neither Verified nor
                        // Indexed leaves both false.
                        boolean verified = profile.getKind() == ProofLevel.Verified;
                        boolean isIndexed = profile.getKind() == indexed;
                        // The "download_url" entry in profile.extras takes precedence; profile.url
                        // is used only when optNonBlank returns null.
                        String downloadUrl = MetadataParser.optNonBlank(profile.extras, "download_url");
                        if (downloadUrl == null) {
                            downloadUrl = profile.url;
                        }
                        // link stays null when both sources were null or when we3.Q accepts the
                        // chosen string, and AppHeader then receives null.
                        String link = downloadUrl != null && !we3.Q(downloadUrl) ? downloadUrl : null;
                        transitionState.getClass();
                        composer.b0(1145134918);
                        // The transition modifier is attached only when qc0.h returns true;
                        // otherwise AppHeader gets the bare ModifierCompanion.b.
                        boolean enabled = qc0.h(composer);
                        Modifier modifier = ModifierCompanion.b;
                        if (enabled) {
                            // The checks are joined with | rather than ||, so all three run on
                            // every pass whatever the earlier ones return. A new TransitionEffect
                            // is built when any of them is true or nothing is stored yet.
                            boolean stateChanged = composer.f(transitionState) | composer.d(0) | composer.c(0.35F);
                            Object rememberedEffect = composer.P();
                            if (stateChanged || rememberedEffect == empty) {
                                rememberedEffect = new TransitionEffect(transitionState, 1);
                                composer.l0(rememberedEffect);
                            }
                            modifier = zf0.u(modifier, (Function1) rememberedEffect);
                        }
                        // This sits outside the if, so the b0(1145134918) group is closed on both
                        // paths.
                        composer.p(false);
                        Object rememberedAction = composer.P();
                        // No input is compared here, so the NavigationAction is built once, when
                        // the stored value is the empty marker, and reused after that.
                        if (rememberedAction == empty) {
                            rememberedAction = new NavigationAction(navigationState, 11);
                            composer.l0(rememberedAction);
                        }
                        Function0 onBack = (Function0) rememberedAction;
                        ComposableLambdaImpl trailing = qc0.H(-414363301, new SlotContent(slot, 0), composer);
                        AppListItems.AppHeader(name, pubkey, modifier, file, source, shapeHolder, verified, isIndexed,
                                this.onClick, onBack, link, trailing, composer, 805306368);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    MyAppsState catalogUi = (MyAppsState) app;
                    List list = (List) registry;
                    CompositionLocalMap context = (CompositionLocalMap) scope;
                    NostrUiState state = (NostrUiState) callback;
                    ListItemScope itemScope = (ListItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    itemScope.getClass();
                    if (composer.S(changed & 1, (changed & 17) != 16)) {
                        List updates = catalogUi.updates;
                        List pendingUpdates = catalogUi.pendingUpdates;
                        // The release map is rebuilt only when the updates or pendingUpdates check
                        // returns true, or when nothing is stored; otherwise the stored map is
                        // reused as is.
                        boolean listsChanged = composer.f(updates) | composer.f(pendingUpdates);
                        Object remembered = composer.P();
                        if (listsChanged || remembered == empty) {
                            // Index all releases by their app id
                            ArrayList releases = ListUtils.M0(catalogUi.updates, pendingUpdates);
                            int capacity = rz1.F(CollectionUtils.x(releases, 10));
                            // Capacity has a floor of 16: a computed capacity of 5 becomes 16,
                            // while one of 40 stays 40.
                            int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                            LinkedHashMap releasesById = new LinkedHashMap<>(initialCapacity);
                            remembered = releasesById;
                            int size = releases.size();
                            int index = 0;
                            while (index < size) {
                                Object release = releases.get(index);
                                index++;
                                // When two releases share an app id, the later one in the list
                                // replaces the earlier value, and the key keeps its first
                                // insertion position in the LinkedHashMap.
                                releasesById.put(((AppRelease) release).app.appId, release);
                            }
                            composer.l0(remembered);
                        }
                        Map releaseMap = (Map) remembered;
                        List sections = catalogUi.sections;
                        boolean hasQueue = !catalogUi.queue.isEmpty();
                        // Each item's content gets the raw list, the whole MyAppsState, the
                        // release map, the NostrUiState and the constructor's content lambda.
                        ComposableLambdaImpl itemContent = qc0.H(1841935373,
                                new ComposeContent(list, catalogUi, releaseMap, state, this.content), composer);
                        ContentContainer.ContentList(sections, list, hasQueue, this.onClick, context, null, null, null,
                                itemContent, composer, 100663296, 224);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    public AppHeaderSlot(MyAppsState app, List registry, Function1 onClick, CompositionLocalMap scope,
                         NostrUiState callback, Function2 content) {
        this.switchId = 1;
        this.app = app;
        this.registry = registry;
        this.onClick = onClick;
        this.scope = scope;
        this.callback = callback;
        this.content = content;
    }
}
