package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Runs composable functions against the group tree of one composition. Each group keeps its
 * remembered slots, its child groups and the node it emitted, so a later pass finds what an
 * earlier pass built: groups are matched by key at the cursor (a key found further on is moved
 * up, one not found is inserted), and groups left unmatched when their parent ends are removed,
 * with their nodes and remembered values. Node changes go to the applier as they happen;
 * remember, forget and side-effect callbacks run when the pass ends.
 */
public class Composer {
    static final int ROOT_KEY = 100, NODE_KEY = 125, PROVIDER_KEY = 201, DEFAULTS_KEY = -127;

    /** One group: key, remembered slots, children and, for a node group, the node. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        boolean isNode;
        /** Nodes this group puts into its parent node: 1 for a node group. */
        int nodeCount;
        ScopeUpdateScope scope;
        /** Locals in effect inside the group; kept for restart and provider groups. */
        CompositionLocalMap locals;
        /** Compound key hash before the group started. */
        long hashBefore;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** The cursor inside one open group. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        int child, slot, nodeIndexBefore;
        boolean skipped, insertedNode, providersInvalidBefore;
        /** Whether the last rememberedValue read a slot, which updateRememberedValue then replaces. */
        boolean read;
        CompositionLocalMap localsBefore;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    public final CompositionImpl composition;
    final NodeApplier applier;
    final Group root = new Group(ROOT_KEY, null);
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<ScopeUpdateScope> scopeStack = new ArrayList<>();
    /** Index in the current parent node where the next node goes. */
    int nodeIndex;
    CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    boolean providersInvalid, composing;
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();
    /** When each remembered observer was remembered: they are forgotten in reverse order. */
    final java.util.IdentityHashMap<Object, Long> rememberOrder = new java.util.IdentityHashMap<>();
    long rememberCount;

    /** True while the group being composed is new: its slots and nodes are being created. */
    public boolean inserting;
    /** Hash of the keys of the open groups; its other names below always hold the same value. */
    public long compoundKeyHash;
    public long compositeKeyHash, currentCompositionKey, compoundHashKey, contextId, T;
    /** Derived states being computed; reads inside them are not recorded for the scope. */
    public int nestingCount;
    /** Other name of inserting. */
    public boolean S;

    public Composer(CompositionImpl composition, NodeApplier applier) {
        this.composition = composition;
        this.h = composition;
        this.applier = applier;
    }

    // ---- groups

    final Frame top() {
        return frames.get(frames.size() - 1);
    }

    final void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    final void setHash(long value) {
        compoundKeyHash = value;
        compositeKeyHash = value;
        currentCompositionKey = value;
        compoundHashKey = value;
        contextId = value;
        T = value;
    }

    final Group start(int key, Object dataKey) {
        Frame frame = top();
        Group parent = frame.group;
        Group group = null;
        boolean insert = frame.inserting;
        if (!insert) {
            int at = -1;
            for (int i = frame.child; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    at = i;
                    break;
                }
            }
            if (at < 0) {
                insert = true;
            } else {
                group = parent.children.get(at);
                if (at > frame.child) {
                    // The group moves up to the cursor, and its nodes with it.
                    int from = nodeIndex;
                    for (int i = frame.child; i < at; i++) {
                        from += parent.children.get(i).nodeCount;
                    }
                    parent.children.remove(at);
                    parent.children.add(frame.child, group);
                    // Groups with no nodes between them leave the nodes where they are.
                    if (group.nodeCount > 0 && from != nodeIndex) {
                        applier.move(from, nodeIndex, group.nodeCount);
                    }
                }
            }
        }
        if (insert) {
            group = new Group(key, dataKey);
            group.parent = parent;
            parent.children.add(frame.child, group);
        }
        frame.child++;
        group.hashBefore = compoundKeyHash;
        Object hashKey = dataKey == null ? (Object) key : dataKey;
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ hashKey.hashCode());
        frames.add(new Frame(group, insert));
        setInserting(insert);
        return group;
    }

    final void end() {
        Frame frame = top();
        Group group = frame.group;
        if (!frame.skipped) {
            while (group.children.size() > frame.child) {
                removeGroup(group.children.remove(frame.child));
            }
            while (group.slots.size() > frame.slot) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (group.isNode) {
            applier.up();
            nodeIndex = frame.nodeIndexBefore;
            if (frame.insertedNode) {
                applier.insertBottomUp(nodeIndex, group.node);
            }
            nodeIndex++;
        }
        countNodes(group);
        frames.remove(frames.size() - 1);
        setHash(group.hashBefore);
        setInserting(!frames.isEmpty() && top().inserting);
    }

    static void countNodes(Group group) {
        if (group.isNode) {
            group.nodeCount = 1;
            return;
        }
        int count = 0;
        for (Group child : group.children) {
            count += child.nodeCount;
        }
        group.nodeCount = count;
    }

    /** Removes a group's nodes at the cursor and forgets everything it remembered. */
    final void removeGroup(Group group) {
        if (group.nodeCount > 0) {
            applier.remove(nodeIndex, group.nodeCount);
        }
        release(group);
    }

    final void release(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            release(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
        group.parent = null;
    }

    final void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        } else if (value instanceof ScopeUpdateScope) {
            ((ScopeUpdateScope) value).release();
        }
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    public void startGroup(int key) {
        start(key, null);
    }

    public void startGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startKeyed(int key, Object dataKey) {
        start(key, dataKey);
    }

    /** Ends a group; isNode ends a node group opened with startNode. */
    public void end(boolean isNode) {
        end();
    }

    public void endGroup(boolean isNode) {
        end();
    }

    public void endGroup() {
        end();
    }

    public void endReplaceGroup() {
        end();
    }

    public void endReplaceableGroup(boolean isNode) {
        end();
    }

    public void endReplaceableGroup() {
        end();
    }

    public void endMovableGroup() {
        end();
    }

    public void endNode() {
        end();
    }

    public void endNode(boolean isNode) {
        end();
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        Frame frame = top();
        Group group = frame.group;
        for (int i = frame.child; i < group.children.size(); i++) {
            nodeIndex += group.children.get(i).nodeCount;
        }
        frame.child = group.children.size();
        frame.slot = group.slots.size();
        frame.skipped = true;
        if (group.scope != null && group.scope == getRecomposeScope()) {
            group.scope.keepReads();
        }
    }

    // ---- restart groups

    public Composer startRestartGroup(int key) {
        Group group = start(key, null);
        ScopeUpdateScope scope = group.scope;
        if (scope == null) {
            scope = new ScopeUpdateScope(composition);
            group.scope = scope;
        }
        scope.group = group;
        scope.start();
        group.locals = locals;
        scopeStack.add(scope);
        return this;
    }

    /** Ends a restart group and returns its scope, whose block reruns it when invalidated. */
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = scopeStack.remove(scopeStack.size() - 1);
        scope.requiresRecompose = false;
        end();
        return scope;
    }

    public ScopeUpdateScope getRecomposeScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    /** True when the current restart group may skip calls whose parameters did not change. */
    public boolean getSkipping() {
        ScopeUpdateScope scope = getRecomposeScope();
        return !inserting && !providersInvalid && scope != null && !scope.requiresRecompose;
    }

    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public boolean shouldExecute(boolean parametersChanged, int forced) {
        return parametersChanged || !getSkipping();
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        end();
    }

    /** True when the defaults group must be rerun: when inserting or when locals changed. */
    public boolean getDefaultsInvalid() {
        return inserting || providersInvalid;
    }

    // ---- slots

    /** The next slot of the current group, or ComposerEmpty.EMPTY when it has none yet. */
    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        frame.read = !frame.inserting && frame.slot < slots.size();
        if (!frame.read) {
            return ComposerEmpty.EMPTY;
        }
        return slots.get(frame.slot++);
    }

    /** Stores value in the slot that rememberedValue just read, or in a new slot. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        Object old = ComposerEmpty.EMPTY;
        // The slot just read is replaced, the last one too (appending after it kept the old value for the next pass).
        if (frame.inserting || !frame.read) {
            slots.add(frame.slot++, value);
        } else {
            old = slots.set(frame.slot - 1, value);
        }
        frame.read = false;
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
                rememberOrder.put(value, ++rememberCount);
            }
        }
    }

    /** A RememberObserver that changed() compares: its slot going does not forget it (the remembered slot does). */
    static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    final boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        if (old instanceof Compared) {
            old = ((Compared) old).value;
        }
        if (old != ComposerEmpty.EMPTY && (identity ? old == value : Objects.equals(old, value))) {
            return false;
        }
        updateRememberedValue(value instanceof RememberObserver ? new Compared(value) : value);
        return true;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean changed(float value) {
        return changedSlot(value, false);
    }

    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    // ---- nodes

    public void startNode() {
        start(NODE_KEY, null);
    }

    public void startReusableNode() {
        start(NODE_KEY, null);
    }

    /** Creates the node of the current node group and puts it at the cursor. */
    public void createNode(Function0 factory) {
        Frame frame = top();
        Group group = frame.group;
        Object node = factory.invoke();
        group.node = node;
        group.isNode = true;
        frame.insertedNode = true;
        frame.nodeIndexBefore = nodeIndex;
        applier.insertTopDown(nodeIndex, node);
        applier.down(node);
        nodeIndex = 0;
    }

    /** Enters the node that an earlier pass created for the current node group. */
    public void useNode() {
        Frame frame = top();
        frame.nodeIndexBefore = nodeIndex;
        applier.down(frame.group.node);
        nodeIndex = 0;
    }

    /** Runs block on the current node with value. */
    public void apply(Object value, Function2 block) {
        applier.apply(block, value);
    }

    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- composition locals

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** The value of local here: the nearest provided one, or its default. */
    public Object consume(ProvidableCompositionLocal local) {
        return locals.read(local);
    }

    /** Opens a group in which values are provided on top of the current locals. */
    public void startProviders(ProvidedValue[] values) {
        Group group = start(PROVIDER_KEY, null);
        Frame frame = top();
        Object previous = rememberedValue();
        CompositionLocalMap provided = CompositionLocalMap.merge(values, locals,
                previous instanceof CompositionLocalMap ? (CompositionLocalMap) previous : CompositionLocalMap.EMPTY);
        updateRememberedValue(provided);
        CompositionLocalMap next = locals.putAll(provided);
        frame.localsBefore = locals;
        frame.providersInvalidBefore = providersInvalid;
        if (!frame.inserting && !next.equals(group.locals)) {
            providersInvalid = true;
        }
        group.locals = next;
        locals = next;
    }

    public void endProviders() {
        Frame frame = top();
        locals = frame.localsBefore;
        providersInvalid = frame.providersInvalidBefore;
        end();
    }

    /** A context for compositions nested in this one (dialogs, subcompositions). */
    public w21 buildContext() {
        start(206, "compositionContext");
        Object holder = rememberedValue();
        if (!(holder instanceof NestedContext)) {
            holder = new NestedContext(composition.parent);
            updateRememberedValue(holder);
        }
        ((NestedContext) holder).locals = locals;
        end();
        return (w21) holder;
    }

    /** Context of a nested composition: the parent's recomposer with the locals at its call. */
    static final class NestedContext extends w21 {
        final w21 parent;
        CompositionLocalMap locals = CompositionLocalMap.EMPTY;

        NestedContext(w21 parent) {
            this.parent = parent;
        }

        @Override
        public void composeInitial(CompositionImpl composition, Function2 content) {
            parent.composeInitial(composition, content);
        }

        @Override
        public void invalidate(CompositionImpl composition) {
            parent.invalidate(composition);
        }

        @Override
        public CompositionLocalMap getCompositionLocals() {
            return locals;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getEffectCoroutineContext() {
            return parent.getEffectCoroutineContext();
        }
    }

    // ---- passes

    /** Composes content under the root group, reusing what the last pass built. */
    final void composeRoot(Function2 content) {
        nodeIndex = 0;
        locals = composition.parent == null ? CompositionLocalMap.EMPTY : composition.parent.getCompositionLocals();
        providersInvalid = false;
        setHash(0);
        Frame frame = new Frame(root, root.children.isEmpty());
        frames.add(frame);
        setInserting(frame.inserting);
        composing = true;
        Composer previous = CURRENT.get();
        CURRENT.set(this);
        try {
            startReplaceGroup(ROOT_KEY);
            if (content != null) {
                content.invoke(this, 1);
            }
            end();
            while (root.children.size() > frame.child) {
                removeGroup(root.children.remove(frame.child));
            }
            countNodes(root);
        } finally {
            frames.clear();
            scopeStack.clear();
            composing = false;
            CURRENT.set(previous);
        }
    }

    /** Reruns the block of one invalidated scope in place. */
    final void recomposeScope(ScopeUpdateScope scope) {
        Group group = scope.group;
        ArrayList<Group> path = new ArrayList<>();
        for (Group g = group.parent; g != null; g = g.parent) {
            path.add(0, g);
        }
        // Down through the nodes that enclose the group, counting the nodes before it.
        int downs = 0;
        int offset = 0;
        Group below = group;
        for (int i = path.size() - 1; i >= 0; i--) {
            Group g = path.get(i);
            for (Group sibling : g.children) {
                if (sibling == below) {
                    break;
                }
                offset += sibling.nodeCount;
            }
            if (g.isNode) {
                break;
            }
            below = g;
        }
        for (Group g : path) {
            if (g.isNode) {
                applier.down(g.node);
                downs++;
            }
        }
        Group parent = group.parent;
        Frame frame = new Frame(parent, false);
        frame.child = parent.children.indexOf(group);
        frames.add(frame);
        setInserting(false);
        nodeIndex = offset;
        locals = group.locals == null ? CompositionLocalMap.EMPTY : group.locals;
        providersInvalid = false;
        setHash(group.hashBefore);
        composing = true;
        Composer previous = CURRENT.get();
        CURRENT.set(this);
        try {
            scope.rerun(this);
        } finally {
            frames.clear();
            scopeStack.clear();
            composing = false;
            CURRENT.set(previous);
            for (int i = 0; i < downs; i++) {
                applier.up();
            }
        }
        for (Group g = parent; g != null && !g.isNode; g = g.parent) {
            countNodes(g);
        }
    }

    /** Runs the forget, remember and side-effect callbacks gathered by the last pass. */
    final void dispatchEffects() {
        ArrayList<RememberObserver> forgot = new ArrayList<>(forgetting);
        forgot.sort((a, b) -> Long.compare(rememberOrder.getOrDefault(b, 0L), rememberOrder.getOrDefault(a, 0L)));
        for (RememberObserver observer : forgot) {
            rememberOrder.remove(observer);
        }
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (RememberObserver observer : forgot) {
            observer.onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets everything the composition holds, as when it is disposed. */
    final void disposeAll() {
        if (root.nodeCount > 0) {
            applier.clear();
        }
        release(root);
        root.children.clear();
        root.slots.clear();
        dispatchEffects();
    }

    // ---- other names used by callers

    public Composer c0(int key) {
        return startRestartGroup(key);
    }

    public ScopeUpdateScope t() {
        return endRestartGroup();
    }

    public void b0(int key) {
        startReplaceGroup(key);
    }

    public void Y(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void Z(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public Object P() {
        return rememberedValue();
    }

    public Object H() {
        return rememberedValue();
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public void m0(Object value) {
        updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean hasChanged(Object value) {
        return changedInstance(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean S(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldSkip(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldRun(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldRender(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void V() {
        skipToGroupEnd();
    }

    public void skipRest() {
        skipToGroupEnd();
    }

    public void X() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public boolean isInserting() {
        return inserting;
    }

    public Object readSlot() {
        return rememberedValue();
    }

    public void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void e0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void o0() {
        useNode();
    }

    public void b(Function2 block, Object value) {
        apply(value, block);
    }

    public CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return locals;
    }

    public CompositionLocalMap currentLocalMap() {
        return locals;
    }

    public CompositionLocalMap localMap() {
        return locals;
    }

    public CompositionLocalMap getLocalsMap() {
        return locals;
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return locals;
    }

    public CompositionLocalMap currentContext() {
        return locals;
    }

    public CompositionLocalMap getContext() {
        return locals;
    }

    public CompositionLocalMap compositionContext() {
        return locals;
    }

    public CompositionLocalMap getCompositionContext() {
        return locals;
    }

    public Object j(ProvidableCompositionLocal local) {
        return consume(local);
    }

    public Object readLocal(ProvidableCompositionLocal local) {
        return consume(local);
    }

    public Object parent(ProvidableCompositionLocal local) {
        return consume(local);
    }

    /** Kotlin callers' forms of skipping and the effects' coroutine context. */
    public boolean skipping() {
        return getSkipping();
    }

    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return EffectHelpers.effectContext(this);
    }
    public boolean isSkipping() {
        return getSkipping();
    }

    // ---- slot-table view (TaskAction kind 14, MultiTask kind 10)

    /**
     * The composition's slot table. This composer keeps its groups as a tree (Group), so the table
     * stays empty and a lookup in it finds nothing.
     */
    public final a93 c = new a93(new int[0], 0, new Object[0], 0);
    /** Whether source information is collected; nothing turns it on here. */
    public boolean C;
    /** The reader of the table being read, and what a body reading another table saves (MultiTask kind 10). */
    public z83 G;
    public final ca0 M = new ca0();
    public int[] o;
    public v42 v;

    /**
     * The part of a group path that lies in the parent composition. Where a nested composition was
     * built in its parent (buildContext) is not recorded, so it is empty.
     */
    public java.util.List I() {
        return EmptyList.h;
    }
    /** Other name of composition. */
    public final CompositionImpl h;
    /** Whether recompose scopes are forced in a nested composition (forceRecomposeScopes); nothing sets it here. */
    public boolean q;

    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** The composer composing on this thread: the one that Kotlin composables, which take none, use. */
    public static Composer current() {
        Composer composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("A composable was called outside composition");
        }
        return composer;
    }

    /** The value that ComposerValueLambda reads for a movable-content step; nothing builds that lambda yet. */
    public Object m() {
        throw new IllegalStateException("Composer.m is reached by no file: nothing builds ComposerValueLambda");
    }
    /** The writer of the table being inserted into; this composer keeps a tree, so it is null. */
    public Object I;
}
