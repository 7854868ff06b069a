/*
 * One QuadInvoker class holds four composable item bodies; the int mode picks which body runs, and
 * the five Object fields are cast to the types that body needs. The first constructor fixes mode 1
 * and the second fixes mode 3. The third takes mode from the caller, and any value other than 0, 1
 * or 2 runs the last branch. Modes 0 and 2 and the last branch read an index from the second
 * argument and render that element of items, while mode 1 takes a BackStackEntry. If the argument
 * types do not match what mode expects, the casts throw ClassCastException inside invoke.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ItemContent implements QuadInvoker {

    // Selects which of the merged content lambdas runs.
    public final int mode;
    public final Object items;
    public final Object state;
    public final Object onAction;
    public final Object scope;
    public final Object onSelect;

    public ItemContent(SeekableProcessSource items, BackStackEntry state, SaveableStateHolder onAction, MutableState scope, State onSelect) {
        this.mode = 1;
        this.items = items;
        this.state = state;
        this.onAction = onAction;
        this.scope = scope;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Unit unit;
        int mode = this.mode;
        // Whenever composer.P() returns this marker, a value is created and passed to composer.l0.
        EmptyMarker empty = ComposerEmpty.a;
        Object scope = this.scope;
        Object state = this.state;
        Object onSelect = this.onSelect;
        Object onAction = this.onAction;
        Object items = this.items;
        switch (mode) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                State queryState = (MutableState) scope;
                int dirty = changed;
                // If the caller's changed has no bits in 6, composer.f(itemScope) adds 4 when true
                // or 2 when false; bits 48 get 32 or 16 from composer.d(index). For example,
                // changed 0 with both calls false gives 18, and 18 & 147 is 18, not 146, so S
                // receives true as its second argument.
                if ((changed & 6) == 0) {
                    dirty |= !composer.f(itemScope) ? 2 : 4;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                    List list = (List) ((List) items).get(index);
                    composer.b0(-656240299);
                    Map map = ((ResultFilter) state).entries;
                    Object cached = composer.P();
                    // The default callback is SwitchFunction.VARIANT_0, created only when the slot
                    // is empty.
                    if (cached == empty) {
                        cached = SwitchFunction.VARIANT_0;
                        composer.l0(cached);
                    }
                    Function1 defaultCallback = (Function1) cached;
                    Function1 actionCallback = (Function1) onAction;
                    Function1 selectCallback = (Function1) onSelect;
                    String str = (String) queryState.getValue();
                    boolean stateChanged = composer.f(queryState);
                    Object cachedAction = composer.P();
                    // StateAction is rebuilt whenever composer.f(queryState) is true, not only
                    // when the slot is empty.
                    if (stateChanged || cachedAction == empty) {
                        cachedAction = new StateAction(1, queryState);
                        composer.l0(cachedAction);
                    }
                    // enabled is fixed at false here, and the string currently held by scope is
                    // passed along with the cached action.
                    AppListSection.AppList(list, map, false, defaultCallback, actionCallback, selectCallback, null, str, (Function0) cachedAction, composer, 3456, 64);
                    composer.p(false);
                } else {
                    // When S returns false, V is called and nothing is rendered.
                    composer.V();
                }
                unit = Unit.a;
                break;
            }
            case 1: {
                bf contentScope = (bf) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Number) fourth).intValue();
                // Mode 1 keeps entry as given when scope holds true or when items.c's value
                // matches state by ih1.r; otherwise it looks entry up in onSelect's list.
                boolean matches = ih1.r(((SeekableProcessSource) items).c.getValue(), (BackStackEntry) state);
                if (!((Boolean) ((MutableState) scope).getValue()).booleanValue() && !matches) {
                    List list = (List) ((State) onSelect).getValue();
                    // Searches from the end, so the last element for which ih1.r(entry, element)
                    // is true wins. If elements 0 and 2 both match, element 2 is used; an empty
                    // list or no match leaves entry null.
                    ListIterator listIterator = list.listIterator(list.size());
                    Object previous;
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            previous = listIterator.previous();
                            if (ih1.r(entry, (BackStackEntry) previous)) {
                                break;
                            }
                        } else {
                            previous = null;
                            break;
                        }
                    }
                    entry = (BackStackEntry) previous;
                }
                // Each outcome opens a group through b0 with a different key, and the p(false)
                // below closes whichever one was opened.
                if (entry != null) {
                    composer.b0(-1520603531);
                    e02.d(entry, (SaveableStateHolder) onAction, qc0.H(-1263531443, new pn(entry, contentScope, 7), composer), composer, 384);
                } else {
                    composer.b0(105930796);
                }
                composer.p(false);
                unit = Unit.a;
                break;
            }
            case 2: {
                ListItemScope itemScope = (ListItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= !composer.f(itemScope) ? 2 : 4;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                    List list = (List) ((List) items).get(index);
                    composer.b0(-1112912571);
                    // Mode 2 uses the same dirty-bit check as mode 0, but state is a LoadedPage,
                    // and its settings.enabled goes to AppList instead of a fixed false.
                    LoadedPage loadedPage = (LoadedPage) state;
                    Map map = loadedPage.entries;
                    boolean enabled = loadedPage.settings.enabled;
                    Object cached = composer.P();
                    if (cached == empty) {
                        // Unlike mode 0's action, this StateUpdateAction is created only when the
                        // slot is empty and is not rebuilt when scope changes.
                        cached = new StateUpdateAction((MutableState) scope, 1);
                        composer.l0(cached);
                    }
                    AppListSection.AppList(list, map, enabled, (Function1) cached, (Function1) onAction, (Function1) onSelect, rv.L(ModifierCompanion.b, 0.0f, 0.0f, 0.0f, 8.0f, 7), null, null, composer, 3072, 384);
                    composer.p(false);
                } else {
                    composer.V();
                }
                unit = Unit.a;
                break;
            }
            default: {
                ListItemScope itemScope = (ListItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                // This branch ORs directly into changed instead of a separate dirty copy; the bit
                // logic is the same as in mode 0.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(itemScope) ? 2 : 4;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(changed & 1, (changed & 147) != 146)) {
                    AppRelease appRelease = (AppRelease) ((List) items).get(index);
                    composer.b0(586307729);
                    String appId = appRelease.appId;
                    // Each row carries two actions, ignore then uninstall; only the uninstall
                    // callback is cached across passes.
                    ActionItem ignoreAction = CatalogUi.ignoreAction(appId, (Function1) onAction, composer);
                    Function1 onUninstall = (Function1) onSelect;
                    String uninstallLabel = zt3.l(R.string.uninstall, composer);
                    long containerColor = CatalogUi.SurfaceColor;
                    long contentColor = bo3.o;
                    // Both keys embed appId, so an appId of a1 gives uninstall:a1 here and
                    // installed:a1 for the section.
                    String uninstallKey = StringBuilders.concat("uninstall:", appId);
                    // The non-short-circuit | makes both composer.f and composer.h run on every
                    // pass, whichever of them returns true.
                    boolean argsChanged = composer.f(onUninstall) | composer.h(appRelease);
                    Object cachedAction = composer.P();
                    if (argsChanged || cachedAction == empty) {
                        cachedAction = new ReleaseAction(2, appRelease, onUninstall);
                        composer.l0(cachedAction);
                    }
                    Function0 uninstall = (Function0) cachedAction;
                    ActionItem uninstallAction = new ActionItem(uninstallLabel, R.drawable.ic_trash, containerColor, contentColor, uninstallKey, uninstall);
                    // UpdateSection receives the two-action list, and the row body is a
                    // ReleaseItemContent built from state, appRelease, scope and 3.
                    CatalogUi.UpdateSection(StringBuilders.concat("installed:", appId), CollectionUtils.X(new ActionItem[]{ignoreAction, uninstallAction}), null, false, qc0.H(174836513, new ReleaseItemContent((StoreState) state, appRelease, (Function1) scope, 3), composer), composer, 24576, 12);
                    composer.p(false);
                } else {
                    composer.V();
                }
                unit = Unit.a;
                break;
            }
        }
        return unit;
    }

    public ItemContent(List items, Function1 onAction, Function1 onSelect, StoreState state, Function1 scope) {
        this.mode = 3;
        this.items = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.state = state;
        this.scope = scope;
    }

    public ItemContent(List items, Object state, Function1 onAction, Function1 onSelect, MutableState scope, int mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.scope = scope;
    }
}
