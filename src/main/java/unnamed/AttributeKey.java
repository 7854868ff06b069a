package unnamed;

/** LocalRippleConfiguration: the ripple configuration (Attribute) of the content; a default one unless provided. */
public final class AttributeKey {
    private AttributeKey() {
    }

    public static final ProvidableCompositionLocal KEY = new ProvidableCompositionLocal(Attribute::new);
}
