package unnamed;

/**
 * Section contents of the profile page (SettingsPage), by kind: 1 the profile section (profile
 * view, state, profile details, trust key), 4 the trust section (trust key, options, trust view,
 * actions factory). Kind 1 shows the display name (no avatar or key row yet); kind 4 waits for the trust section.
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
        if (kind == 1) {
            Composer composer1 = (Composer) composer;
            if (composer1.shouldRun((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
                LabelText.show((String) fourth, DatabaseCloser.padding(ModifierCompanion.EMPTY, 16.0f, 0.0f, 2), composer1, 0, 0);
            } else {
                composer1.skipRest();
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SectionContent kind " + kind + " has no body yet");
    }
}
