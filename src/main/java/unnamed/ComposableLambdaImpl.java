package unnamed;

import java.util.ArrayList;

/**
 * A composable lambda: runs its block in a restart group of its own key. A tracked lambda
 * remembers the scopes that ran it, and update() with another block invalidates them, so content
 * passed down as a lambda recomposes when the lambda is rebuilt with new captures.
 */
public final class ComposableLambdaImpl implements Function2, TriFunction, QuadInvoker {
    public final int key;
    final boolean tracked;
    Object block;
    final ArrayList<ScopeUpdateScope> scopes = new ArrayList<>();

    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /** Takes a new block; the scopes that ran the old one recompose. */
    public void update(Object block) {
        if (this.block == block) {
            return;
        }
        boolean hadBlock = this.block != null;
        this.block = block;
        if (hadBlock) {
            for (ScopeUpdateScope scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
            scopes.clear();
        }
    }

    final Composer start(Object composer) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        if (tracked) {
            ScopeUpdateScope scope = c.getRecomposeScope();
            scopes.removeIf(s -> s.composition == null);
            if (scope != null && !scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
        return c;
    }

    /** Change bits of parameter slot: 2 for same, 4 for different, three bits a slot. */
    static int bits(boolean different, int slot) {
        return (different ? 2 : 1) << (slot % 10 * 3 + 1);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = start(composer);
        int dirty = (Integer) changed | bits(c.changed(this), 0);
        Object result = ((Function2) block).invoke(c, dirty);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nc, ignored) -> invoke(nc, (Integer) changed | 1));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = start(composer);
        int dirty = (Integer) changed | bits(c.changed(this), 1);
        Object result = ((TriFunction) block).invoke(p1, c, dirty);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nc, ignored) -> invoke(p1, nc, (Integer) changed | 1));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = start(composer);
        int dirty = (Integer) changed | bits(c.changed(this), 2);
        Object result = ((QuadInvoker) block).invoke(p1, p2, c, dirty);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nc, ignored) -> invoke(p1, p2, nc, (Integer) changed | 1));
        }
        return result;
    }

    /** The short name that some callers use for the four-argument invoke. */
    public Object j(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    /** The lambda remembered at this point of the composition, updated to block. */
    public static ComposableLambdaImpl rememberComposable(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ComposableLambdaImpl(block, true, key);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) remembered;
        lambda.update(block);
        return lambda;
    }

    /** Runs the one-parameter content with p1. */
    public Object invokeWith(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }

    /** Animatable(initialValue) of a float: the float converter and the default threshold 0.01. */
    public static FlowRepository animatableOf(float initialValue) {
        return new FlowRepository(initialValue, Converters.floatConverter, 0.01f);
    }

    /** The one-parameter content under the name callers use (invoke(p1, composer, changed)). */
    public Object render(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }

    /** Runs the four-parameter content in this lambda's restart group; the restart runs it again. */
    public Object render(Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
        Composer c = start(composer);
        int dirty = changed | bits(c.changed(this), 4);
        Object result = ((SixArgFunction) block).invoke(p1, p2, p3, p4, c, dirty);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nc, ignored) -> render(p1, p2, p3, p4, (Composer) nc, changed | 1));
        }
        return result;
    }
}
