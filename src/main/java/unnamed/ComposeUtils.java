/*
 * Static helpers for a Compose app's activity and profile screens, plus the lower-level pieces
 * they rely on. Activity data starts in buildActivities and collectAppKeys, which check a batch
 * against the known apps. addActivityItems then adds the activities to a lazy list, while
 * ActivityItem and ActivityCard draw single activities with ActivityTimeLabel (through
 * formatTimeAgo) and SectionTitle. All composables follow one protocol: a restart group, changed
 * bits packed per parameter that decide whether to run or skip, remembered slots read in a fixed
 * order, and an update block for reruns. The focus helpers call each other recursively to move
 * focus one step through the modifier-node tree. The remaining methods handle continuations,
 * cursor columns, ASN.1 values, searches, fonts and drawing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import dev.welsalio.app.R;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every member is static, so callers never need an instance; abstract only stops one from being
 * created, and the static helpers of CollectionUtils can be reached through this class too.
 */
public abstract class ComposeUtils extends CollectionUtils {

    /**
     * A shared zero-length array that decodeAsn1 returns for an empty byte[] value instead of
     * allocating a new one; with no elements there is nothing in it to overwrite.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ComposableLambdaImpl DEFAULT_CONFIG;
    /**
     * Two separate holder objects built from the same Boolean.FALSE, so a reference comparison
     * tells them apart even though their values are equal.
     */
    public static final BooleanHolder FALSE_FLAG;
    public static final BooleanHolder FALSE_FLAG_COPY;
    public static final int[] SORT_ORDER;
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        // The static block runs once when the class loads, so each constant built here is one
        // instance shared by every caller.
        SwitchLambda lambda = new SwitchLambda(6);
        DEFAULT_CONFIG = new ComposableLambdaImpl(lambda, false, -1472174683);
        Boolean flag;
        FALSE_FLAG = new BooleanHolder(flag = Boolean.FALSE);
        FALSE_FLAG_COPY = new BooleanHolder(flag);
        SORT_ORDER = new int[]{13, 15, 14};
        EMPTY_LONG_ARRAY = new long[0];
    }

    /**
     * then keeps the receiver's elements in front and appends the new element after them; the
     * three then*Callback helpers differ only in the element type that wraps the callback.
     */
    public static final Modifier thenChangeCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new ChangeCallbackElement(callback));
    }

    public static final Modifier thenEventCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new EventCallbackElement(callback));
    }

    public static final Modifier thenStateCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new StateCallbackElement(callback));
    }

    // Fast cube root: bit-level estimate refined by two Newton steps.
    public static final float approxCbrt(float x) {
        // Dividing the raw bit pattern by three roughly divides the float's exponent by three,
        // which gives a coarse cube-root estimate; the mask is applied after the int bits have
        // been widened to long.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3L) + 709952852);
        // One Newton step for y³ = x: y minus (y − x / y²) / 3. Example: for x = 8 and an estimate
        // of 2.1, 8 / 4.41 is about 1.8141, so the step gives 2.1 − 0.2859 / 3 ≈ 2.0047.
        float refined = guess - (guess - x / (guess * guess)) * 0.33333334F;
        // A second identical step on the refined value roughly squares the relative error again,
        // because Newton's method converges quadratically; the result is returned without any
        // further check.
        return refined - (refined - x / (refined * refined)) * 0.33333334F;
    }

    /**
     * Walks the focus subtree in forward order and stops at the first node onFound accepts. The
     * focus-state ordinal picks the path. Ordinal 1, which the error text calls ActiveParent,
     * continues from the focused child. Ordinal 3 offers the node itself before its children when
     * it can take focus. Ordinals 0 and 2 go straight to the children. Any other ordinal is
     * treated as an impossible branch.
     */
    public static final boolean searchForward(FocusNode node, Function1 onFound) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = RememberHelper.findActiveChild(node);
                if (activeChild != null) {
                    // First the active child's own subtree is searched; if nothing there accepts,
                    // the siblings sorted after that child are tried, and then the search goes
                    // past the node through searchChildrenOrBeyond with direction 1.
                    return searchForward(activeChild, onFound) || searchChildrenOrBeyond(node, activeChild, 1, onFound);
                }
                // If the state says a child holds focus but findActiveChild finds none, the focus
                // tree is inconsistent, and that is reported as an illegal state instead of being
                // searched.
                SharedLambda.throwIllegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // A node that cannot take focus is not a target itself, but its children are
                    // still searched. Because this is pre-order, a focusable parent is offered
                    // before anything inside it.
                    if (node.fetchFocusProperties().canFocus) {
                        return (Boolean) onFound.invoke(node);
                    }
                    return searchChildrenForward(node, onFound);
                }
                SharedLambda.throwNoBranch();
                return false;
            }
        }
        return searchChildrenForward(node, onFound);
    }

    public static final kotlinx.coroutines.CoroutineDispatcher asDispatcher(Executor executor) {
        return new ExecutorDispatcher(executor);
    }

    /** The short name callers use for asDispatcher. */
    public static final kotlinx.coroutines.CoroutineDispatcher G(Executor executor) {
        return asDispatcher(executor);
    }

    /**
     * Moves focus past focusedChild inside node. First node's own sorted children are tried
     * through searchChildrenInOrder. Only when none of them accepts does the work go to
     * UiHelpers.searchBeyondBounds, with a SearchBeyondLambda that captures the owner's active
     * focus target, node, the child, the direction and the callback.
     */
    public static final boolean searchChildrenOrBeyond(FocusNode node, FocusNode focusedChild, int direction, Function1 onFound) {
        if (searchChildrenInOrder(node, focusedChild, direction, onFound)) {
            return true;
        }
        // requireOwner and the casts to AndroidComposeView and FocusOwnerState run only after the
        // in-order search has failed, and they expect node to be attached to an owner of that
        // kind.
        FocusNode activeTarget = ((FocusOwnerState) ((AndroidComposeView) NodeKit.requireOwner(node)).getFocusOwner()).activeTarget();
        Boolean result = (Boolean) UiHelpers.searchBeyondBounds(node, direction,
                new SearchBeyondLambda(activeTarget, node, focusedChild, direction, onFound, 0));
        // A null result from the beyond-bounds search means no target was found, so the method
        // returns false.
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Starts from the theme's caption style and takes the font size and line height from its label
     * style. Each consume reads the current Typography composition local, so all three parts come
     * from the same theme.
     */
    public static final TextStyle subtitleStyle(Composer composer) {
        ProvidableCompositionLocal typographyKey = SharedPool.DEFAULT;
        return TextStyle.copyWith(((Typography) composer.consume(typographyKey)).captionStyle, 0L,
                ((Typography) composer.consume(typographyKey)).labelStyle.spanStyle.fontSize, null, null, null, 0L,
                ((Typography) composer.consume(typographyKey)).labelStyle.paragraphStyle.lineHeight, null, 16646141);
    }

    /**
     * Gathers every app key a batch refers to. A note's key is taken only when it is non-null, and
     * every event's key is taken as it is. The two lists are joined and turned into a set, so a
     * key shared by several records appears once. Example: notes keyed a, null, b and events keyed
     * b, c give a, b and c.
     */
    public static final Set collectAppKeys(ActivityBatch batch) {
        // getClass() is used as a null check: it throws NullPointerException for a null batch
        // before any field is read.
        batch.getClass();
        Iterable notes = batch.notes;
        ArrayList noteKeys = new ArrayList<>();
        for (NoteRecord note : (Iterable<NoteRecord>) notes) {
            String appKey = note.appKey;
            if (appKey != null) {
                noteKeys.add(appKey);
            }
        }
        Iterable events = batch.events;
        // Each event adds exactly one key. The list's capacity hint comes from sizeOrDefault, with
        // 10 as its fallback.
        ArrayList eventKeys = new ArrayList<>(sizeOrDefault(events, 10));
        for (EventRecord event : (Iterable<EventRecord>) events) {
            eventKeys.add(event.appKey);
        }
        return ListUtils.toSet(ListUtils.plus(noteKeys, eventKeys));
    }

    /**
     * Finds a cursor column by name, and if that misses, tries the name wrapped in backticks. It
     * throws IllegalArgumentException only when both lookups miss, and the message lists the
     * cursor's columns to help track down the mismatch.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        cursor.getClass();
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + name + "`");
            if (columnIndex < 0) {
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        // Column names are read only for the error message. If reading them fails, the failure is
        // logged and "unknown" is used instead, so the caller still gets the
        // IllegalArgumentException about the missing column rather than the secondary error.
        try {
            String[] columnNames = cursor.getColumnNames();
            columnNames.getClass();
            availableColumns = ArrayOps.joinToString(63, columnNames);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * Returns 0 through size − 1 with step 1. An empty collection gives the range 0..-1, which is
     * empty, so loops over it run zero times.
     */
    public static IntRange indices(Collection collection) {
        collection.getClass();
        return new IntRange(0, collection.size() - 1, 1);
    }

    /**
     * Builds a provider on owner with the default factory and empty creation extras, then asks it
     * for AppViewModel under a key made of the DefaultKey prefix plus the class's qualified name.
     * Repeated calls on the same owner therefore get the instance stored under that key.
     */
    public static AppViewModel obtainViewModel(ViewModelStoreOwner owner) {
        ViewModelFactory factory = ViewModelDefaults.FACTORY;
        CreationExtras extras = CreationExtras.EMPTY;
        factory.getClass();
        extras.getClass();
        ModelProviderImpl provider = new ModelProviderImpl(owner, factory, extras);
        KotlinClass classRef = Reflection.classOf(AppViewModel.class);
        String qualifiedName = classRef.qualifiedName();
        // A class with no qualified name, such as a local or anonymous class, cannot form the key,
        // so it is rejected instead of getting a model.
        if (qualifiedName != null) {
            return (AppViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        SharedLambda.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public static final Paint nativePaintOf(PaintWrapper paint) {
        if (paint == null) {
            ArgumentChecks.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.classOf(paint.getClass()).qualifiedName());
        }
        // Returns the platform Paint that the wrapper holds in its nativePaint field.
        return (Paint) paint.nativePaint;
    }

    /**
     * Computes the last value a progression from start toward end by step actually reaches, using
     * modulo arithmetic for both signs of step. Example: start 1, end 10, step 4: end mod 4 is 2,
     * start mod 4 is 1, the difference is 1, and the result is 10 − 1 = 9 (the values are 1, 5,
     * 9).
     */
    public static final int lastElementOf(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is shifted up
                // by step to get the mathematical modulo; for example −3 % 4 is −3, which becomes
                // 1.
                int endRemainder = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            // Only a zero step reaches this point, and a zero step has no last element, so it is
            // rejected.
            if (step >= 0) {
                SharedLambda.throwIllegalArgument("Step is zero.");
                return 0;
            }
            // For a negative step the same computation is mirrored using the step's magnitude.
            // Example: start 10, end 0, step −3: start mod 3 is 1, end mod 3 is 0, the difference
            // is 1, and the result is 0 + 1 = 1 (the values are 10, 7, 4, 1).
            if (start > end) {
                int positiveStep = -step;
                int startMod = start % positiveStep;
                int startRemainder = startMod < 0 ? startMod + positiveStep : startMod;
                int endMod = end % positiveStep;
                int difference = (startRemainder - (endMod < 0 ? endMod + positiveStep : endMod)) % positiveStep;
                return (difference < 0 ? difference + positiveStep : difference) + end;
            }
        }
        // An empty progression (start already past end for its direction) or one where start
        // equals end returns end unchanged.
        return end;
    }

    /**
     * Returns the measurable's parent data only when it is a PlaceholderSize, otherwise null;
     * weightOf below turns that null into weight 0.
     */
    public static final PlaceholderSize rowColumnData(Measurable measurable) {
        Object data = measurable.parentData();
        if (data instanceof PlaceholderSize) {
            return (PlaceholderSize) data;
        }
        return null;
    }

    public static final float weightOf(PlaceholderSize data) {
        if (data != null) {
            return data.weight;
        }
        return 0.0F;
    }

    /**
     * Looks up key in a CompactSet whose hashes array must be sorted, with values kept in a
     * parallel array. The binary search lands on some slot holding the wanted hash. Because
     * different keys can share a hash, the run of equal hashes is scanned forward and then
     * backward for an equal key. A miss returns the bitwise complement of the slot just past that
     * run, which is the insertion point.
     */
    public static final int indexOfKey(CompactSet set, Object key, int hash) {
        int size = set.size;
        // An empty set returns −1, which is ~0, meaning insertion point 0.
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = SearchUtils.binarySearch(set.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            // If the arrays turn out shorter than size during the search, the out-of-range error
            // is rethrown as ConcurrentModificationException, treating it as a change made while
            // the lookup ran.
            throw new ConcurrentModificationException();
        }
        // A negative binary-search result is already an encoded insertion point and is passed
        // through; otherwise the slot that was hit is checked first.
        if (index < 0 || ObjectUtils.areEqual(key, set.values[index])) {
            return index;
        }
        int end;
        // The forward scan leaves end at the first slot after the run of equal hashes, which is
        // where a new entry with this hash would go.
        for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
            if (ObjectUtils.areEqual(key, set.values[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && set.hashes[index] == hash; index--) {
            if (ObjectUtils.areEqual(key, set.values[index])) {
                return index;
            }
        }
        // Example: hashes 3, 5, 5, 5, 9 and an absent key with hash 5. The binary search hits slot
        // 2, the forward scan stops with end at 4, the backward scan checks slot 1, and the result
        // is ~4 = −5.
        return ~end;
    }

    /**
     * Returns the continuation that resumes through its context's dispatcher, and works it out at
     * most once per ContinuationImpl. The first call looks up the dispatcher under
     * INTERCEPTOR_KEY, wraps impl in a DispatchedResumable when there is one, and caches the
     * result in interceptedRef for later calls. Continuations of any other type are returned
     * unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.interceptedRef;
            if (continuation == null) {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) impl.context().get(UiKeys.INTERCEPTOR_KEY);
                Continuation result;
                if (dispatcher != null) {
                    result = new DispatchedResumable(dispatcher, impl);
                } else {
                    // With no dispatcher in the context, impl itself is cached, so later calls
                    // return it without another context lookup.
                    result = impl;
                }
                impl.interceptedRef = result;
                return result;
            }
        }
        return continuation;
    }

    /** The short name callers use for intercepted. */
    public static Continuation T(ContinuationImpl continuation) {
        return intercepted(continuation);
    }

    /** continuation as its dispatcher resumes it, for a cancellable resume. */
    public static kotlin.coroutines.Continuation<Object> asCancellable(kotlin.coroutines.Continuation continuation) {
        return ContinuationImpl.interceptedOf(continuation);
    }

    /**
     * True when node has a lookahead root and either it has no parent, its parent has no lookahead
     * root, or its layout delegate is marked detached. A node without a lookahead root is never a
     * lookahead root node here.
     */
    public static final boolean isLookaheadRootNode(LayoutNode node) {
        if (node.lookaheadRoot != null) {
            LayoutNode parent = node.parent();
            if ((parent != null ? parent.lookaheadRoot : null) == null || node.layoutDelegate.detached) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a batch into display items, keeping only records whose app key is found in apps. Notes
     * carry their content and events carry their extra data. Records with an unknown key, and
     * notes with a null key, are dropped. Kept notes and events are joined and sorted with
     * OrderComparator kind 6, so the output order comes from that comparator and not from the
     * batch.
     */
    public static final List buildActivities(ActivityBatch batch, Map apps) {
        batch.getClass();
        apps.getClass();
        Iterable notes = batch.notes;
        ArrayList noteActivities = new ArrayList<>();
        Iterator iterator = notes.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // activity is reset to null on every pass, so a note that fails either check adds
            // nothing to the list.
            ActivityInfo activity = null;
            if (!hasNext) {
                break;
            }
            NoteRecord note = (NoteRecord) iterator.next();
            String appKey = note.appKey;
            if (appKey != null) {
                AppEntry app = (AppEntry) apps.get(appKey);
                if (app != null) {
                    activity = new ActivityInfo(note.id, note.author, note.createdAt, app, note.content, null, null, 224);
                }
            }
            if (activity != null) {
                noteActivities.add(activity);
            }
        }
        Iterable events = batch.events;
        ArrayList eventActivities = new ArrayList<>();
        for (EventRecord event : (Iterable<EventRecord>) events) {
            AppEntry app = (AppEntry) apps.get(event.appKey);
            ActivityInfo activity;
            if (app != null) {
                activity = new ActivityInfo(event.id, event.author, event.createdAt, app, null, event.extra, null, 208);
            } else {
                activity = null;
            }
            if (activity != null) {
                eventActivities.add(activity);
            }
        }
        return ListUtils.sortedWith(ListUtils.plus(noteActivities, eventActivities), new OrderComparator(6));
    }

    /**
     * Shows createdAt as a relative-time caption in the muted color, using a 10.5sp font with
     * 12.75sp line height and 1dp top padding. A single changed-bit pair for createdAt decides
     * whether the body runs or the group is skipped.
     */
    public static final void ActivityTimeLabel(long createdAt, Composer composer, int changed) {
        composer.startRestartGroup(-1579391233);
        // Each parameter gets a bit pattern: 4 means changed and 2 means same. Example: with
        // changed 0 and an equal createdAt, dirty is 2 and dirty & 3 equals 2, so the group is
        // skipped; passing force bit 1 gives 3 and it runs.
        int dirty = changed | (composer.changed(createdAt) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String label = formatTimeAgo(createdAt, composer);
            long color = AppColors.MUTED_TEXT;
            TextStyle style = TextStyle.copyWith(((Typography) composer.consume(SharedPool.DEFAULT)).captionStyle, 0L,
                    TextUnits.sp(10.5), null, null, null, 0L, TextUnits.sp(12.75), null, 16646077);
            TextLabels.text(label, PaddingUtils.padding(ModifierCompanion.INSTANCE, 0.0F, 1.0F, 0.0F, 0.0F, 13), color, 0L, null,
                    0L, null, 0L, 0, false, 1, 0, null, style, composer, 48, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to recompose this group
        // on its own; the update block then reruns it with the captured createdAt and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LongValueBlock(createdAt, changed, 0);
        }
    }

    /**
     * Draws the avatar for displayName inside a circle of bannerHeight dp (21 when defaults bit 4
     * is set) on the avatar background color. Picture URL and name come from profileData when it
     * is non-null, otherwise they are null. The avatar is tagged with "profile:" plus the name, so
     * each header gets its own tag.
     */
    public static final void ProfileHeader(String displayName, Profile profileData, float bannerHeight, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2109386160);
        // displayName uses bits 1–3 (4 changed, 2 same) and profileData bits 4–6 (32 changed, 16
        // same). When bannerHeight is defaulted, its bits 7–9 are set to 0x180, which marks it
        // static.
        int dirty = (composer.changed(displayName) ? 4 : 2) | changed | (composer.changedInstance(profileData) ? 32 : 16);
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bannerHeight) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of each of the three slots. 146 (2 + 16 + 128)
        // is the value when all three report same or static and force is clear, and that is the
        // only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (sizeDefault != 0) {
                // The default is applied only in the branch that runs, so the skip path and the
                // restart block keep the caller's value, and the defaults mask resolves it again
                // on a rerun.
                bannerHeight = 21.0F;
            }
            Modifier avatarModifier = OtherModifiers.background(
                    ResultUtils.clip(ModifierFactory.size(ModifierCompanion.INSTANCE, bannerHeight), RoundedCornerShapes.CIRCLE),
                    AppColors.AVATAR_BACKGROUND, ScopeUtilsKt.RECTANGLE);
            MeasurePolicy policy = AlignmentHelper.boxPolicy(UiKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = RememberHelper.materialize(composer, avatarModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
            // The node is emitted in a fixed order. startNode first; then createNode on first
            // insertion or useNode on recomposition; then the setters push measure policy, locals,
            // the compound key hash, the apply hook and the materialized modifier before any child
            // is emitted. composer.end(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeNodeNames.SET_LOCALS, composer, locals);
            Integer hashValue = keyHash;
            NodeUpdater.set(ComposeNodeNames.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.apply(composer, ComposeNodeNames.APPLY_HOOK);
            NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, materialized);
            UiKeys links = UiKeys.PROFILE_LINKS;
            String pictureUrl = profileData != null ? profileData.pictureUrl : null;
            String name = profileData != null ? profileData.name : null;
            UiHelpers.avatar(displayName, pictureUrl, null, ObjectUtils.withTag(links.modifier(), "profile:" + displayName), name, composer,
                    dirty & 0xe | 0x180);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileHeaderBlock(displayName, profileData, bannerHeight, changed, defaults);
        }
    }

    /**
     * Collects node's nearest focus descendants, sorts them with FOCUS_ORDER, and tries them from
     * last to first with searchBackward until onFound accepts. An explicit stack walks the
     * modifier-node tree. A branch whose childKindSet lacks the focus-kind bit 0x400 is passed
     * over by pushing its children. Otherwise the chain is followed to the first node with that
     * bit, and the descent stops there, so focus nodes nested deeper are left to the recursive
     * calls.
     */
    public static final boolean searchChildrenBackward(FocusNode node, Function1 onFound) {
        // Starts with room for 16 focus nodes and is grown as more are found.
        Object[] children = new FocusNode[16];
        if (!node.node.attached) {
            NodeChecks.fail("visitChildren called on an unattached node");
        }
        ItemVector branches = new ItemVector(new ModifierNode[16]);
        ModifierNode self = node.node;
        ModifierNode child = self.child;
        if (child == null) {
            // When node has no next node in its own chain, addChildrenOf seeds the stack instead.
            NodeKit.addChildrenOf(branches, self);
        } else {
            branches.add(child);
        }
        int count = 0;
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            // Popping from the end makes the walk depth-first. The visit order does not affect the
            // result, because all hits are sorted afterwards.
            ModifierNode current = (ModifierNode) branches.removeAt(size);
            if ((current.childKindSet & 0x400) == 0) {
                NodeKit.addChildrenOf(branches, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    ItemVector pending = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode focusNode = (FocusNode) current;
                            int newCount = count + 1;
                            // Growth doubles the array, or uses newCount if that is larger; the
                            // 17th focus node moves 16 slots into 32.
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = focusNode;
                            count = newCount;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof li0) {
                            ModifierNode delegate = ((li0) current).firstDelegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ItemVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending delegate, or ends this chain when pending is null
                        // or empty.
                        current = NodeKit.popOrNull(pending);
                    }
                    // Only the first focus-kind node of a chain is expanded, and the rest of that
                    // chain is not walked, so each hit is a nearest focus descendant.
                    break;
                }
            }
        }
        // Only the filled range 0..count is sorted, so the unused null slots never reach the
        // comparator.
        Arrays.sort(children, 0, count, OrderComparator.FOCUS_ORDER);
        int index = count - 1;
        if (index < children.length) {
            // Walking from the highest index tries the last child in focus order first, which is
            // what a backward move needs.
            for (; index >= 0; index--) {
                FocusNode candidate = (FocusNode) children[index];
                if (RememberHelper.isEligibleForSearch(candidate) && searchBackward(candidate, onFound)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a holder whose platform Canvas draws into the bitmap that toBitmap gives for image.
     */
    public static final CanvasWrapper canvasFor(BitmapImage image) {
        Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
        CanvasWrapper holder = new CanvasWrapper();
        holder.canvas = new Canvas(RememberHelper.toBitmap(image));
        return holder;
    }

    /**
     * Uses the same collection as searchChildrenBackward, but tries the sorted children from first
     * to last with searchForward, skipping any that isEligibleForSearch rejects. No focus children
     * means false.
     */
    public static final boolean searchChildrenForward(FocusNode node, Function1 onFound) {
        Object[] children = new FocusNode[16];
        if (!node.node.attached) {
            NodeChecks.fail("visitChildren called on an unattached node");
        }
        ItemVector branches = new ItemVector(new ModifierNode[16]);
        ModifierNode self = node.node;
        ModifierNode child = self.child;
        if (child == null) {
            NodeKit.addChildrenOf(branches, self);
        } else {
            branches.add(child);
        }
        int count = 0;
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode current = (ModifierNode) branches.removeAt(size);
            if ((current.childKindSet & 0x400) == 0) {
                NodeKit.addChildrenOf(branches, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    ItemVector pending = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode focusNode = (FocusNode) current;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = focusNode;
                            count = newCount;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof li0) {
                            ModifierNode delegate = ((li0) current).firstDelegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ItemVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeKit.popOrNull(pending);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, OrderComparator.FOCUS_ORDER);
        for (int index = 0; index < count; index++) {
            FocusNode candidate = (FocusNode) children[index];
            if (RememberHelper.isEligibleForSearch(candidate) && searchForward(candidate, onFound)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives content a scoped StateRegistry kept through rememberSaveable, in place of the current
     * registry. The saver pairs a save lambda with an ActionBlock built on the outer registry and
     * the saveable holder. The factory that makes the scoped registry is remembered and rebuilt
     * whenever registry or holder is a different instance. content then runs with registryKey
     * providing the scoped registry.
     */
    public static final void ProvideStateRegistry(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal registryKey = StateRegistry.LOCAL_REGISTRY;
            StateRegistry registry = (StateRegistry) composer.consume(registryKey);
            // The outer registry is the only input given to rememberSaveable, so when it is
            // replaced, a new scoped value is produced instead of the remembered one.
            inputs[0] = registry;
            SaveableStateHolder holder = ScopeUtilsKt.rememberStateHolder(composer);
            ByteSwitchLambda saveLambda = new ByteSwitchLambda(25, (byte) 0);
            ActionBlock restoreLambda = new ActionBlock(registry, holder, 3);
            StateSaver saver = new StateSaver(saveLambda, restoreLambda);
            boolean inputsChanged = composer.changedInstance(registry) | composer.changedInstance(holder);
            Object remembered = composer.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot that was never written, so the factory is stored on
            // first composition and again whenever either captured instance changes.
            if (inputsChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new TaskAction(registry, holder, 29);
                composer.updateRememberedValue(remembered);
            }
            ScopedRegistry scoped = (ScopedRegistry) ComposeRenderer.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
            CommonKt.provide(registryKey.provides(scoped), ComposableLambdas.remember(-412824043, new ProviderContent(content, scoped, 18), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderBlock(content, changed, 4);
        }
    }

    /**
     * Reads a composition local from an explicit map. The map's own holder is used when the key is
     * present, otherwise the key's default holder, and that holder reads its value given the same
     * map.
     */
    public static final Object readLocal(CompositionLocalMap locals, ProvidableCompositionLocal key) {
        key.getClass();
        Object holder = locals.get(key);
        return ((LocalValueHolder) (holder == null ? key.defaultHolder() : holder)).read(locals);
    }

    /**
     * Runs a side effect driven by a derived value. checked becomes remembered derived state, and
     * its current value together with active are the keys given to launchEffect. The effect body
     * is a ToggleCoroutine that captures active, onChange and the state.
     */
    public static final void ToggleRow(Function0 checked, boolean active, Function0 onChange, Composer composer, int changed) {
        checked.getClass();
        onChange.getClass();
        composer.startRestartGroup(-1330915162);
        int dirty;
        // An argument's changed bits are computed only when the caller left them uncertain (0),
        // and bits the caller supplied are kept. checked uses bits 1–3, active bits 4–6 and
        // onChange bits 7–9.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Two remembered slots are read in a fixed order, first the derived state and then the
            // effect lambda. Skipping one conditionally or swapping them would hand each read the
            // other's value on recomposition.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // The derived state is built from the first checked lambda and stays in this slot;
                // later recompositions reuse it.
                remembered = StateFactory.derived(new ToggleCallback(0, checked));
                composer.updateRememberedValue(remembered);
            }
            State state = (State) remembered;
            Integer value = (Integer) state.getValue();
            Boolean key = active;
            // invalid is 1 when active (bits 0x70 equal to 32) or onChange (bits 0x380 equal to
            // 256) was reported changed, and the effect lambda is then rebuilt to capture the new
            // values. Example: a changed onChange puts 256 in 0x380, so invalid is 1.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object effect = composer.rememberedValue();
            if (invalid != 0 || effect == empty) {
                ToggleCoroutine coroutine = new ToggleCoroutine(active, onChange, state, null, 0);
                composer.updateRememberedValue(coroutine);
                effect = coroutine;
            }
            ComposeRenderer.launchEffect(value, key, (Function2) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleBlock(checked, active, onChange, changed);
        }
    }

    /**
     * Searches the children of node that lie past focusedChild in one direction. Direction 1 walks
     * the FOCUS_ORDER-sorted children forward and direction 2 walks them backward; each child met
     * after focusedChild goes through searchForward or searchBackward. On a backward move, if no
     * sibling accepts and node can take focus, node itself is offered, but only when some focus
     * node exists among its ancestors. node must be ActiveParent, and other directions are
     * rejected.
     */
    public static final boolean searchChildrenInOrder(FocusNode node, FocusNode focusedChild, int direction, Function1 onFound) {
        if (node.getFocusState() == FocusNodeState.ActiveParent) {
            Object[] children = new FocusNode[16];
            if (!node.node.attached) {
                NodeChecks.fail("visitChildren called on an unattached node");
            }
            ItemVector branches = new ItemVector(new ModifierNode[16]);
            ModifierNode self = node.node;
            ModifierNode child = self.child;
            if (child == null) {
                NodeKit.addChildrenOf(branches, self);
            } else {
                branches.add(child);
            }
            int count = 0;
            ModifierNode found;
            while (true) {
                int size = branches.size;
                found = null;
                if (size == 0) {
                    break;
                }
                size--;
                ModifierNode current = (ModifierNode) branches.removeAt(size);
                if ((current.childKindSet & 0x400) == 0) {
                    NodeKit.addChildrenOf(branches, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        ItemVector pending = null;
                        while (current != null) {
                            if (current instanceof FocusNode) {
                                FocusNode focusNode = (FocusNode) current;
                                int newCount = count + 1;
                                if (children.length < newCount) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = focusNode;
                                count = newCount;
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof li0) {
                                ModifierNode delegate = ((li0) current).firstDelegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ItemVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeKit.popOrNull(pending);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, OrderComparator.FOCUS_ORDER);
            if (direction != 1) {
                if (direction != 2) {
                    SharedLambda.throwIllegalState("This function should only be used for 1-D focus search");
                    return false;
                }
                // until(0, count) gives 0..count − 1; with no children, first is greater than last
                // and the loop is skipped.
                IntRange range = ScopeUtilsKt.until(0, count);
                int first = range.first;
                int index = range.last;
                if (first <= index) {
                    int passed = 0;
                    while (true) {
                        // Backward walk: with sorted children A, B, C and focusedChild B, the walk
                        // visits C, then B (which sets passed), then A, so A is the only child
                        // searched.
                        if (passed != 0) {
                            FocusNode candidate = (FocusNode) children[index];
                            if (RememberHelper.isEligibleForSearch(candidate) && searchBackward(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (ObjectUtils.areEqual(children[index], focusedChild)) {
                            passed = 1;
                        }
                        if (index == first) {
                            break;
                        }
                        index--;
                    }
                }
            } else {
                IntRange range = ScopeUtilsKt.until(0, count);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    int passed = 0;
                    while (true) {
                        // passed is set only after focusedChild is compared, so focusedChild and
                        // everything before it are skipped. Example: with A, B, C and focusedChild
                        // B in direction 1, A and B are passed over and only C is searched.
                        if (passed != 0) {
                            FocusNode candidate = (FocusNode) children[index];
                            if (RememberHelper.isEligibleForSearch(candidate) && searchForward(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (ObjectUtils.areEqual(children[index], focusedChild)) {
                            passed = 1;
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // Only a backward move falls back to node itself. A forward move returns false here,
            // and the caller goes on beyond bounds.
            if (direction != 1 && node.fetchFocusProperties().canFocus) {
                if (!node.node.attached) {
                    NodeChecks.fail("visitAncestors called on an unattached node");
                }
                ModifierNode ancestor = node.node.parent;
                LayoutNode layoutNode = NodeKit.requireLayoutNode(node);
                // The ancestor walk starts just above node in its own layout node's chain, then
                // moves to the tail of each parent layout node's chain. A layout node whose head
                // has no focus-kind bit in childKindSet is passed over without walking its chain.
                search: while (layoutNode != null) {
                    if ((layoutNode.nodes.head.childKindSet & 0x400) != 0) {
                        for (; ancestor != null; ancestor = ancestor.parent) {
                            if ((ancestor.kindSet & 0x400) != 0) {
                                ModifierNode current = ancestor;
                                ItemVector pending = null;
                                while (current != null) {
                                    if (current instanceof FocusNode) {
                                        found = current;
                                        break search;
                                    }
                                    if ((current.kindSet & 0x400) != 0 && current instanceof li0) {
                                        ModifierNode delegate = ((li0) current).firstDelegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new ItemVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeKit.popOrNull(pending);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.parent();
                    if (layoutNode != null) {
                        CoordinatorChain chain = layoutNode.nodes;
                        if (chain != null) {
                            ancestor = chain.tail;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                // found stays null when the walk reached the top without meeting a focus node;
                // node is then not offered and the result is false.
                if (found == null) {
                    return false;
                }
                // onFound receives node, not the ancestor that was found; the ancestor lookup only
                // decides whether the call is made.
                return (Boolean) onFound.invoke(node);
            }
            return false;
        }
        SharedLambda.throwIllegalState("This function should only be used within a parent that has focus.");
        return false;
    }

    public static final PaintWrapper newPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Adjusts a loaded Typeface when the wanted weight or style differs from what the font request
     * delivered. Synthesis bit 1 allows weight synthesis and bit 2 style synthesis. Weight is
     * synthesized only when weight is at or above BOLD_THRESHOLD and the request's weight is below
     * it. Style is synthesized whenever style differs from the request's style. Non-Typeface
     * values, and cases needing neither change, pass through unchanged.
     */
    public static final Object applyFontSynthesis(int synthesis, Object typeface, FontRequest request, FontWeight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean italicFallback = false;
        int synthesizeWeight;
        if ((synthesis & 1) != 0 && !ObjectUtils.areEqual(request.weight, weight)) {
            FontWeight defaultWeight = FontWeight.DEFAULT_WEIGHT;
            FontWeight boldThreshold = FontWeight.BOLD_THRESHOLD;
            if (weight.compareWeight(boldThreshold) >= 0 && request.weight.compareWeight(boldThreshold) < 0) {
                synthesizeWeight = 1;
            } else {
                synthesizeWeight = 0;
            }
        } else {
            synthesizeWeight = 0;
        }
        int synthesizeStyle;
        if ((synthesis & 2) != 0 && style != request.style) {
            synthesizeStyle = 1;
        } else {
            synthesizeStyle = 0;
        }
        if (synthesizeStyle == 0 && synthesizeWeight == 0) {
            return typeface;
        }
        // The weight comes from weight when weight synthesis applies, otherwise the request's
        // weight is kept. Example: a request below the threshold, weight at or above it and an
        // unchanged style use weight.value, and italic then follows request.style == 1.
        int finalWeight = synthesizeWeight != 0 ? weight.value : request.weight.value;
        // When style is synthesized, italic is true exactly for style 1; otherwise the request's
        // own style decides.
        boolean italic = (synthesizeStyle != 0 ? style == 1 : request.style == 1) ? true : italicFallback;
        return Typeface.create((Typeface) typeface, finalWeight, italic);
    }

    /**
     * Lays out text as one paragraph with no extra span styles or placeholders (both lists are
     * empty), limited to maxLines and bounded by constraints.
     */
    public static ParagraphLayout createParagraph(String text, TextStyle style, long constraints, Density density, FontResolver fontResolver,
            int maxLines, int flags) {
        EmptyList empty;
        return new ParagraphLayout(new ParagraphSource(text, style, empty = EmptyList.INSTANCE, empty, fontResolver, density), maxLines, 1, constraints);
    }

    /**
     * Appends one element carrying the input state, the value callback, the selection and the
     * action callback after the receiver's elements.
     */
    public static final Modifier thenInputModifier(Modifier modifier, InputState state, Function1 onValue, SelectionState selection, Function1 onAction) {
        return modifier.then(new InputModifierElement(state, onValue, selection, onAction));
    }

    /**
     * Builds the profile screen as a single lazy column whose rows come from ProfileListContent,
     * which receives the profile, display name, strings and every callback. ToggleRow is wired to
     * the list state, to state.activityCanLoadMore and to onLoadMore, so loading more follows the
     * list position. Defaults: 0x40 makes onBack null, 0x80 makes actions null, and 0x100 and
     * 0x800 make onDismiss and onSettings remembered SwitchCallback kind 26 lambdas.
     */
    public static final void ProfileScreen(ProfileUiState state, Function1 onOpen, Function1 onActivityClick, Modifier modifier, Function1 onProfile,
            Function2 onZap, Function0 onBack, SavedListState actions, Function0 onDismiss, Function0 onLoadMore, Function0 onRefresh,
            Function0 onSettings, Composer composer, int changed, int defaults) {
        state.getClass();
        onOpen.getClass();
        onActivityClick.getClass();
        composer.startRestartGroup(1963660284);
        // The first changed int packs ten three-bit slots starting at bit 1: state, onOpen,
        // onActivityClick, modifier (always 0xc00, static), onProfile, onZap, onBack (1048576
        // changed), actions, onDismiss and onLoadMore (536870912 changed). onRefresh and
        // onSettings go into a second int.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedInstance(onActivityClick) ? 256 : 128) | 0xc00 | (composer.changedInstance(onProfile) ? 16384 : 8192)
                | (composer.changedInstance(onZap) ? 131072 : 65536);
        int backDefault = defaults & 0x40;
        int dirtyBack;
        if (backDefault != 0) {
            dirtyBack = dirty | 0x180000;
        } else {
            dirtyBack = dirty | (composer.changedInstance(onBack) ? 1048576 : 524288);
        }
        int actionsDefault = defaults & 0x80;
        int dirtyActions;
        SavedListState currentActions;
        if (actionsDefault != 0) {
            dirtyActions = dirtyBack | 0xc00000;
            currentActions = actions;
        } else {
            currentActions = actions;
            dirtyActions = dirtyBack | (composer.changed(actions) ? 8388608 : 4194304);
        }
        int dismissDefault = defaults & 0x100;
        int dirtyDismiss;
        Function0 currentDismiss;
        if (dismissDefault != 0) {
            dirtyDismiss = dirtyActions | 0x6000000;
            currentDismiss = onDismiss;
        } else {
            currentDismiss = onDismiss;
            dirtyDismiss = dirtyActions | (composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        }
        int dirtyFull = dirtyDismiss | (composer.changedInstance(onLoadMore) ? 536870912 : 268435456);
        int dirtyExtra;
        if (composer.changedInstance(onRefresh)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        int settingsDefault = defaults & 0x800;
        int dirtyExtraFull;
        if (settingsDefault != 0) {
            dirtyExtraFull = dirtyExtra | 0x30;
        } else {
            dirtyExtraFull = dirtyExtra | (composer.changedInstance(onSettings) ? 32 : 16);
        }
        Function0 finalBack;
        Function0 finalSettings;
        Modifier finalModifier;
        // The body is skipped only when every slot in both ints reports same or static and force
        // is clear. 0x12492493 selects each slot's low bit plus bit 0, and 306783378 is every low
        // bit set with force clear.
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirtyExtraFull & 0x13) != 18)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            Function0 backValue;
            Function0 settingsValue;
            // A forced rerun whose defaults group is still valid skips that group and uses the
            // passed arguments as they are.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                finalModifier = modifier;
                backValue = onBack;
                settingsValue = onSettings;
            } else {
                SavedListState actionsValue = null;
                if (backDefault != 0) {
                    backValue = null;
                } else {
                    backValue = onBack;
                }
                if (actionsDefault == 0) {
                    actionsValue = currentActions;
                }
                if (dismissDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SwitchCallback(26);
                        composer.updateRememberedValue(remembered);
                    }
                    currentDismiss = (Function0) remembered;
                }
                // Whenever defaults are evaluated, the modifier is replaced with the empty
                // Modifier companion.
                finalModifier = ModifierCompanion.INSTANCE;
                if (settingsDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SwitchCallback(26);
                        composer.updateRememberedValue(remembered);
                    }
                    settingsValue = (Function0) remembered;
                } else {
                    settingsValue = onSettings;
                }
                currentActions = actionsValue;
            }
            composer.endDefaults();
            boolean hasBack;
            if (backValue != null) {
                hasBack = true;
            } else {
                hasBack = false;
            }
            boolean flag = (Boolean) composer.consume(LocalFlags.ENABLED);
            String title = ResourceLoader.string(R.string.your_apps, composer);
            Profile profile = state.profile;
            String displayName = ComposeUtils2.displayNameOrTruncated(state.pubkey, profile);
            ListState listState = ListStates.remember(composer);
            boolean listChanged = composer.changed(listState);
            Object remembered = composer.rememberedValue();
            // The list-state lambda is rebuilt when the remembered list state is a different
            // instance, and it is what ToggleRow reads as checked.
            if (listChanged || remembered == empty) {
                remembered = new ListStateLambda(listState, 5);
                composer.updateRememberedValue(remembered);
            }
            // >> 21 & 0x380 moves onLoadMore's bits 28–30 into ToggleRow's third slot, bits 7–9.
            // Example: a changed onLoadMore, 536870912, becomes 256, which ToggleRow reads as
            // changed; its other two slots stay 0, so ToggleRow compares them itself.
            ToggleRow((Function0) remembered, state.activityCanLoadMore, onLoadMore, composer, dirtyFull >> 21 & 0x380);
            String emptyText = ResourceLoader.string(R.string.no_person_activity, composer);
            Modifier listModifier = PaddingUtils.windowInsetsPadding(
                    OtherModifiers.background(finalModifier.then(ModifierFactory.FILL_MAX_SIZE), AppColors.SCREEN_BACKGROUND, ScopeUtilsKt.RECTANGLE),
                    PaddingUtils.SYSTEM_BARS);
            ContentPadding padding = PaddingUtils.contentPadding(7);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0F, true, new SharedLambda(9));
            // The row builder is rebuilt when any captured input changed, using either the
            // caller's bits (for example (dirtyFull & 0xe) == 4 for state) or composer.changed.
            // For onZap the composer is asked only when the slot is uncertain, that is when its
            // masked value XOR 0x30000 exceeds 131072; otherwise the changed value 131072 decides.
            boolean invalid = ((dirtyFull & 0xe) == 4 || composer.changedInstance(state)) | composer.changedInstance(profile)
                    | composer.changed(displayName) | (dirtyExtraFull & 0xe) == 4
                    | (0x380000 & dirtyFull) == 1048576 | (dirtyFull & 0x70) == 32 | composer.changed(flag) | composer.changed(hasBack)
                    | (dirtyExtraFull & 0x70) == 32
                    | (0x1c00000 & dirtyFull) == 8388608 | (0xe000 & dirtyFull) == 16384 | (0xe000000 & dirtyFull) == 67108864
                    | (dirtyFull & 0x380) == 256 | composer.changed(title) | composer.changed(emptyText)
                    | ((0x70000 & dirtyFull ^ 0x30000) > 131072 && composer.changed(onZap) || (dirtyFull & 0x30000) == 131072);
            Object content = composer.rememberedValue();
            Object listContent;
            Function0 dismissValue;
            // The remembered builder is reused only when nothing changed and its slot has already
            // been written.
            if (!invalid && content != empty) {
                finalBack = backValue;
                finalSettings = settingsValue;
                listContent = content;
                dismissValue = currentDismiss;
            } else {
                SavedListState actionsCopy;
                listContent = new ProfileListContent(finalBack = backValue, profile, flag, state, hasBack, actionsCopy = currentActions, onActivityClick,
                        title, emptyText, onRefresh, displayName, onOpen, finalSettings = settingsValue, onProfile, dismissValue = currentDismiss, onZap);
                currentActions = actionsCopy;
                composer.updateRememberedValue(listContent);
            }
            OtherModifiers.lazyColumn(listModifier, listState, padding, arrangement, null, null, false, null, (Function1) listContent, composer, 0, 488);
            currentDismiss = dismissValue;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalBack = onBack;
            finalSettings = onSettings;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier, onBack, onSettings, actions and
            // onDismiss along with the unchanged defaults mask, so a restart starts from the
            // values this pass used.
            scope.updateBlock = new ProfileScreenBlock(state, onOpen, onActivityClick, finalModifier, onProfile, onZap, finalBack, currentActions,
                    currentDismiss, onLoadMore, onRefresh, finalSettings, changed, defaults);
        }
    }

    /**
     * Renders one activity as a clickable, full-width row tagged with "activity:" plus its id. It
     * holds a 50dp app icon, then a column weighted to the rest of the width with a title row
     * (ActivityTitleContent next to the time label) and, when the app summary is non-empty, the
     * summary below. canZap requires showZap, an app pay target, and an author not already in
     * zappedAuthors.
     */
    public static final void ActivityItem(ActivityInfo activity, AppEntry app, Profile profile, boolean showZap, Set zappedAuthors, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        // app must be non-null, because its summary is read before the restart group starts.
        String summary = app.summary;
        composer.startRestartGroup(290079008);
        // Seven slots: activity, app, profile, showZap, zappedAuthors, onClick and modifier at
        // bits 1, 4, 7, 10, 13, 16 and 19; 0x92493 and 599186 test them the same way the other
        // composables test theirs.
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(app) ? 32 : 16)
                | (composer.changedInstance(profile) ? 256 : 128) | (composer.changed(showZap) ? 2048 : 1024)
                | (composer.changed(zappedAuthors) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean canZap = showZap && app.payTarget() != null && !zappedAuthors.contains(activity.author);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, true, new SharedLambda(9));
            VerticalAlignment centerVertical = UiKeys.CENTER_VERTICAL;
            Modifier rowModifier = ObjectUtils.withTag(PaddingUtils.paddingSymmetric(
                    ModifierRegistry.clickable(ModifierFactory.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 0.0F, 14.0F, 1),
                    "activity:" + activity.id);
            RowMeasurePolicy rowPolicy = RowsKt.measurePolicy(arrangement, centerVertical, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = RememberHelper.materialize(composer, rowModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeNames.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeNames.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeNames.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeSetter applyHook = ComposeNodeNames.APPLY_HOOK;
            NodeUpdater.apply(composer, applyHook);
            NodeSetter setModifier = ComposeNodeNames.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            AppListItems.AppIcon(app.iconUrl, app.displayName(), 50.0F, null, app.iconSeed, 0.0F, null, composer, 384, 104);
            // The column gets a 4dp top padding when a summary will follow, and none when the
            // summary is empty.
            Modifier columnModifier = PaddingUtils.padding(RowModifiers.weightOne(), 0.0F, summary.length() > 0 ? 4.0F : 0.0F,
                    0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = ColumnsKt.measurePolicy(Arrangements.TOP, UiKeys.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = RememberHelper.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.update(columnKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            RowMeasurePolicy titlePolicy = RowsKt.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new SharedLambda(9)), UiKeys.TOP, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentLocals();
            Modifier titleMaterialized = RememberHelper.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            NodeUpdater.update(titleKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            ComposeRenderer.contentRow(RowModifiers.weightOne(), null,
                    ComposableLambdas.remember(1711922690, new ActivityTitleContent(app, canZap, activity, profile), composer), composer, 3120);
            ActivityTimeLabel(activity.createdAt, composer, 0);
            composer.end(true);
            // An empty summary becomes null so that one check picks between two replace groups.
            // Their distinct keys let the summary appear or disappear without the rest of the slot
            // table falling out of step.
            String value = summary;
            if (value.length() <= 0) {
                value = null;
            }
            if (value == null) {
                composer.startReplaceGroup(909512406);
            } else {
                composer.startReplaceGroup(909512407);
                SectionTitle(value, null, false, 4.0F, composer, 3072, 6);
            }
            // The groups close in reverse order of opening: first the replace group, then the
            // column node, then the row node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActivityItemBlock(activity, app, profile, showZap, zappedAuthors, onClick, modifier, changed);
        }
    }

    /**
     * Shows a 14dp bolt icon and the sats amount in the zap accent color, set in the body style
     * with emphasis weight.
     */
    public static final void ActivitySats(long amount, Composer composer, int changed) {
        composer.startRestartGroup(-697021345);
        int dirty = changed | (composer.changed(amount) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalAlignment centerVertical = UiKeys.CENTER_VERTICAL;
            RowMeasurePolicy rowPolicy = RowsKt.measurePolicy(new SpacedAlignedArrangement(4.0F, true, new SharedLambda(9)), centerVertical, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = RememberHelper.materialize(composer, companion);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeNodeNames.SET_LOCALS, composer, locals);
            Integer hashValue = keyHash;
            NodeUpdater.set(ComposeNodeNames.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.apply(composer, ComposeNodeNames.APPLY_HOOK);
            NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, materialized);
            Painter bolt = PainterResources.painterResource(R.drawable.ic_bolt, 0, composer);
            long accent = AppColors.ZAP_ACCENT;
            CaptionText.Label(bolt, null, ModifierFactory.size(companion, 14.0F), accent, composer, 440, 0);
            // The plural form is chosen from amount clamped into 0..2147483647, while the
            // displayed number is formatZapCount of the full long. Example: 5000000000 picks the
            // plural for 2147483647, and a negative amount picks the plural for 0.
            TextLabels.text(ResourceLoader.plural(R.plurals.activity_sats, (int) ScopeUtilsKt.coerceIn(amount, 0L, 2147483647L),
                    new Object[]{AppDetailSectionsKt.formatZapCount(amount)}, composer), null, accent,
                    0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyle.copyWith(((Typography) composer.consume(SharedPool.DEFAULT)).bodyStyle, 0L, 0L, FontWeight.EMPHASIS, null, null, 0L,
                            0L, null, 16777147),
                    composer, 0, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LongValueBlock(amount, changed, 1);
        }
    }

    /**
     * Moves a rectangle given in source's root coordinates into target's local coordinates by
     * mapping its top-left corner and keeping its size; if either side is detached it returns
     * FloatRect.ZERO.
     */
    public static final FloatRect translateBounds(FloatRect bounds, dn1 source, dn1 target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = bounds.topLeft();
            return SearchUtils.rectOf(target.localPositionOf(RememberHelper.findRoot(source), topLeft), bounds.size());
        }
        return FloatRect.ZERO;
    }

    /**
     * Shows text in the secondary color on the body style, with topPadding dp above it. enabled is
     * turned into the FontStyleValue given to the style (1 for true, 0 for false), so it picks a
     * font style. Defaults: bit 2 replaces modifier with the companion, bit 4 sets enabled to 0,
     * bit 8 sets topPadding to 6dp.
     */
    public static final void SectionTitle(String text, Modifier modifier, boolean enabled, float topPadding, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(162598988);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirtyModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int enabledDefault = defaults & 4;
        // italicFlag carries enabled as 0 or 1 through the defaults logic, and the restart block
        // turns it back into a boolean.
        int italicFlag;
        if (enabledDefault != 0) {
            dirtyModifier |= 0x180;
            italicFlag = enabled ? 1 : 0;
        } else if ((changed & 0x180) == 0) {
            italicFlag = enabled ? 1 : 0;
            dirtyModifier |= composer.changed(enabled) ? 256 : 128;
        } else {
            italicFlag = enabled ? 1 : 0;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirtyModifier |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyModifier |= composer.changed(topPadding) ? 2048 : 1024;
        }
        // 0x493 and 1170 test the four slots (text, modifier, enabled, topPadding) in the same way
        // as above.
        if (composer.shouldExecute(dirtyModifier & 1, (dirtyModifier & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                italicFlag = 0;
            }
            if (paddingDefault != 0) {
                topPadding = 6.0F;
            }
            long color = AppColors.SECONDARY_TEXT;
            TextStyle style = TextStyle.copyWith(((Typography) composer.consume(SharedPool.DEFAULT)).bodyStyle, 0L, 0L, null,
                    new FontStyleValue(italicFlag), null, 0L, 0L, null, 16777207);
            TextLabels.text(text, PaddingUtils.padding(currentModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, 0L, 2, false,
                    1, 0, null, style, composer, dirtyModifier & 0xe, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleBlock(text, currentModifier, italicFlag != 0, topPadding, changed, defaults);
        }
    }

    /**
     * Builds a new locals map from empty, holding only the provided values that are let in. A
     * value is put when it may override, or when parent does not already contain its key. Each
     * holder comes from key.updatedHolder together with previous's holder for that key, or null
     * when previous has none. Keys found only in parent are not copied into the result.
     */
    public static final CompositionLocalMap mergeProvidedValues(ProvidedValue[] values, CompositionLocalMap parent, CompositionLocalMap previous) {
        CompositionLocalMap empty = CompositionLocalMap.EMPTY;
        ContextBuilder builder = new ContextBuilder(empty);
        for (ProvidedValue value : values) {
            ProvidableCompositionLocal key = value.key;
            if (value.canOverride || !parent.containsKey(key)) {
                builder.put(key, key.updatedHolder(value, (LocalValueHolder) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Renders an activity as a clickable column tagged with "activity:" plus its id. It holds a
     * row with ActivityCardContent weighted next to the time label, followed by the content's
     * plain text, indented 27dp when expanded. trusted is true only when expanded and the author
     * is one of the two listed keys, and ActivityCardContent receives it.
     */
    public static final void ActivityCard(ActivityInfo activity, Profile profile, Map apps, boolean expanded, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1097945130);
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(profile) ? 32 : 16)
                | (composer.changed(apps) ? 256 : 128) | (composer.changed(expanded) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // Six slots (activity, profile, apps, expanded, onClick, modifier); 0x12493 and 74898 skip
        // only when all report same or static and force is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppEntry app = activity.app;
            ActivityDetails details = activity.details;
            boolean trusted;
            if (expanded) {
                // The key set is rebuilt each time this branch runs. Null entries are skipped, so
                // a null PRIMARY adds nothing and the check then rests on the second key alone.
                String[] keys = {TrustedKeys.PRIMARY, "78ce6faa72264387284e647ba6938995735ec8c7d5c5a65737e55130f026307d"};
                LinkedHashSet keySet = new LinkedHashSet<>();
                for (int index = 0; index < 2; index++) {
                    String key = keys[index];
                    if (key != null) {
                        keySet.add(key);
                    }
                }
                if (keySet.contains(activity.author)) {
                    trusted = true;
                } else {
                    trusted = false;
                }
            } else {
                trusted = false;
            }
            Modifier cardModifier = ObjectUtils.withTag(PaddingUtils.paddingSymmetric(
                    ModifierRegistry.clickable(ModifierFactory.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 0.0F, 14.0F, 1),
                    "activity:" + activity.id);
            ColumnMeasurePolicy columnPolicy = ColumnsKt.measurePolicy(Arrangements.TOP, UiKeys.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = RememberHelper.materialize(composer, cardModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeNames.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodeNames.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeNames.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeSetter applyHook = ComposeNodeNames.APPLY_HOOK;
            NodeUpdater.apply(composer, applyHook);
            NodeSetter setModifier = ComposeNodeNames.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            RowMeasurePolicy rowPolicy = RowsKt.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new SharedLambda(9)), UiKeys.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowMaterialized = RememberHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.update(rowKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            ComposeRenderer.contentRow(new WeightElement(1.0F, true), null,
                    ComposableLambdas.remember(-1257576040, new ActivityCardContent(expanded, activity, profile, trusted, details, expanded, app, apps), composer),
                    composer, 3120);
            ActivityTimeLabel(activity.createdAt, composer, 0);
            composer.end(true);
            String content = activity.content;
            String plainText;
            // The content is parsed and reduced to plain text; null or blank text shows nothing
            // below the row.
            if (content != null) {
                Event rules = ContentParser.DEFAULT_RULES;
                plainText = ContentParser.parse(content, null, null).plainText;
                if (plainText == null || TextChecks.isBlank(plainText)) {
                    plainText = null;
                }
            } else {
                plainText = null;
            }
            // Separate replace-group keys for absent and present text keep the slot table aligned
            // when an activity gains or loses text.
            if (plainText == null) {
                composer.startReplaceGroup(-40895662);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-40895661);
                // enabled is true (font style 1 in SectionTitle) and defaults is 8, so the top
                // padding falls back to 6dp; 384 marks enabled as static.
                SectionTitle(plainText, PaddingUtils.padding(companion, expanded ? 27.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14), true, 0.0F, composer, 384, 8);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActivityCardBlock(activity, profile, apps, expanded, onClick, modifier, changed);
        }
    }

    /**
     * Calls a two-argument suspend lambda directly with receiver and a continuation built around
     * completion. That continuation is a RestrictedResumable when completion's context is the
     * empty context, otherwise a ContextualResumable carrying that context. checkArity confirms
     * block takes two arguments before it runs, and block's return value is passed back as it is.
     */
    public static Object invokeWithContinuation(Function2 block, Object receiver, Continuation completion) {
        block.getClass();
        CoroutineContext context = completion.getContext();
        ContinuationImplBase continuation = context == EmptyCoroutineContext.INSTANCE ? new RestrictedResumable(completion) : new ContextualResumable(completion, context);
        OtherModifiers.checkArity(2, block);
        return block.invoke(receiver, continuation);
    }

    /**
     * Shows content in the body text color, using style with fontWeight applied. Defaults: bit 4
     * takes the theme's body style and bit 8 takes FontWeight.EMPHASIS. minLines's slot is always
     * marked static (0x6000).
     */
    public static final void BodyText(String content, Modifier modifier, TextStyle style, FontWeight fontWeight, int minLines, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(2143301689);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        TextStyle currentStyle;
        if ((changed & 0x180) == 0) {
            int styleBits;
            if ((defaults & 4) == 0) {
                currentStyle = style;
                if (composer.changed(style)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                currentStyle = style;
                styleBits = 128;
            }
            dirty |= styleBits;
        } else {
            currentStyle = style;
        }
        int weightDefault = defaults & 8;
        FontWeight currentWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
            currentWeight = fontWeight;
        } else if ((changed & 0xc00) == 0) {
            currentWeight = fontWeight;
            dirty |= composer.changed(fontWeight) ? 2048 : 1024;
        } else {
            currentWeight = fontWeight;
        }
        int dirtyFull = dirty | 0x6000;
        // lines starts at 1 and takes minLines only when the defaults group or the whole body is
        // skipped; freshly evaluated defaults keep 1.
        int lines = 1;
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // After a defaulted style, its slot bits (0x380) are cleared to uncertain,
                    // because the caller did not supply that value.
                    dirtyFull &= ~0x380;
                }
                lines = minLines;
            } else {
                if ((defaults & 4) != 0) {
                    currentStyle = ((Typography) composer.consume(SharedPool.DEFAULT)).bodyStyle;
                    dirtyFull &= ~0x380;
                }
                currentWeight = weightDefault != 0 ? FontWeight.EMPHASIS : currentWeight;
            }
            composer.endDefaults();
            // dirtyFull & 0x7e forwards content's and modifier's bits into the first two slots of
            // text().
            TextLabels.text(content, modifier, AppColors.BODY_TEXT, 0L, null, 0L, null, 0L, 2, false, lines, 0, null,
                    TextStyle.copyWith(currentStyle, 0L, 0L, currentWeight, null, null, 0L, 0L, null, 16777211), composer, dirtyFull & 0x7e,
                    dirtyFull & 0xe000 | 0x180, 110584);
        } else {
            composer.skipToGroupEnd();
            lines = minLines;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BodyTextBlock(content, modifier, currentStyle, currentWeight, lines, changed, defaults);
        }
    }

    /**
     * Stores value in target[index] when it lies within 0..1 (values within 1.05e−06 outside the
     * range are clamped to the edge), otherwise stores NaN. Returns 1 for a stored number and 0
     * for NaN. Examples: 1.0000005 stores 1.0 and returns 1; 1.2 and −0.5 store NaN and return 0.
     */
    public static final int clampAndStore(float value, float[] target, int index) {
        float clamped = 0.0F;
        // Written as !(value < 0) so that a NaN input reaches clamped, passes every later
        // comparison as false, is stored as NaN, and returns 0.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        // index must be inside target; otherwise ArrayIndexOutOfBoundsException is thrown before
        // anything is returned.
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Lays out a row spaced 6dp apart and centered vertically: a centered 21dp box holding icon,
     * then text as BodyText taking the rest of the width.
     */
    public static final void SectionHeader(String text, Modifier modifier, ComposableLambdaImpl icon, Composer composer, int changed) {
        composer.startRestartGroup(1798345984);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalAlignment centerVertical = UiKeys.CENTER_VERTICAL;
            RowMeasurePolicy rowPolicy = RowsKt.measurePolicy(new SpacedAlignedArrangement(6.0F, true, new SharedLambda(9)), centerVertical, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = RememberHelper.materialize(composer, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeNames.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeNames.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeNames.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeSetter applyHook = ComposeNodeNames.APPLY_HOOK;
            NodeUpdater.apply(composer, applyHook);
            NodeSetter setModifier = ComposeNodeNames.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier iconModifier = ModifierFactory.size(ModifierCompanion.INSTANCE, 21.0F);
            MeasurePolicy boxPolicy = AlignmentHelper.boxPolicy(UiKeys.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = RememberHelper.materialize(composer, iconModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.update(boxKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            icon.invoke(composer, 6);
            composer.end(true);
            // defaults 28 includes bits 4 and 8, so BodyText uses the theme body style and
            // EMPHASIS weight; dirty & 0xe passes text's changed bits.
            BodyText(text, new WeightElement(1.0F, false), null, null, 0, composer, dirty & 0xe, 28);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionHeaderBlock(text, modifier, icon, changed, 0);
        }
    }

    /**
     * Shows text in the secondary color using style, or the theme body style when defaults bit 2
     * is set.
     */
    public static final void CaptionText(String text, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(99176708);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int styleBits;
        TextStyle currentStyle;
        if ((defaults & 2) == 0) {
            currentStyle = style;
            if (composer.changed(style)) {
                styleBits = 32;
            } else {
                styleBits = 16;
            }
        } else {
            currentStyle = style;
            styleBits = 16;
        }
        int dirtyFull = dirty | styleBits;
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirtyFull &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                currentStyle = ((Typography) composer.consume(SharedPool.DEFAULT)).bodyStyle;
                dirtyFull &= ~0x70;
            }
            composer.endDefaults();
            // dirtyFull << 18 & 0x1c00000 moves style's bits 4–6 to bits 22–24 of text()'s second
            // changed int. Example: a changed style, 32, becomes 8388608.
            TextLabels.text(text, null, AppColors.SECONDARY_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentStyle, composer, dirtyFull & 0xe,
                    dirtyFull << 18 & 0x1c00000, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionTextBlock(text, currentStyle, changed, defaults, 0);
        }
    }

    /**
     * Tests position, two floats packed into a long with x in the high 32 bits and y in the low,
     * against node's box in root coordinates, edges included. The origin is the outer coordinator
     * mapped to the root, and the size is node.size as two packed ints, width high and height low.
     * Example: origin (10, 20) with size 100 × 50 accepts x from 10 to 110 and y from 20 to 70.
     */
    public static final boolean containsPoint(PointerNode node, long position) {
        if (node.node.attached) {
            NodeCoordinator coordinator = NodeKit.requireLayoutNode(node).nodes.outerCoordinator;
            // A detached node or coordinator tail gives false without mapping anything.
            if (coordinator.tailNode.attached) {
                long origin = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = node.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adds the activity rows to a lazy list. An empty list adds a single noActivity item with
     * emptyMessage, but only when not loading and a message is given; otherwise it adds nothing. A
     * non-empty list adds one item per activity with key and content-type functions, then an
     * activityMore loading item when isLoadingMore. Defaults: 0x80 uses the empty set, 0x200 the
     * empty modifier, and flagged is true only for 0x100.
     */
    public static void addActivityItems(LazyListBuilder builder, List activities, boolean isLoading, boolean isLoadingMore, Map apps, Map profiles,
            String emptyMessage, Function1 onOpen, Set expandedItems, Modifier modifier, int defaults) {
        Set expanded;
        if ((defaults & 0x80) != 0) {
            expanded = EmptySet.INSTANCE;
        } else {
            expanded = expandedItems;
        }
        boolean flagged = (defaults & 0x100) != 0;
        Modifier itemModifier;
        if ((defaults & 0x200) != 0) {
            itemModifier = ModifierCompanion.INSTANCE;
        } else {
            itemModifier = modifier;
        }
        // The null checks run after defaults have been resolved, so a defaulted expanded set or
        // modifier passes them.
        builder.getClass();
        activities.getClass();
        apps.getClass();
        profiles.getClass();
        expanded.getClass();
        itemModifier.getClass();
        if (activities.isEmpty()) {
            if (!isLoading && emptyMessage != null) {
                ActivityEmptyState emptyState = new ActivityEmptyState(emptyMessage, itemModifier, 0);
                builder.item("noActivity", "empty", new ComposableLambdaImpl(emptyState, true, 2054860977));
                return;
            }
        } else {
            ByteSwitchLambda keyLambda = new ByteSwitchLambda(0, (byte) 0);
            int size = activities.size();
            ItemKeys keyFn = new ItemKeys(keyLambda, activities, 0);
            ItemKeys typeFn = new ItemKeys(0, activities);
            ActivityItemFn itemFn = new ActivityItemFn(activities, apps, flagged, expanded, onOpen, itemModifier, profiles);
            builder.items(size, keyFn, typeFn, new ComposableLambdaImpl(itemFn, true, 2039820996));
            if (isLoadingMore) {
                LoadMoreFn loadMore = new LoadMoreFn(itemModifier, 0);
                builder.item("activityMore", "loading", new ComposableLambdaImpl(loadMore, true, 454629128));
            }
        }
    }

    /**
     * Picks a label from the seconds elapsed since createdAt, given in epoch seconds: under a
     * minute gives just now, under an hour whole minutes, under a day whole hours, under 60 days
     * (5184000 s) whole days, and anything older a medium-format date. Example: 7300 s elapsed
     * gives the hours string with 2, because 7300 / 3600 rounds down.
     */
    public static final String formatTimeAgo(long createdAt, Composer composer) {
        // A createdAt in the future gives a negative elapsed value, which falls into the just-now
        // case.
        long elapsed = System.currentTimeMillis() / 1000L - createdAt;
        if (elapsed < 60L) {
            return StringHelpers.groupedString(composer, 232592404, R.string.activity_just_now, composer, false);
        }
        if (elapsed < 3600L) {
            // Each branch opens its own replace-group key, so crossing a threshold swaps that
            // group instead of shifting the slots that other branches read.
            composer.startReplaceGroup(232594661);
            String label = ResourceLoader.formatted(R.string.activity_ago_minutes, new Object[]{elapsed / 60L}, composer);
            composer.end(false);
            return label;
        }
        if (elapsed < 86400L) {
            composer.startReplaceGroup(232597606);
            String label = ResourceLoader.formatted(R.string.activity_ago_hours, new Object[]{elapsed / 3600L}, composer);
            composer.end(false);
            return label;
        }
        if (elapsed < 5184000L) {
            composer.startReplaceGroup(232600614);
            String label = ResourceLoader.formatted(R.string.activity_ago_days, new Object[]{elapsed / 86400L}, composer);
            composer.end(false);
            return label;
        }
        composer.startReplaceGroup(232606249);
        composer.end(false);
        // The date is the calendar day in UTC, in the default locale's medium format; this branch
        // reads nothing from the composer.
        String label = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
                .format(Instant.ofEpochSecond(createdAt).atZone(ZoneOffset.UTC));
        label.getClass();
        return label;
    }

    /**
     * Picks a painter by source type. A BitmapSource is wrapped as a BitmapImage with its pixel
     * size packed as width in the high 32 bits and height in the low, plus the given
     * filterQuality. A DrawableSource becomes a mutated drawable. Anything else goes to
     * ImagePainter.
     */
    public static final Painter toPainter(ImageSource2 source, Context context, int filterQuality) {
        if (source instanceof BitmapSource) {
            Bitmap bitmap = ((BitmapSource) source).bitmap;
            BitmapImage image = new BitmapImage(bitmap);
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            ScaledBitmapPainter painter = new ScaledBitmapPainter(image, size);
            painter.filterQuality = filterQuality;
            return painter;
        }
        if (source instanceof DrawableSource) {
            // mutate() gives the drawable its own state, so changes made through the painter do
            // not reach other drawables loaded from the same resource.
            return new WrappedDrawablePainter(ScopeUtilsKt.toDrawable(source, context.getResources()).mutate());
        }
        return new ImagePainter(source);
    }

    /**
     * The post-order mirror of searchForward: children are searched before the node itself. With
     * ordinal 1 the active child's state decides. If the child is also ordinal 1, the search goes
     * into it, then to the siblings before it, then offers the child itself if it can take focus.
     * A child in ordinal 0 or 2 sends the search only to the earlier siblings. A child in ordinal
     * 3 is reported as an illegal state.
     */
    public static final boolean searchBackward(FocusNode node, Function1 onFound) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = RememberHelper.findActiveChild(node);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            return searchBackward(activeChild, onFound) || searchChildrenOrBeyond(node, activeChild, 2, onFound)
                                    || activeChild.fetchFocusProperties().canFocus && (Boolean) onFound.invoke(activeChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                SharedLambda.throwNoBranch();
                                return false;
                            }
                            SharedLambda.throwIllegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchChildrenOrBeyond(node, activeChild, 2, onFound);
                }
                SharedLambda.throwIllegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    SharedLambda.throwNoBranch();
                    return false;
                }
                // Ordinal 3: children first, then node itself when it can take focus.
                return searchChildrenBackward(node, onFound) || (node.fetchFocusProperties().canFocus ? ((Boolean) onFound.invoke(node)).booleanValue() : false);
            }
        }
        return searchChildrenBackward(node, onFound);
    }

    /**
     * Binary search over the whole list in natural order using compareValues. It returns the index
     * of an equal element (any one of several) or minus (insertion point + 1), and the list must
     * be sorted ascending. Example: for 1, 3, 5 and key 4, mid 1 (3 < 4) sets low to 2, mid 2 (5 >
     * 4) lowers the upper bound to 1, and the result is −3.
     */
    public static int binarySearch(ArrayList list, Comparable key) {
        int size = list.size();
        list.getClass();
        int listSize = list.size();
        if (size >= 0) {
            if (size > listSize) {
                RangeErrors.fail(size, listSize, ") is greater than size (", "toIndex (");
            }
        } else {
            SharedLambda.throwIllegalArgument(StringHelpers.join("fromIndex (0) is greater than toIndex (", size, ")."));
        }
        size--;
        int low = 0;
        while (low <= size) {
            // + binds before >>>, and the unsigned shift of the sum keeps mid correct even when
            // low + size overflows int.
            int mid = low + size >>> 1;
            int comparison = PaddingUtils.compareValues((Comparable) list.get(mid), key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            size = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * Converts one decoded ASN.1 element into targetClass. ByteBuffer and byte[] targets take only
     * the contents, and Asn1OpaqueObject takes the full encoding, whatever the type. Otherwise the
     * type's ordinal together with the target class selects the conversion, and any pair with no
     * conversion throws Asn1DecodingException naming both.
     */
    public static Object decodeAsn1(Asn1Type type, Asn1Element element, Class targetClass) throws Asn1DecodingException {
        if (ByteBuffer.class.equals(targetClass)) {
            // slice() makes a view that shares the element's bytes but has its own position, so
            // reading from it leaves the element's buffer where it was.
            return ((ByteBuffer) element.contents).slice();
        }
        if (byte[].class.equals(targetClass)) {
            ByteBuffer buffer = ((ByteBuffer) element.contents).slice();
            if (!buffer.hasRemaining()) {
                // An empty value returns the shared EMPTY_BYTES instead of a new array.
                return EMPTY_BYTES;
            }
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        }
        if (Asn1OpaqueObject.class.equals(targetClass)) {
            ByteBuffer buffer = ((ByteBuffer) element.encoded).slice();
            return new Asn1OpaqueObject(buffer);
        }
        ByteBuffer buffer = ((ByteBuffer) element.contents).slice();
        int ordinal = type.ordinal();
        boolean nonZero = true;
        // Ordinal 1 decodes a CHOICE-annotated class, 2 INTEGER values, 3 OBJECT IDENTIFIER values
        // as dotted strings, 5 a SEQUENCE-annotated class, 9 and 10 String targets, and 11
        // booleans; any other pairing falls through to the error.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 5) {
                        switch (ordinal) {
                            case 9:
                            case 10:
                                if (String.class.equals(targetClass)) {
                                    byte[] bytes = new byte[buffer.remaining()];
                                    buffer.get(bytes);
                                    return new String(bytes);
                                }
                                break;
                            case 11:
                                if (boolean.class.equals(targetClass)) {
                                    // An encoded boolean must be exactly one byte long; any
                                    // nonzero byte reads as true and 0 reads as false.
                                    if (buffer.remaining() != 1) {
                                        String message = "Incorrect encoded size of boolean value: " + buffer.remaining();
                                        throw new Asn1DecodingException(message);
                                    }
                                    boolean value = buffer.get() == 0 ? false : nonZero;
                                    return new Boolean(value);
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        Asn1Class declaredAnnotation = (Asn1Class) targetClass.getDeclaredAnnotation(Asn1Class.class);
                        if (declaredAnnotation != null && declaredAnnotation.type() == Asn1Type.SEQUENCE) {
                            return OtherModifiers.parseSequence(element, targetClass, false);
                        }
                    }
                } else if (String.class.equals(targetClass)) {
                    if (!buffer.hasRemaining()) {
                        throw new Asn1DecodingException("Empty OBJECT IDENTIFIER");
                    }
                    // The first base-128 value packs the first two arcs as first × 40 + second,
                    // with the first arc capped at 2. Example: 42 gives 1.2, and 120 gives 2.40,
                    // because 120 / 40 = 3 is capped to 2 and 120 − 80 = 40.
                    long firstComponent = OtherModifiers.readBase128(buffer);
                    int first = (int) Math.min(firstComponent / 40L, 2L);
                    StringBuilder builder = new StringBuilder();
                    builder.append(Long.toString(first));
                    builder.append('.');
                    builder.append(Long.toString(firstComponent - first * 40));
                    while (buffer.hasRemaining()) {
                        long component = OtherModifiers.readBase128(buffer);
                        builder.append('.');
                        builder.append(Long.toString(component));
                    }
                    return builder.toString();
                }
            } else {
                if (int.class.equals(targetClass) || Integer.class.equals(targetClass)) {
                    BigInteger integer = OtherModifiers.readInteger(buffer);
                    // Values outside int range throw instead of being truncated by intValue(); the
                    // message shows the value in both decimal and hex.
                    if (integer.compareTo(BigInteger.valueOf(-2147483648L)) < 0
                            || integer.compareTo(BigInteger.valueOf(2147483647L)) > 0) {
                        String message = String.format("INTEGER cannot be represented as int: %1$d (0x%1$x)", integer);
                        throw new Asn1DecodingException(message);
                    }
                    return integer.intValue();
                }
                if (long.class.equals(targetClass) || Long.class.equals(targetClass)) {
                    BigInteger integer = OtherModifiers.readInteger(buffer);
                    if (integer.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0
                            || integer.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0) {
                        String message = String.format("INTEGER cannot be represented as long: %1$d (0x%1$x)", integer);
                        throw new Asn1DecodingException(message);
                    }
                    return integer.longValue();
                }
                // A BigInteger target accepts any size, with no range check.
                if (BigInteger.class.equals(targetClass)) {
                    return OtherModifiers.readInteger(buffer);
                }
            }
        } else {
            Asn1Class declaredAnnotation = (Asn1Class) targetClass.getDeclaredAnnotation(Asn1Class.class);
            if (declaredAnnotation != null && declaredAnnotation.type() == Asn1Type.CHOICE) {
                return OtherModifiers.parseChoice(element, targetClass);
            }
        }
        String message = "Unsupported conversion: ASN.1 " + type + " to " + targetClass.getName();
        throw new Asn1DecodingException(message);
    }

    /**
     * Creates, without starting or dispatching it, the continuation that will run block with
     * receiver and completion. Blocks that are ContinuationImplBase build their own through
     * create. Any other block is wrapped in a restricted resumable for an empty context, or in a
     * contextual one carrying completion's context.
     */
    public static Continuation createUnintercepted(Continuation receiver, Continuation completion, Function2 block) {
        block.getClass();
        if (block instanceof ContinuationImplBase) {
            // create receives completion first and receiver second, the reverse of this method's
            // parameter order.
            return ((ContinuationImplBase) block).create(completion, receiver);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new RestrictedLambdaResumable(completion, receiver, block);
        }
        return new ContextualLambdaResumable(completion, context, block, receiver);
    }

    /** The valid indices of collection (its indices). */
    public static IntRange L(java.util.Collection collection) {
        return RangesKt.until(0, collection.size());
    }

    /** One paragraph of text laid out in the constraints, with at most maxLines lines. */
    public static ParagraphMetrics createTextSpan(String text, TextStyle style, long constraints, Density density, FontResolver fontResolver,
            int maxLines, int flags) {
        return createParagraph(text, style, constraints, density, fontResolver, maxLines, flags).metrics;
    }

    /** indices under the name MetadataParser uses. */
    public static IntRange validIndices(Collection collection) {
        return indices(collection);
    }

    /** A tween of durationMillis after delayMillis with the easing (tween()). */
    public static TweenSpec tween(int durationMillis, int delayMillis, EasingCurve easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }

    /**
     * The stack page's load-more effect (ComposeUtils2): [position] gives the list's (last visible index, item count)
     * pair (StateValueProvider kind 6); ToggleRow reads it as ListStateLambda kind 5's key (the count within three of the end).
     * ToggleRow checks every argument itself (no changed bits), so its rerun reads the slots its first pass wrote.
     */
    public static void e(Function0 position, boolean active, Function0 onChange, Composer composer, int changed) {
        ToggleRow(() -> {
            Pair p = (Pair) position.invoke();
            Integer last = (Integer) p.first, total = (Integer) p.second;
            // Example: with a total of 20, last index 17 returns 20 because 17 ≥ 17, last index 16
            // returns null, and a null last index also returns null.
            return last != null && last >= total - 3 ? total : null;
        }, active, onChange, composer, 0);
    }

    /** ToggleRow under the name TwoArgAction kind 0 uses. */
    public static void toggleRow(Function0 checked, boolean active, Function0 onChange, Composer composer, int changed) {
        ToggleRow(checked, active, onChange, composer, changed);
    }

    /** The changed flags a restart block passes on (updateChangedFlags). */
    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** applyFontSynthesis for a resource font: the font's weight and style are what was loaded. */
    public static Object f0(int synthesis, Object typeface, mu2 font, FontWeight weight, int style) {
        return applyFontSynthesis(synthesis, typeface, new FontRequest(null, font.b, font.c, 0, null), weight, style);
    }

    /** The caption style of the activity rows (AppCardsKt's subtitle style). */
    public static TextStyle defaultTextStyle(Composer composer) {
        return AppCardsKt.defaultTextStyle(composer);
    }

    /** translateBounds under the name the selection handles use. */
    public static FloatRect j0(FloatRect bounds, dn1 source, dn1 target) {
        return translateBounds(bounds, source, target);
    }

    /** SectionHeader under the name CompositeLambda kind 0 restarts it by. */
    public static void n(String text, Modifier modifier, ComposableLambdaImpl icon, Composer composer, int changed) {
        SectionHeader(text, modifier, icon, composer, changed);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return UiHelpers.materialize(composer, modifier);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiHelpers.Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The signer's display name from the loaded profiles, or its shortened key. */
    public static String signerDisplayName(String signerKey, Map profiles) {
        return ComposeUtils2.displayNameOrTruncated(signerKey, (Profile) profiles.get(signerKey));
    }

    /**
     * The catalog gate before the first sync, over the whole screen: finding the catalog (Pending), syncing
     * (LoggedIn), or the failed check (Locked) with retry, clear and retry, the default catalog, the
     * bundled catalog (when onUseBundled is given) and exit; the network mode can be changed meanwhile.
     * Defaults bits 6 and 7: the modifier and onUseBundled.
     */
    public static void CatalogStatusScreen(ConfigState state, Function1 onNetworkMode, Function0 onRetry, Function0 onClearAndRetry,
            Function0 onRestoreDefault, Function0 onExit, Modifier modifier, Function0 onUseBundled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2029861513);
        // A null modifier is treated like a defaulted one and replaced with the empty companion.
        Modifier screen = (defaults & 64) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Function0 useBundled = (defaults & 128) != 0 ? null : onUseBundled;
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean failed = state.status instanceof Locked;
            Modifier page = ObjectUtils.testTag(Padding.paddingHV(Surfaces.background(Sizes.fillMaxSize(screen), ColorTokens.surface,
                    Shapes.rectangle), 24.0f, 32.0f, 0), "catalogStatus");
            ComposeRenderer.contentRow(page, null, ComposableLambdas.rememberLambda(-349606178, (TriFunction) (scope, c, f) -> {
                Composer col = (Composer) c;
                Typography typography = (Typography) col.consume(ThemeLocals.localTypography);
                // Title resource: a Locked status shows last_check_failed, Pending shows
                // catalog_finding, and any other status shows syncing.
                int titleRes = failed ? R.string.last_check_failed : state.status instanceof Pending ? R.string.catalog_finding : R.string.syncing;
                TextKt.Text(StringResources.stringResource(titleRes, col), ObjectUtils.testTag(ModifierCompanion.INSTANCE, "catalogStatusTitle"),
                        ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.titleStyle, col, 0, 0, 0);
                if (failed) {
                    // The failed and in-progress layouts use different replace-group keys, and the
                    // optional bundled button has its own pair of keys, so swapping buttons and
                    // spinner keeps the slots aligned.
                    col.startReplaceGroup(-1113520394);
                    statusButton(R.string.retry, onRetry, ButtonVariant.Primary, "catalogRetry", col);
                    statusButton(R.string.catalog_clear_and_retry, onClearAndRetry, ButtonVariant.Tonal, "catalogClearRetry", col);
                    statusButton(R.string.catalog_restore_default, onRestoreDefault, ButtonVariant.Outline, "catalogRestoreDefault", col);
                    if (useBundled != null) {
                        col.startReplaceGroup(-1113512001);
                        statusButton(R.string.catalog_use_bundled, useBundled, ButtonVariant.Outline, "catalogUseBundled", col);
                    } else {
                        col.startReplaceGroup(-1113512002);
                    }
                    col.endReplaceGroup();
                    statusButton(R.string.close, onExit, ButtonVariant.Ghost, "catalogExit", col);
                } else {
                    col.startReplaceGroup(-1113520395);
                    Spinner.show(0, 0, col, Padding.paddingHV(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 2));
                }
                col.endReplaceGroup();
                AppComponentsKt.SectionHeader(StringResources.stringResource(R.string.network, col),
                        Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 24.0f, 0.0f, 0.0f, 13), null, null, null, null, null, col, 0, 252);
                // A rules value that is not a NetworkMode selects DirectOnly in the selector.
                NetworkMode mode = state.rules instanceof NetworkMode ? (NetworkMode) state.rules : NetworkMode.DirectOnly;
                // Every mode other than TorOnly is labelled with the direct string.
                TriFunction label = (value, c2, f2) -> StringResources.stringResource(value == NetworkMode.TorOnly ? R.string.network_tor : R.string.network_direct, (Composer) c2);
                AppComponentsKt.OptionSelector(CollectionUtils.listOf(new NetworkMode[]{NetworkMode.TorOnly, NetworkMode.DirectOnly}), mode,
                        onNetworkMode, label, null, null, new OptionTag(16), col, 0);
                return Unit.INSTANCE;
            }, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block passes the original modifier and onUseBundled, not the resolved
            // ones, with changed | 1 to force a rerun; the defaults mask resolves them again.
            scope.block = (c, f) -> {
                CatalogStatusScreen(state, onNetworkMode, onRetry, onClearAndRetry, onRestoreDefault, onExit, modifier, onUseBundled,
                        (Composer) c, ChangedFlags.U(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    private static void statusButton(int labelRes, Function0 onClick, ButtonVariant variant, String tag, Composer composer) {
        // A full-width button with 12dp top padding, its label read from labelRes and tagged with
        // tag for tests.
        AppComponentsKt.AppButton(StringResources.stringResource(labelRes, composer), onClick,
                ObjectUtils.testTag(Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), tag),
                variant, true, false, null, null, null, composer, 0, 0x1f0);
    }

    /** The signers' names of the install screen's catalog row (InstallScreenLambda): each profile's name, or its key cut short. */
    public static String signerProfiles(java.util.Map profiles) {
        // Names are joined with ", " in the map's iteration order; an empty map gives an empty
        // string.
        StringBuilder names = new StringBuilder();
        for (Object entry : profiles.entrySet()) {
            Map.Entry signer = (Map.Entry) entry;
            names.append(names.length() > 0 ? ", " : "").append(ComposeUtils2.displayNameOrTruncated((String) signer.getKey(), (Profile) signer.getValue()));
        }
        return names.toString();
    }

    /** Draws a text context menu's items (ComposableLambdaList's entries). */
    public static final ContextMenuItemRenderer entryRenderer = new ContextMenuItemRenderer();

    /** Whether positionInRoot (packed floats) lies in node's layout bounds in the root (a drag-and-drop target's contains). */
    public static boolean p(nn0 node, long positionInRoot) {
        if (!node.isAttached) {
            return false;
        }
        NodeCoordinator coordinates = NodeKit.requireLayoutNode(node).nodes.d;
        long origin = coordinates.positionInRoot();
        float x1 = Float.intBitsToFloat((int) (origin >> 32));
        // (int) origin keeps the low 32 bits, which hold the y float; the size packs width high
        // and height low as ints, and points on the edges count as inside.
        float y1 = Float.intBitsToFloat((int) origin);
        float x = Float.intBitsToFloat((int) (positionInRoot >> 32));
        float y = Float.intBitsToFloat((int) positionInRoot);
        return x >= x1 && x <= x1 + (int) (coordinates.size >> 32) && y >= y1 && y <= y1 + (int) coordinates.size;
    }

    /** The text toolbar handler of a selection host (ComposeUtils2's, which nothing calls): requester asks for the toolbar, shown by onShow, hidden by onHide, over the bounds computeBounds gives. */
    public static Modifier g0(Modifier modifier, ToolbarRequester requester, Function2 onShow, Function2 onHide, Object computeBounds) {
        throw new IllegalStateException("ComposeUtils.g0 (text toolbar handler) is not reached: nothing calls ComposeUtils2.AsyncImageContent or AsyncContentHost");
    }
}
