/*
 * Supplier over an l33 whose kind picks a field of its k. Kind 1 returns k.i as a
 * TextLayoutResult, and any other kind returns k.h cast to dn1.
 */
package unnamed;

public final class SourceAccessor implements Function0 {
    public final int kind;
    public final l33 owner;

    public SourceAccessor(l33 source, int i) {
        this.kind = i;
        this.owner = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        l33 source = this.owner;
        switch (kind) {
            case 0:
                return (dn1) source.k.h;

            case 1:
                return (TextLayoutResult) source.k.i;

            default:
                return (dn1) source.k.h;
        }
    }

}
