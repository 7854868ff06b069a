/*
 * Exposes a lazy list scope as an ItemProvider. The item count comes from the scope's intervals,
 * and keys come from the slot cache with the scope as fallback. Each item is drawn inside its own
 * restartable composition group.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider {
    public final ListState scope;
    public final LazyScope items;
    public final ListItemScope locals;
    public final KeyIndexMap slotCache;

    public LazyItemProvider(ListState scope, LazyScope items, ListItemScope locals, KeyIndexMap slotCache) {
        this.scope = scope;
        this.items = items;
        this.locals = locals;
        this.slotCache = slotCache;
    }

    @Override
    public final int size() {
        return this.items.intervals().size;
    }

    @Override
    public final Object get(int i) {
        // The slot cache answers first; the items scope supplies the key only when the cache
        // returns null.
        Object h = this.slotCache.keyAt(i);
        if (h == null) {
            return this.items.keyAt(i);
        }
        return h;
    }

    @Override
    public final Object getKey(int i) {
        return this.items.contentTypeAt(i);
    }

    @Override
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(-462424778);
        // For the index, the item and this provider, the higher bit value marks changed and the
        // lower one marks unchanged; the caller's flags in i2 are merged in.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // Mask 147 keeps the bit values 1, 2, 16 and 128. The body is skipped only when the result
        // is 146, meaning all three arguments are unchanged and bit value 1 is clear.
        if (composer.shouldSkip(i3 & 1, (i3 & 147) != 146)) {
            CommonUtils.renderInLocals(obj, i, this.scope.pinnedItems, ComposableLambdas.composableLambda(-824725566, new ItemContentLambda(i, 2, this), composer), composer, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        // When endRestartGroup returns a scope, a block built from this provider, the index, the
        // item and the caller flags is attached to it.
        if (t != null) {
            t.block = new RecomposeLambda(this, i, obj, i2, 12);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        return this.slotCache.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        // Only the items scope counts here, which matches hashCode.
        return CommonUtils.areEqual(this.items, ((LazyItemProvider) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    /** As an ItemProvider's paged source: a lazy list holds all its items, so no page is pending. */
    @Override
    public final java.util.List getItem(Integer key) {
        return java.util.Collections.emptyList();
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
