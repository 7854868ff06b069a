package unnamed;

/** Builds the numbered variants of a stack slug ("apps" gives "apps-2", "apps-3"...) from a counter (kind 1). */
public final class NameSuffixLambda implements Function1 {
    public final String base;
    public final int kind;

    public NameSuffixLambda(String base, int kind) {
        this.base = base;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object number) {
        return base + "-" + number;
    }
}
