/*
 * Renders one list item for the given index, choosing one of four layouts by switchId: 0 draws a
 * screenshot card, 1 an app stack card, 2 an update row with a resume action, and any other value
 * an install row. Each branch folds the scope and index checks into a dirty mask and draws only
 * when composer.S returns true, calling composer.V() otherwise. The item always comes from
 * items.get(index). first, second and third change type per branch and are cast back there, so
 * each switchId must be paired with matching objects.
 */
package unnamed;

import android.content.Context;

import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListItemContent2 implements QuadInvoker {
    /**
     * Values 0, 1 and 2 select their own cases; every other value takes the default install-row
     * branch.
     */
    public final int switchId;
    public final List items;
    /**
     * Case 0 uses AppRelease, MutableState and ListState; case 1 uses PageChunk, Function1 and
     * Function1; case 2 uses Function1, StoreState and Function1; the default uses StoreState,
     * NostrUiState and Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ListItemContent2(List list, Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.items = list;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int switchId = this.switchId;
        EmptyMarker empty = ComposerEmpty.a;
        Unit unit = Unit.a;
        Object third = this.third;
        Object first = this.first;
        List items = this.items;
        // indexUnchanged (16) and scopeUnchanged (2) are the bits set when the index or scope
        // check returns false; 32 and 4 are set when it returns true.
        int indexUnchanged = 16;
        Object second = this.second;
        int scopeUnchanged = 2;
        int scopeChanged = 4;
        switch (switchId) {
            case 0:
                {
                    ListItemScope itemScope = (ListItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    AppRelease profile = (AppRelease) first;
                    int dirty;
                    // The scope is checked only when the caller left bits 6 empty, and the index
                    // only when bits 48 are empty. With changed 128 and both checks false, dirty
                    // becomes 128|2|16 = 146, so (dirty & 147) equals 146 and S gets false. With
                    // changed 0 and only the scope check true, dirty is 4|16 = 20 and S gets true.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : indexUnchanged;
                    }
                    if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                        // List.get throws for an index outside items.
                        String url = (String) items.get(index);
                        composer.b0(2144853655);
                        Modifier cardModifier = oq3.q(zj1.v(t83.f(t83.l(120.0f), 208.0f), gw2.a(14.0f)), AppColors.imagePlaceholder, SheetKt.cardShape);
                        // The click action is rebuilt when the profile or url check returns true,
                        // or when nothing is stored yet. It captures profile, url and the
                        // MutableState from second.
                        boolean itemChanged = composer.h(profile) | composer.f(url);
                        Object rememberedClick = composer.P();
                        if (itemChanged || rememberedClick == empty) {
                            rememberedClick = new ScreenshotClickAction(profile, url, (MutableState) second);
                            composer.l0(rememberedClick);
                        }
                        Modifier clickableModifier = CoroutineHelpers.w(cardModifier, false, null, null, (Function0) rememberedClick, 15);
                        MeasurePolicy measurePolicy = aw.d(o6.i, false);
                        int compositeKey = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = dw1.M(composer, clickableModifier);
                        v90.c.getClass();
                        NodeFactory nodeFactory = u90.b;
                        // The node set-up follows the same order as elsewhere. After e0, k runs
                        // with nodeFactory when the composer.S field is true, otherwise o0. Then
                        // come the measure policy, local map, key, u90.h and modifier.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        NodeUpdater.l(u90.f, composer, measurePolicy);
                        NodeUpdater.l(u90.e, composer, localMap);
                        Integer keyValue = compositeKey;
                        NodeUpdater.l(u90.g, composer, keyValue);
                        NodeUpdater.k(composer, u90.h);
                        NodeUpdater.l(u90.d, composer, materialized);
                        url.getClass();
                        Context context = (Context) composer.j(o9.b);
                        // Only url is checked, so a different Context alone does not rebuild the
                        // stored image request.
                        boolean urlChanged = composer.f(url);
                        Object rememberedRequest = composer.P();
                        if (urlChanged || rememberedRequest == empty) {
                            db1 requestBuilder = new db1(context);
                            ImageVariant size = ImageVariant.ThumbnailSmall;
                            // Both c and e come from the ThumbnailSmall thumbnail of url; e adds a
                            // "screenshot:" prefix, so a thumbnail string T gives "screenshot:T".
                            requestBuilder.c = NavigationKt.thumbnailUrl(url, size);
                            requestBuilder.e = Concat.concat("screenshot:", NavigationKt.thumbnailUrl(url, size));
                            rememberedRequest = requestBuilder.a();
                            composer.l0(rememberedRequest);
                        }
                        gb1 imageRequest = (gb1) rememberedRequest;
                        // profile.name is the only format argument of screenshot_description.
                        String description = zt3.m(R.string.screenshot_description, new Object[]{profile.name}, composer);
                        Modifier imageModifier = t83.c;
                        ListState transitionState = (ListState) third;
                        imageModifier.getClass();
                        transitionState.getClass();
                        composer.b0(1674713254);
                        // The transition effect is added only when qc0.h returns true; its rebuild
                        // check covers transitionState, url and 0.08f.
                        if (qc0.h(composer)) {
                            boolean effectChanged = composer.f(transitionState) | composer.h(url) | composer.c(0.08f);
                            Object rememberedEffect = composer.P();
                            if (effectChanged || rememberedEffect == empty) {
                                rememberedEffect = new ActionBlock(transitionState, url, 8);
                                composer.l0(rememberedEffect);
                            }
                            imageModifier = zf0.u(imageModifier, (Function1) rememberedEffect);
                        }
                        // This closes b0(1674713254). p(true) then matches e0, and the final
                        // p(false) closes b0(2144853655), so groups close in reverse order of
                        // opening.
                        composer.p(false);
                        m23.a(imageRequest, description, imageModifier, uc0.a, null, composer, 1572864, 1976);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // On this path none of the b0 or e0 calls ran, so nothing needs closing.
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    ListItemScope itemScope = (ListItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Function1 onItemClick = (Function1) second;
                    PageChunk helper = (PageChunk) first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : indexUnchanged;
                    }
                    if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                        StackRecord appItem = (StackRecord) items.get(index);
                        composer.b0(1556581268);
                        // helper.installed supplies both the map passed to AppStackCard and the
                        // keys used in the count below.
                        Map installedApps = helper.installed;
                        TextContextMenuItemsHolder cardDefaults = AppCardsKt.cardDefaults;
                        appItem.getClass();
                        installedApps.getClass();
                        ArrayList appIds = appItem.getAppIds();
                        int count;
                        // count is the number of the stack's app ids that are keys of
                        // installedApps, with repeats counted each time. For example, ids [a, a,
                        // b] with only a installed give 2, and an empty id list gives 0.
                        if (appIds.isEmpty()) {
                            count = 0;
                        } else {
                            int size = appIds.size();
                            count = 0;
                            int position = 0;
                            while (position < size) {
                                Object appId = appIds.get(position);
                                position++;
                                // ++count < 0 can only be true after int overflow. In that case
                                // CollectionUtils.h0 runs and null is thrown.
                                if (installedApps.containsKey((String) appId) && ++count < 0) {
                                    CollectionUtils.h0();
                                    throw null;
                                }
                            }
                        }
                        // The stack's identifier builds a tag such as "stack:x" for identifier x.
                        Modifier stackModifier = ih1.T(t83.d(ModifierCompanion.b, 1.0f), "stack:" + appItem.identifier);
                        // The click action is rebuilt when the onItemClick or appItem check
                        // returns true, or when nothing is stored yet.
                        boolean itemChanged = composer.f(onItemClick) | composer.h(appItem);
                        Object rememberedClick = composer.P();
                        if (itemChanged || rememberedClick == empty) {
                            rememberedClick = new ItemClickAction(onItemClick, appItem, 0);
                            composer.l0(rememberedClick);
                        }
                        // The installed count goes in as the count argument, and the card's inner
                        // content is a RowContent over appItem, helper and third.
                        AppCardsKt.AppStackCard(appItem, installedApps, stackModifier, (Function0) rememberedClick, false, null,
                                qc0.H(88254896, new RowContent(appItem, helper, (Function1) third, 1), composer), count,
                                0.0f, false, false, composer, 100663296, 0, 7408);
                        // Closes b0(1556581268).
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    ListItemScope itemScope = (ListItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Function1 onResume = (Function1) first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        // The test is written inverted, but the result matches the other branches:
                        // 4 when the scope check returns true, 2 otherwise.
                        dirty = changed | (!composer.f(itemScope) ? 2 : scopeChanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : indexUnchanged;
                    }
                    if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                        UpdateAction updateAction = (UpdateAction) items.get(index);
                        composer.b0(217012193);
                        // appId appears in the action key, the row key and the stored action's
                        // rebuild check; appId "x" gives "resume:x" and "ignored:x".
                        String appId = updateAction.app.appId;
                        String label = zt3.l(R.string.resume, composer);
                        long background = AppColors.actionBackground;
                        long contentColor = AppColors.actionContent;
                        String actionKey = Concat.concat("resume:", appId);
                        boolean actionChanged = composer.f(onResume) | composer.f(appId);
                        Object rememberedAction = composer.P();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new ItemClickAction(onResume, appId, 2);
                            composer.l0(rememberedAction);
                        }
                        Function0 resumeAction = (Function0) rememberedAction;
                        ActionItem menuItem = new ActionItem(label, R.drawable.ic_update, background, contentColor, actionKey, resumeAction);
                        // The row holds the single resume item, plus a RowContent built from
                        // updateAction, the StoreState in second, appId and third.
                        ActionRowKt.ActionRow(Concat.concat("ignored:", appId), CollectionUtils.W(menuItem), null, false,
                                qc0.H(-752532391, new UpdateRowContent(updateAction, (StoreState) second, appId, (Function1) third, 0), composer),
                                composer, 24576, 12);
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    ListItemScope itemScope = (ListItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    NostrUiState state = (NostrUiState) second;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : indexUnchanged;
                    }
                    if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                        AppRelease profile = (AppRelease) items.get(index);
                        composer.b0(42656945);
                        // progress is null when installProgress has no entry for appId.
                        Map progressById = ((StoreState) first).installProgress;
                        String appId = profile.appId;
                        InstallProgress progress = (InstallProgress) progressById.get(appId);
                        String rowKey = "installing:" + appId;
                        // This b0 is closed by the p(false) after CollectionUtils.w. The outer b0(42656945) is
                        // closed by the last p(false).
                        composer.b0(-414262770);
                        // The primary action always comes first; a secondary action is appended
                        // only in the cases below.
                        ListBuilder actions = CollectionUtils.A();
                        actions.add(ActionRowKt.primaryAction(appId, state.callbacks, composer));
                        if (progress != null) {
                            InstallState installState;
                            // A secondary action is added when progress exists and either
                            // needsAction returns true or the state is Paused, Ready or Failed.
                            // For example, Downloading with needsAction false keeps only the
                            // primary action, while Paused gives two.
                            if (!progress.needsAction() && (installState = progress.state) != InstallState.Paused && installState != InstallState.Ready && installState != InstallState.Failed) {
                                // Each path opens exactly one of two groups, 932594228 when no
                                // secondary action follows and 1415555828 when it does; the next
                                // p(false) closes whichever ran.
                                composer.b0(932594228);
                            } else {
                                composer.b0(1415555828);
                                actions.add(ActionRowKt.secondaryAction(appId, (Function1) third, composer));
                            }
                        } else {
                            composer.b0(932594228);
                        }
                        composer.p(false);
                        ListBuilder builtActions = CollectionUtils.w(actions);
                        composer.p(false);
                        // The row key is "installing:" + appId, and RowContent receives progress
                        // even when it is null.
                        ActionRowKt.ActionRow(rowKey, builtActions, null, false,
                                qc0.H(-785039639, new RowContent(profile, progress, state, 4), composer), composer, 24576, 12);
                        // Closes b0(42656945), the last group still open.
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
