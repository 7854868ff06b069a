package unnamed;

/**
 * Section contents of the profile page (SettingsPage), by kind: 1 the profile section (profile
 * view, state, profile details, trust key), 4 the trust section (trust key, options, trust view,
 * actions factory). Both wait for the sections that they show.
 */
public final class SectionContent implements TriFunction {
    public final Object first, second, third, fourth;
    public final int kind;

    public SectionContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("SectionContent kind " + kind + " has no body yet");
    }
}
