package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A composition: the group tree its composer builds, the states each restart scope read, and
 * the scopes invalidated since the last pass. A change of a read state invalidates the scopes
 * that read it; recompose() reruns them, outermost first.
 */
public class CompositionImpl {
    public final w21 parent;
    public final NodeApplier applier;
    final Composer composer;
    final IdentityHashMap<Object, Set<ScopeUpdateScope>> observations = new IdentityHashMap<>();
    final LinkedHashSet<ScopeUpdateScope> invalid = new LinkedHashSet<>();
    Function2 content;
    boolean disposed;
    final Function1 readObserver = state -> {
        recordRead(state);
        return Unit.INSTANCE;
    };
    final Function1 writeObserver = state -> {
        invalidateObject(state);
        return Unit.INSTANCE;
    };

    public CompositionImpl(w21 parent, NodeApplier applier) {
        this.parent = parent;
        this.applier = applier;
        this.composer = new Composer(this, applier);
    }

    /** Sets the content and composes it. */
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        parent.composeInitial(this, content);
    }

    final void composeContent(Function2 content) {
        this.content = content;
        run(() -> composer.composeRoot(content));
    }

    final void run(Runnable pass) {
        applier.onBeginChanges();
        // Derived calculations during the pass count in the composer's nestingCount.
        CounterRef nesting = new CounterRef(0, composer);
        sy2.h().add(nesting);
        try {
            SnapshotKernel.observe(readObserver, writeObserver, () -> {
                pass.run();
                return Unit.INSTANCE;
            });
        } finally {
            sy2.h().k(nesting);
            applier.onEndChanges();
        }
        composer.dispatchEffects();
    }

    final void recordRead(Object state) {
        if (!composer.composing || composer.nestingCount > 0 || DerivedValue.isComputing()) {
            return;
        }
        ScopeUpdateScope scope = composer.getRecomposeScope();
        if (scope == null || scope.composition != this) {
            return;
        }
        observe(state, scope);
        if (state instanceof DerivedValue) {
            for (Object dependency : ((DerivedValue) state).dependencies()) {
                observe(dependency, scope);
            }
        }
    }

    final void observe(Object state, ScopeUpdateScope scope) {
        observations.computeIfAbsent(state, key -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
        scope.reads.add(state);
    }

    /** The read and write observers under the short names some callers use. */
    public void y(Object state) {
        recordRead(state);
    }

    public void z(Object state) {
        invalidateObject(state);
    }

    final void clearReads(ScopeUpdateScope scope) {
        for (Object state : scope.reads) {
            Set<ScopeUpdateScope> scopes = observations.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    observations.remove(state);
                }
            }
        }
        scope.reads.clear();
    }

    /** Marks scope for recomposition; instance is the changed value, if known. */
    public void invalidate(ScopeUpdateScope scope, Object instance) {
        if (disposed || scope.group == null) {
            return;
        }
        scope.invalid = true;
        if (invalid.add(scope)) {
            parent.invalidate(this);
        }
    }

    public void s(ScopeUpdateScope scope, Object instance) {
        invalidate(scope, instance);
    }

    final void invalidateObject(Object state) {
        Set<ScopeUpdateScope> scopes = observations.get(state);
        if (scopes != null) {
            for (ScopeUpdateScope scope : new ArrayList<>(scopes)) {
                invalidate(scope, state);
            }
        }
    }

    /** Invalidates the scopes that read any of the changed objects. */
    public void recordModificationsOf(Set changes) {
        for (Object state : changes) {
            invalidateObject(state);
        }
    }

    public boolean getHasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Reruns the invalidated scopes; returns false when there were none. */
    public boolean recompose() {
        if (disposed || invalid.isEmpty()) {
            return false;
        }
        run(() -> {
            while (!invalid.isEmpty()) {
                ScopeUpdateScope next = outermost();
                invalid.remove(next);
                if (next.group == null) {
                    continue;
                }
                if (next.restartBlock() == null) {
                    invalidateEnclosing(next.group.parent);
                    next.invalid = false;
                    continue;
                }
                composer.recomposeScope(next);
            }
        });
        return true;
    }

    final ScopeUpdateScope outermost() {
        ScopeUpdateScope best = null;
        int bestDepth = Integer.MAX_VALUE;
        for (ScopeUpdateScope scope : invalid) {
            int depth = 0;
            for (Composer.Group g = scope.group; g != null; g = g.parent) {
                depth++;
            }
            if (depth < bestDepth) {
                best = scope;
                bestDepth = depth;
            }
        }
        return best;
    }

    /** A scope that cannot rerun alone hands its invalidation to the nearest enclosing one. */
    final void invalidateEnclosing(Composer.Group group) {
        for (Composer.Group g = group; g != null; g = g.parent) {
            if (g.scope != null && g.scope.restartBlock() != null) {
                invalidate(g.scope, null);
                return;
            }
        }
        if (content != null) {
            composeContent(content);
        }
    }

    /** Removes every node and forgets every remembered value. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        composer.disposeAll();
        observations.clear();
        invalid.clear();
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Scopes per observed instance, and per derived state (observations, derivedStates). */
    public final MultiValueMap registry = new MultiValueMap();
    public final MultiValueMap ownerSet = new MultiValueMap();

    /** The composition's observer holder (observerHolder); nothing sets one here. */
    public Object A;
}
