/*
 * Packs eleven unrelated callbacks into one Function1. The branch number picks a case in invoke,
 * and the four untyped captured objects are cast to whatever that case needs, so constructor
 * arguments that do not match the branch end in a ClassCastException. The cases clamp an
 * animation, start a text input session, step a repeating transition, seed and query catalog and
 * stack tables in SQLite, sum layout item sizes, choose a navigation route, drive a scroll
 * animation and navigate to a destination. The two typed constructors fix branches 10 and 6, while
 * the general one accepts any branch. Results leave through the return value or through captured
 * holders such as ObjectRef, IntRef and flag objects.
 */
package unnamed;

import android.os.Bundle;

import dev.welsalio.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MultiTaskLambda implements Function1 {
    /**
     * Values 0 to 9 select their own case, and any other value, including the 10 set by the
     * navigation constructor, runs the default case.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTaskLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The flag object goes into fourth while navigator, destination and bundle fill first to
     * third, matching the casts in the default case.
     */
    public MultiTaskLambda(ZipFlags zipFlags, NavigationController navigator, NavDestination destination, Bundle bundle) {
        this.branch = 10;
        this.fourth = zipFlags;
        this.first = navigator;
        this.second = destination;
        this.third = bundle;
    }

    // Runs the callback selected by branch
    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        EmptyList empty = EmptyList.INSTANCE;
        // route stays null unless case 8 finds a destination route; index starts at 0 and serves
        // as the loop counter in cases 2, 5 and 6.
        String route = null;
        int index = 0;
        Unit unit = Unit.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (branch) {
            case 0: {
                FlowRepository animatedValue = (FlowRepository) first;
                AnimationState endState = (AnimationState) second;
                Function1 block = (Function1) third;
                ZipFlags clamped = (ZipFlags) fourth;
                AnimationFrame frame = (AnimationFrame) obj;
                AnimationUtils.updateState(frame, animatedValue.state);
                MutableState value = frame.value;
                // If clamping changes the frame value, the clamped value is written into both
                // states, the frame is cancelled and the flag is set. An equal value leaves the
                // states, the frame and the flag untouched, and a non-null block is reached in
                // both cases.
                Object clampedValue = FlowRepository.clamp(animatedValue, value.getValue());
                if (!SignatureUtils.equalsNullSafe(clampedValue, value.getValue())) {
                    animatedValue.state.value.setValue(clampedValue);
                    endState.value.setValue(clampedValue);
                    if (block != null) {
                        block.l(animatedValue);
                    }
                    frame.cancel();
                    clamped.value = true;
                } else if (block != null) {
                    block.l(animatedValue);
                }
                return unit;
            }
            case 1: {
                LegacyTextFieldState controller = (LegacyTextFieldState) first;
                TextInputManager inputManager = (TextInputManager) second;
                TextFieldValue textValue = (TextFieldValue) third;
                ImeConfig options = (ImeConfig) fourth;
                EffectScope scope = (EffectScope) obj;
                // Input starts only while the field has focus, and either way a DisposeAction(1)
                // is returned.
                if (controller.hasFocus()) {
                    EditApplier tracker = controller.tracker;
                    Function1 onValueChange = controller.onValueChange;
                    Function1 onImeAction = controller.onImeAction;
                    // The ref is handed to the callbacks while still empty and is filled once the
                    // session exists, so the callbacks can reach a session created after them.
                    ObjectRef sessionHolder = new ObjectRef();
                    CallbackLambda callbacks = new CallbackLambda(tracker, onValueChange, sessionHolder, 26);
                    InputService service = inputManager.service;
                    service.startInput(textValue, options, callbacks, onImeAction);
                    InputSession session = new InputSession(inputManager, service);
                    // The new session is recorded on the input manager, in the ref and on the
                    // field state.
                    inputManager.currentSession.set(session);
                    sessionHolder.value = session;
                    controller.e = session;
                }
                return new DisposeAction(1);
            }
            case 2: {
                State frameTimeState = (MutableState) first;
                RepeatingTransition transition = (RepeatingTransition) second;
                FloatHolder scaleHolder = (FloatHolder) third;
                CoroutineScopeProvider scope = (CoroutineScopeProvider) fourth;
                long frameTime = (Long) obj;
                State current = (State) frameTimeState.getValue();
                // Play time comes from the inner State held by frameTimeState when there is one,
                // and otherwise from the frame time passed in.
                long playTime = current != null ? ((Number) current.getValue()).longValue() : frameTime;
                long startTime = transition.startTime;
                ItemVector animations = transition.animations;
                // Restarts all animations on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scaleHolder.value != AnimationUtils.durationScale(scope.getContext())) {
                    transition.startTime = frameTime;
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int k = 0; k < size; k++) {
                        ((TransitionEntry) content[k]).restart = true;
                    }
                    scaleHolder.value = AnimationUtils.durationScale(scope.getContext());
                }
                float scale = scaleHolder.value;
                // A zero scale jumps every entry to its animation's target and marks it for
                // restart, and running is not updated on this path.
                if (scale == 0.0F) {
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (; index < size; index++) {
                        TransitionEntry entry = (TransitionEntry) content[index];
                        Object target = entry.animation.target;
                        entry.value.setValue(target);
                        entry.restart = true;
                    }
                } else {
                    // Elapsed time is stretched by the scale, so 300 ms since the start at scale
                    // 0.5 gives 600.
                    long scaledTime = (long) ((playTime - transition.startTime) / scale);
                    Object[] content = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int k = 0; k < size; k++) {
                        TransitionEntry entry = (TransitionEntry) content[k];
                        if (!entry.finished) {
                            entry.parent.pending.setValue(Boolean.FALSE);
                            // A restarted entry takes the current scaled time as its offset, so
                            // its elapsed time starts again at 0.
                            if (entry.restart) {
                                entry.restart = false;
                                entry.startOffset = scaledTime;
                            }
                            long elapsed = scaledTime - entry.startOffset;
                            Object frameValue = entry.animation.valueAt(elapsed);
                            entry.value.setValue(frameValue);
                            entry.finished = entry.animation.isFinishedAt(elapsed);
                        }
                        // Entries that finished in earlier frames still count here, so running
                        // stays true while any entry is unfinished.
                        if (!entry.finished) {
                            allFinished = false;
                        }
                    }
                    transition.running.setValue(!allFinished);
                }
                return unit;
            }
            case 3: {
                CatalogStore database = (CatalogStore) first;
                String pubkey = (String) second;
                String endpoint = (String) third;
                ObjectRef resultHolder = (ObjectRef) fourth;
                Database transaction = (Database) obj;
                transaction.getClass();
                SqlConnection connection = transaction.connection;
                // Seeding happens only when the query yields null and no catalog rows exist. One
                // catalog is then upserted for pubkey with the endpoint and an empty hint list,
                // made the sole ordered entry and read back into resultHolder. Otherwise
                // resultHolder is left untouched.
                if ((Long) database.query(new QueryDispatcher(24)) == null && NavigationKt.getCatalogs(connection).isEmpty()) {
                    NavigationKt.updateCatalogOrder(transaction, ListUtils.of(NavigationKt.upsertCatalog(transaction, pubkey, ListUtils.of(new CatalogNameKey(endpoint)), empty, false)));
                    resultHolder.value = NavigationKt.findCatalog(connection, pubkey);
                }
                return unit;
            }
            case 4: {
                String identifier = (String) first;
                Number limit = (Integer) second;
                String pubkey = (String) third;
                Contract decoder = (Contract) fourth;
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // With no identifier and no limit the query is the base SELECT with WHERE pubkey =
                // ? ORDER BY updated_at DESC. An identifier adds a second placeholder, and a limit
                // is appended after the ordering.
                SqliteStatement statement = connection.prepare("SELECT pubkey, identifier, event_id, name, description, public_apps, updated_at, metadata FROM stacks WHERE pubkey = ?"
                        + (identifier == null ? "" : " AND identifier = ?") + " ORDER BY updated_at DESC"
                        + (limit != null ? StringUtils.withPrefix(limit.intValue(), " LIMIT ") : ""));
                ListBuilder rows;
                try {
                    // pubkey arrives as a hex string and is bound as a decoded blob at placeholder
                    // 1, and the identifier fills placeholder 2 when present.
                    statement.bindBlob(Hex.decode(pubkey), 1);
                    if (identifier != null) {
                        statement.bindText(2, identifier);
                    }
                    rows = RowMapper.readAll(statement, new RowLambda(15, decoder));
                } catch (Throwable e) {
                    // On failure the statement is closed with the exception before it propagates,
                    // and after a successful read it is closed with null, so both paths close it.
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(statement, e);
                    }
                }
                Closeables.closeFinally(statement, null);
                return rows;
            }
            case 5: {
                String pubkey = (String) first;
                List endpoints = (List) second;
                List hints = (List) third;
                ObjectRef resultHolder = (ObjectRef) fourth;
                Database transaction = (Database) obj;
                transaction.getClass();
                // Upserts the catalog for pubkey inside the transaction and keeps its id for the
                // order check below.
                long catalogId = NavigationKt.upsertCatalog(transaction, pubkey, endpoints, hints, false);
                SqlConnection connection = transaction.connection;
                ListBuilder catalogs = NavigationKt.getCatalogs(connection);
                ArrayList withManifest = new ArrayList<>();
                // Only catalogs that have a manifest pubkey are kept.
                ListIterator iterator = catalogs.listIterator(0);
                while (true) {
                    ListBuilderIterator cursor = (ListBuilderIterator) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    Object item = cursor.next();
                    if (((CatalogInfo) item).manifestPubkey != null) {
                        withManifest.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(ListUtils.sizeOr(withManifest, 10));
                int size = withManifest.size();
                while (index < size) {
                    Object item = withManifest.get(index);
                    index++;
                    ids.add(Long.valueOf(((CatalogInfo) item).id));
                }
                // The new id is appended after the existing ones only when it is missing, so ids
                // [3, 5] and catalogId 7 give the order [3, 5, 7].
                if (!ids.contains(catalogId)) {
                    NavigationKt.updateCatalogOrder(transaction, ListUtils.plus(ids, catalogId));
                }
                SqliteStatement statement = connection.prepare("SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs WHERE manifest_pubkey = ?");
                CatalogInfo catalog;
                try {
                    statement.bindBlob(Hex.decode(pubkey), 1);
                    // Only the first matching row is read, and with no match null is stored in
                    // resultHolder.
                    catalog = statement.step() ? CatalogRows.fromRow(statement) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(statement, e);
                    }
                }
                Closeables.closeFinally(statement, null);
                resultHolder.value = catalog;
                return unit;
            }
            case 6: {
                List results = (List) first;
                IntRef counter = (IntRef) second;
                List items = (List) third;
                ListLayout layout = (ListLayout) fourth;
                LayoutItem item = (LayoutItem) obj;
                SizeList sizes = item.sizes;
                // Null sizes count as zero entries, which gives a total of 0.
                int count = sizes != null ? sizes.count() : 0;
                int total = 0;
                // Sums the extent of every size along the layout's axis
                for (; index < count; index++) {
                    Orientation axis = layout.orientation;
                    SizeList currentSizes = item.sizes;
                    long packed = 0L;
                    long extent;
                    // Vertical layouts add the low 32 bits of each packed size and horizontal ones
                    // the high 32 bits: a size packed as 100 high and 40 low adds 40 or 100.
                    if (axis == Orientation.Vertical) {
                        if (currentSizes != null) {
                            packed = currentSizes.sizeAt(index);
                        }
                        extent = packed & 0xffffffffL;
                    } else {
                        if (currentSizes != null) {
                            packed = currentSizes.sizeAt(index);
                        }
                        extent = packed >> 32;
                    }
                    total += (int) extent;
                }
                // A null results list skips collecting, but the counter below still advances.
                if (results != null) {
                    results.add(Integer.valueOf(total));
                }
                // The counter advances once per call until it equals the item count.
                if (counter.element != items.size()) {
                    counter.element++;
                }
                return unit;
            }
            case 7: {
                sq1 holder = (sq1) first;
                ConfigSource source = (ConfigSource) second;
                SubcomposeStateHolder target = (SubcomposeStateHolder) third;
                Listener bounds = (Listener) fourth;
                EffectScope scope = (EffectScope) obj;
                holder.c = new ql0(source, target, bounds);
                return new CleanupTask(9, holder);
            }
            case 8: {
                String startRoute = (String) first;
                MainActivity activity = (MainActivity) second;
                NavigationController controller = (NavigationController) third;
                State backStack = (MutableState) fourth;
                String selected = (String) obj;
                int stability = MainActivity.STABILITY;
                // getClass throws on a null route before any comparison is made.
                selected.getClass();
                // Selecting the start route again while it is already the route of the top back
                // stack entry only notifies routeHandler and does not navigate.
                if (selected.equals(startRoute)) {
                    BackStackEntry entry = (BackStackEntry) ListUtils.lastOrNull((List) backStack.getValue());
                    if (entry != null) {
                        NavDestination destination = entry.destination;
                        if (destination != null) {
                            // An empty back stack or an entry without a destination leaves route
                            // null, which never equals the non-null selection.
                            route = (String) destination.spec.route;
                        }
                    }
                    if (SignatureUtils.equalsNullSafe(route, selected)) {
                        activity.routeHandler.onReselected(selected);
                        return unit;
                    }
                }
                // The start route is reached by popping the stack back to it, and any other route
                // is navigated to with options built by NavOptionsLambda.
                if (selected.equals(startRoute)) {
                    NavigationController.popTo(controller, selected, false);
                } else {
                    controller.navigate(new NavOptionsLambda(controller, 1), selected);
                }
                return unit;
            }
            case 9: {
                FloatHolder consumed = (FloatHolder) first;
                Scroller scroller = (Scroller) second;
                ScrollContext context = (ScrollContext) third;
                ScrollLambda shouldStop = (ScrollLambda) fourth;
                AnimationFrame frame = (AnimationFrame) obj;
                // delta is the part of the animated value not yet scrolled, so a value of 120 with
                // 100 consumed gives 20.
                float delta = ((Number) frame.value.getValue()).floatValue() - consumed.value;
                if (!FloatUtils.isZero(delta)) {
                    // Stops when the scroller could not take the whole delta
                    if (!FloatUtils.isZero(delta - scroller.scrollBy(context, delta))) {
                        frame.cancel();
                        return unit;
                    }
                    // consumed grows only when the scroller took the whole delta.
                    consumed.value += delta;
                }
                // The running total goes to shouldStop on every frame, including zero-delta ones,
                // and a true result cancels the frame.
                if ((Boolean) shouldStop.l(consumed.value)) {
                    frame.cancel();
                }
                return unit;
            }
            default: {
                ZipFlags navigated = (ZipFlags) fourth;
                NavigationController navigator = (NavigationController) first;
                NavDestination destination = (NavDestination) second;
                Bundle bundle = (Bundle) third;
                BackStackEntry entry = (BackStackEntry) obj;
                entry.getClass();
                // The flag is set before navigate is called, so it is already true if navigate
                // throws.
                navigated.value = true;
                navigator.navigate(destination, bundle, entry, empty);
                return unit;
            }
        }
    }

    /**
     * Fixes branch 6 for the size-summing case, with each total collected into list.
     */
    public MultiTaskLambda(ArrayList list, IntRef counter, List items, int i, ListLayout layout) {
        this.branch = 6;
        this.first = list;
        this.second = counter;
        this.third = items;
        this.fourth = layout;
    }
}
