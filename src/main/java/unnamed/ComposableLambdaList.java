/*
 * Keeps an ordered StateList of composable entries. addEntry wraps a ProfileContentLambda and
 * appends it. renderEntries invokes every stored entry in order with one shared render state. It
 * then stores a ComposeContentLambda2 on the scope that composer.t() returns.
 */
package unnamed;

public final class ComposableLambdaList {
    public final StateList entries = new StateList();

    public static void addEntry(ComposableLambdaList list, Function2 item, ComposableLambdaImpl content, Function0 callback, int mask) {
        // Bit 8 of mask drops content to null, so with mask 8 the entry is built without content
        // even when one was passed.
        ComposableLambdaImpl resolvedContent = (mask & 8) != 0 ? null : content;
        StateList entries = list.entries;
        ProfileContentLambda entry = new ProfileContentLambda(item, list, resolvedContent, callback);
        entries.add(new ComposableLambdaImpl(entry, true, -1789283891));
    }

    public final void renderEntries(final ComposeEntry renderState, Composer composer, int changed) {
        composer.c0(-798501095);
        // dirty gets 4 when composer.f reports renderState, else 2. It gets 32 when composer.f
        // reports this list, else 16. The caller's changed bits are ORed in. With both checks
        // false and changed 0, dirty is 18 (0x12), so the second argument to composer.S is false.
        int dirty = (composer.f(renderState) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        int i = 0;
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            final StateList entries = this.entries;
            int size = entries.size();
            // size is read once, so entries appended during the loop are not visited. Every
            // element must implement TriFunction or the cast throws ClassCastException.
            for (; i < size; i++) {
                ((TriFunction)entries.get(i)).h(renderState, composer, dirty & 0xE);
            }
        }
        else {
            composer.V();
        }
        final ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The stored lambda keeps the caller's original changed value, not dirty.
            endRestartGroup.d = new ComposeContentLambda2(this, renderState, changed, 8);
        }
    }
}
