/*
 * Composable that emits one layout node per AnnotatedRange in the list. Each node passes the
 * range's TriFunction the part of text between the range's two positions. It derives changed bits
 * for both parameters, reuses one remembered measure policy, and registers a restart lambda with
 * the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class ListContent {
    public static final Pair DEFAULT_STYLE;

    static {
        EmptyList eventKinds = EmptyList.h;
        DEFAULT_STYLE = new Pair(eventKinds, eventKinds);
    }

    public static final void renderList(StyledText text, List list, Composer composer, int changed) {
        composer.c0(-1794596951);
        int dirty;
        // When the caller supplies no bits for text in bits 1 and 2, composer.f decides: 4 if
        // changed, 2 if not. The list gets 32 or 16 the same way in bits 4 and 5.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(list) ? 32 : 16;
        }
        int skipBit = dirty & 1;
        boolean shouldRun = true;
        // (dirty & 19) == 18 means bits 1 and 4 are set and bit 0 is clear, as when text adds 2
        // and list adds 16. In that case the body may be skipped.
        if ((dirty & 19) == 18) {
            shouldRun = false;
        }
        if (composer.S(skipBit, shouldRun)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                AnnotatedRange item = (AnnotatedRange) list.get(index);
                TriFunction content = (TriFunction) item.a;
                int start = item.b;
                int end = item.c;
                Object remembered = composer.P();
                // ga.d is stored in the slot the first time it is empty and reused on
                // recomposition.
                if (remembered == ComposerEmpty.a) {
                    remembered = ga.d;
                    composer.l0(remembered);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                Modifier modifier = RememberHelper.M(composer, ModifierCompanion.b);
                ComposeNodeCompanion.c.getClass();
                NodeFactory factory = ComposeNodeNames.b;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                NodeUpdater.l(ComposeNodeNames.f, composer, measurePolicy);
                NodeUpdater.l(ComposeNodeNames.e, composer, localMap);
                Integer keyHashValue = keyHash;
                NodeUpdater.l(ComposeNodeNames.g, composer, keyHashValue);
                NodeUpdater.k(composer, ComposeNodeNames.h);
                NodeUpdater.l(ComposeNodeNames.d, composer, modifier);
                // The content receives the i field of the sub-sequence and changed flags 0.
                content.h(text.subSequence(start, end).i, composer, 0);
                composer.p(true);
            }
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The restart lambda captures the caller's original changed value, not dirty.
            scope.d = new m2(text, list, changed, 1);
        }
    }
}
