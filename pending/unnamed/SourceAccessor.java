package unnamed;

public final class SourceAccessor implements r11 {
    public final int kind;
    public final l33 owner;

    public SourceAccessor(l33 source, int i) {
        this.kind = i;
        this.owner = source;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        l33 source = this.owner;
        // Kind 1 reads source.k.i; every other kind reads source.k.h, the same as kind 0.
        switch (kind) {
            case 0:
                return (dn1) source.k.h;

            case 1:
                return (am3) source.k.i;

            default:
                return (dn1) source.k.h;
        }
    }

}
