package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The restart scope of one restart group: the states its last run read, and the block that
 * reruns the group when one of them changes. Callers set the block under four field names.
 */
public final class ScopeUpdateScope {
    public Function2 d, block, updateBlock, updater;
    /** The composition, under its two names; null once the scope is released. */
    public CompositionImpl composition, a;
    Composer.Group group;
    final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    boolean invalid, requiresRecompose;

    public ScopeUpdateScope(CompositionImpl composition) {
        this.composition = composition;
        this.a = composition;
    }

    public void updateScope(Function2 restart) {
        block = restart;
        d = null;
        updateBlock = null;
        updater = null;
    }

    final Function2 restartBlock() {
        return d != null ? d : block != null ? block : updateBlock != null ? updateBlock : updater;
    }

    /** Asks for the group to be recomposed. */
    public void invalidate() {
        if (composition != null) {
            composition.invalidate(this, null);
        }
    }

    /** Called when the group starts: an invalid scope must run its body this time. */
    final void start() {
        requiresRecompose = invalid;
        invalid = false;
        if (composition != null) {
            composition.invalid.remove(this);
            lastReads = new ArrayList<>(reads);
            composition.clearReads(this);
        }
    }

    /** The reads of the last run, kept while its body is skipped (skipToGroupEnd): they still stand. */
    private List<Object> lastReads = Collections.emptyList();

    final void keepReads() {
        if (composition != null) {
            for (Object state : lastReads) {
                composition.observe(state, this);
            }
        }
    }

    final void rerun(Composer composer) {
        restartBlock().invoke(composer, 1);
    }

    final void release() {
        if (composition != null) {
            composition.clearReads(this);
            composition.invalid.remove(this);
        }
        composition = null;
        a = null;
        group = null;
    }

    /** The token of the run that last read (currentToken), the instances read with their tokens, the derived states read. */
    public int generation;
    public ObjectIntTable key;
    public MultiValueMap parent;
}
