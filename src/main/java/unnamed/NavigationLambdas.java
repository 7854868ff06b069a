/*
 * Packs many small two-argument functions into one Function2 whose selector field picks the case
 * invoke runs. The cases are fold steps over coroutine context elements, composable icon and text
 * snippets, savers that turn pager, scroll, saveable-state and navigation state into lists, maps
 * or a Bundle, and a few equality, matching and counting helpers. Each instance is fixed to one
 * case at construction and holds no other state. Arguments arrive as Object and are cast to the
 * types the chosen case expects, so other types fail with ClassCastException.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.Bundle;

import dev.welsalio.app.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NavigationLambdas implements Function2 {
    /**
     * Fixed at construction: values 0 to 28 pick their own case, and any other value, negatives
     * included, runs the default case.
     */
    public final int selector;

    /**
     * Ignores its argument and always selects case 19; the two-argument constructor chooses any
     * other case.
     */
    public NavigationLambdas(int i) {
        this.selector = 19;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        Bundle bundle = null;
        // Stays null in case 25 and the default case, so they return null for an empty map; case
        // 26 replaces it once it creates a bundle.
        Object result = null;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Always false, so the ternaries in cases 5, 7 and 8 reduce to the same test that case 6
        // spells out.
        boolean flag = false;

        switch (selector) {
            case 0:
            {
                ((Integer) first).intValue();
                ActivityInfo activity = (ActivityInfo) second;
                activity.getClass();
                // For id 42 this yields activity:42; the Integer argument is unboxed but not used.
                return StringBuilders.concat("activity:", activity.id);
            }
            case 1:
            {
                String accumulator = (String) first;
                ContextElement element = (ContextElement) second;
                accumulator.getClass();
                element.getClass();
                // Fold step that joins elements with commas: from an empty string it yields A,
                // then A, B for a second element B, with no leading separator.
                return accumulator.length() == 0 ? element.toString() : accumulator + ", " + element;
            }
            case 2:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Cases 2 to 13 share this guard: the body runs only when shouldExecute returns
                // true for bit 0 and the low two flag bits, and otherwise the group is skipped
                // with skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_unfold_more, 0, composer);
                    String description = StringResources.stringResource(R.string.card_more_details, composer);
                    long tint = ColorTokens.iconSecondary;
                    // Case 2 draws the unfold icon at size 22 in the secondary tint with the
                    // card_more_details description; cases 4 and 10 draw the close icon with the
                    // close description.
                    CaptionText.Label(painter, description, SizeModifiers.size(modifier, 22.0F), tint, composer, 392, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padded = PaddingModifiers.padding(modifier, 0.0F, 12.0F, 1);
                    Modifier sized = SizeModifiers.sizeIn(padded, 36.0F, 4.0F);
                    // Modifiers apply in order: padding, then minimum size, then a handle-coloured
                    // background with rounded corners, and the result is drawn as a Surface with
                    // no content.
                    Modifier background = BackgroundModifiers.background(sized, ColorTokens.handle, RoundedCornerShapes.allCorners(2.0F));
                    Surfaces.Surface(background, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_close, 0, composer);
                    String description = StringResources.stringResource(R.string.close, composer);
                    long tint = ColorTokens.iconPrimary;
                    CaptionText.Label(painter, description, SizeModifiers.size(modifier, 18.0F), tint, composer, 392, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    String text = StringResources.stringResource(R.string.comment_copy_text, composer);
                    // Cases 5 to 8 each render one string resource as plain text, passing null or
                    // zero for every other BasicText argument.
                    TextSpans.BasicText(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    String text = StringResources.stringResource(R.string.comment_copy_nevent, composer);
                    TextSpans.BasicText(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    String text = StringResources.stringResource(R.string.comment_copy_link, composer);
                    TextSpans.BasicText(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    String text = StringResources.stringResource(R.string.action_share, composer);
                    TextSpans.BasicText(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_chevron_right, 0, composer);
                    long tint = ColorTokens.iconSecondary;
                    // A null description leaves the chevron without a text label; cases 11 to 13
                    // do the same for their icons.
                    CaptionText.Label(painter, null, SizeModifiers.size(modifier, 18.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_close, 0, composer);
                    String description = StringResources.stringResource(R.string.close, composer);
                    // Unlike the other icon cases, it passes no size modifier and uses the default
                    // text tint.
                    CaptionText.Label(painter, description, null, TextTokens.defaultTint, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_search, 0, composer);
                    long tint = ColorTokens.iconSecondary;
                    CaptionText.Label(painter, null, SizeModifiers.size(modifier, 18.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_close, 0, composer);
                    long tint = ColorTokens.iconSecondary;
                    CaptionText.Label(painter, null, SizeModifiers.size(modifier, 16.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13:
            {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Painter painter = IconResources.painterResource(R.drawable.ic_settings, 0, composer);
                    long tint = ColorTokens.iconPrimary;
                    CaptionText.Label(painter, null, SizeModifiers.size(modifier, 22.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
            {
                CoroutineContext accumulator = (CoroutineContext) first;
                ContextElement element = (ContextElement) second;
                CoroutineContext result1 = element;
                accumulator.getClass();
                result1.getClass();
                // Case 14 is a context fold step: the element's key is removed from the
                // accumulator first, so a later element replaces an earlier one with the same key.
                CoroutineContext remaining = accumulator.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result.
                if (remaining != empty) {
                    CoroutineContext.Key interceptorKey = UiKeys.INTERCEPTOR_KEY;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        // Without an interceptor, the element is combined with what remains.
                        result1 = new CombinedContext(element, remaining);
                    } else {
                        // With an interceptor, it is taken out and wrapped outermost around the
                        // element and the rest, so every step leaves it as the first constructor
                        // argument of the outer CombinedContext.
                        CoroutineContext afterInterceptor = remaining.minusKey(interceptorKey);
                        if (afterInterceptor == empty) {
                            result1 = new CombinedContext(interceptor, result1);
                        } else {
                            result1 = new CombinedContext(interceptor, new CombinedContext(element, afterInterceptor));
                        }
                    }
                }
                return result1;
            }
            case 15:
            {
                Boolean acc = (Boolean) first;
                acc.booleanValue();
                ContextElement elem = (ContextElement) second;
                // Returns the accumulator unchanged; the element is only cast.
                return acc;
            }
            case 16:
                // Cases 16 and 17 are identical: each adds the element with plus.
                return ((CoroutineContext) first).plus((ContextElement) second);
            case 17:
                return ((CoroutineContext) first).plus((ContextElement) second);
            case 18:
            {
                Scope scope = (Scope) first;
                Object[] objs = new Object[3];
                LazyIntHolder holder = (LazyIntHolder) second;
                // Saves the pager as [page, clamped fraction, page count], so an offset fraction
                // of 0.8 is stored as 0.5 and -0.7 as -0.5.
                objs[0] = holder.currentPage();
                objs[1] = Ranges.coerceIn(holder.offsetFraction(), -0.5F, 0.5F);
                objs[2] = holder.pageCount();
                return ComposeUtils.listOfVarargs(objs);
            }
            case 19:
            {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AppComponentsKt.Bullet(ComposeUtils2.interleaveBits(1), composer);
                return unit;
            }
            case 20:
                // Null-safe equality of the two arguments, boxed as a Boolean.
                return SignatureUtils.equalsNullSafe(first, second);
            case 21:
            {
                ((Long) first).getClass();
                ((Long) second).getClass();
                // Both Long arguments are only checked, so a null throws, and the result is always
                // Unit.
                return unit;
            }
            case 22:
            {
                DurationHolder holder = (DurationHolder) first;
                ((Integer) second).getClass();
                // Always returns a TimeValue of 1, whatever the arguments.
                return new TimeValue(1L);
            }
            case 23:
            {
                Scope scope = (Scope) first;
                Integer[] values = new Integer[2];
                MeasureInput input = (MeasureInput) second;
                // Saves a scroll position as [index, offset]; case 24 builds the same pair from a
                // list state.
                values[0] = input.scrollPosition.index.getIntValue();
                values[1] = input.scrollPosition.offset.getIntValue();
                return ComposeUtils.listOfVarargs(values);
            }
            case 24:
            {
                Scope scope = (Scope) first;
                Integer[] values = new Integer[2];
                ListState state = (ListState) second;
                values[0] = state.firstIndex();
                values[1] = state.firstOffset();
                return ComposeUtils.listOfVarargs(values);
            }
            case 25:
            {
                Scope scope = (Scope) first;
                Map map = ((SaveableStateHolder) second).performSave();
                // An empty save map returns null instead of an empty map.
                return map.isEmpty() ? result : map;
            }
            case 26:
            {
                Scope scope = (Scope) first;
                NavigationController session = (NavigationController) second;
                // Case 26 saves navigation state into one Bundle under the android-support-nav
                // keys; most reads go through session.controller, but deepLinkHandled is read from
                // session itself.
                NavigationController state = session.controller;
                LinkedHashMap backStackStates = state.backStackStates;
                ObjectDeque backStack = state.backQueue;
                LinkedHashMap backStackIds = state.backStackMap;
                ArrayList navigatorNames = new ArrayList();
                // Built up front but attached to the result only inside the navigator block below.
                Bundle navigatorState = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                for (Map.Entry entry : (Set<Map.Entry>) IconResources.toMap(state.navigatorProvider.navigators).entrySet()) {
                    String name = (String) entry.getKey();
                    ((NavigatorBase) entry.getValue()).getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    bundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                    result = bundle;
                    StringResources.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backStack.isEmpty()) {
                    // Whichever section first has data creates the bundle, and later sections
                    // reuse it; if every section is empty and no deep link was handled, the case
                    // returns null.
                    if (result == null) {
                        bundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        result = bundle;
                    }
                    ArrayList entryStates = new ArrayList();
                    // Iteration follows backStack order, so the saved list keeps the stack order.
                    for (BackStackEntry navEntry : (Iterable<BackStackEntry>) backStack) {
                        navEntry.getClass();
                        // Each back stack entry becomes a bundle holding its id, destination id,
                        // arguments and saved state.
                        int destinationId = navEntry.destination.node.id;
                        String id = navEntry.id;
                        BackStackEntry savedStateHolder = navEntry.savedStateHolder;
                        Bundle args = savedStateHolder.getArgs();
                        Bundle savedState = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        // The registry writes the entry's saved state into the fresh bundle.
                        savedStateHolder.registry.save(savedState);
                        Bundle entryBundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        id.getClass();
                        entryBundle.putString("nav-entry-state:id", id);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        if (args == null) {
                            // Missing arguments become an empty bundle, so every entry carries the
                            // args key.
                            args = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        }
                        entryBundle.putBundle("nav-entry-state:args", args);
                        entryBundle.putBundle("nav-entry-state:saved-state", savedState);
                        entryStates.add(entryBundle);
                    }
                    // Stored as a parcelable list under the backStack key.
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", entryStates);
                }
                if (!backStackIds.isEmpty()) {
                    if (result == null) {
                        bundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        result = bundle;
                    }
                    // Destination ids and entry ids are stored as two parallel lists in map order:
                    // {5 to a, 7 to null} gives [5, 7] and [a, ""], with the null id becoming an
                    // empty string.
                    int[] stackIds = new int[backStackIds.size()];
                    ArrayList entryIds = new ArrayList();
                    int idIdx = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                        int destId = ((Number) entry.getKey()).intValue();
                        String entryId = (String) entry.getValue();
                        int i2 = idIdx + 1;
                        stackIds[idIdx] = destId;
                        if (entryId == null) {
                            entryId = "";
                        }
                        entryIds.add(entryId);
                        idIdx = i2;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", stackIds);
                    StringResources.putStringList(bundle, "android-support-nav:controller:backStackIds", entryIds);
                }
                if (!backStackStates.isEmpty()) {
                    if (result == null) {
                        bundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        result = bundle;
                    }
                    ArrayList navigatorKeys = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String navName = (String) entry.getKey();
                        // Each navigator name gets its own list of entry bundles, and all the
                        // names are stored together after the loop.
                        AbstractList naviStateBackStack = (ObjectDeque) entry.getValue();
                        navigatorKeys.add(navName);
                        ArrayList stateEntries = new ArrayList();
                        for (NavStateEntry navStateEntry : (AbstractList<NavStateEntry>) naviStateBackStack) {
                            NavStateEntry slot = navStateEntry.state;
                            slot.getClass();
                            Bundle entryBundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                            String entryId = (String) slot.id;
                            entryId.getClass();
                            entryBundle.putString("nav-entry-state:id", entryId);
                            entryBundle.putInt("nav-entry-state:destination-id", slot.destinationId);
                            Bundle args = (Bundle) slot.args;
                            if (args == null) {
                                args = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                            }
                            entryBundle.putBundle("nav-entry-state:args", args);
                            Bundle savedState = (Bundle) slot.savedState;
                            // Unlike args, a null saved state is not replaced, and getClass throws
                            // on it.
                            savedState.getClass();
                            entryBundle.putBundle("nav-entry-state:saved-state", savedState);
                            stateEntries.add(entryBundle);
                        }
                        // A navigator named tabs, for example, is stored under
                        // android-support-nav:controller:backStackStates:tabs.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + navName, stateEntries);
                    }
                    StringResources.putStringList(bundle, "android-support-nav:controller:backStackStates", navigatorKeys);
                }
                if (session.deepLinkHandled) {
                    if (result == null) {
                        bundle = PaddingModifiers.create(Arrays.copyOf(new Pair[0], 0));
                        result = bundle;
                    }
                    // Written only when true, so the key is absent otherwise.
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", session.deepLinkHandled);
                }
                return result;
            }
            case 27:
            {
                MatchRule matcher = (MatchRule) first;
                ProcessMatch candidate = (ProcessMatch) second;
                matcher.getClass();
                return matcher.matches(candidate);
            }
            case 28:
            {
                int acc = (Integer) first;
                ContextElement elem = (ContextElement) second;
                // Fold step that ignores the element and adds one, so folding from 0 counts the
                // elements.
                return acc + 1;
            }
            default:
            {
                Scope scope = (Scope) first;
                SaveableStateHolder setMap = (SaveableStateHolder) second;
                // Default case: saves each holder in the storage into savedValues and returns that
                // map, or null if it ends up empty.
                Map map = setMap.savedValues;
                SetStorage storage = setMap.holders;
                Object[] keys = storage.keys;
                Object[] values = storage.values;
                long[] ctrl = storage.metadata;
                // last indexes the final control word scanned, so the array's final element is
                // never read, and a length below 2 skips the scan entirely.
                int last = ctrl.length - 2;
                // walk the occupied slots of the hash table, eight control bytes per word
                if (last >= 0) {
                    int idx = 0;
                    while (true) {
                        long group = ctrl[idx];
                        // A word whose test result equals the full high-bit mask is skipped whole;
                        // every other word is scanned byte by byte.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Scans 8 bytes per word except the last word, which gets 7: for idx
                            // below last the shifted sign bit is 0, and for idx equal to last it
                            // is 1.
                            int shift = 8 - (~(idx - last) >>> 31);
                            for (int i2 = 0; i2 < shift; i2++) {
                                // A control byte below 128 marks a live slot whose key and value
                                // sit at word index times 8 plus byte index; word 2, byte 3 gives
                                // slot 19.
                                if ((group & 255) < 128) {
                                    int valIdx = (idx << 3) + i2;
                                    Object key = keys[valIdx];
                                    Map innerMap = ((StateRegistry) values[valIdx]).performSave();
                                    // A holder with nothing to save has its key removed from
                                    // savedValues, dropping any earlier saved map; any other
                                    // holder's map replaces the previous one.
                                    if (innerMap.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, innerMap);
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the last word scans fewer than 8 bytes, so this ends the loop
                            // after it.
                            if (shift != 8) {
                                break;
                            }
                        }
                        if (idx == last) {
                            break;
                        }
                        idx++;
                    }
                }
                // As in case 25, an empty map returns null.
                return map.isEmpty() ? result : map;
            }
        }
    }

    public NavigationLambdas(int i, byte b) {
        this.selector = i;
    }
}
