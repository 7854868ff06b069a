package unnamed;

/**
 * Settings cards' content (SourceLabel): kind 0 the social and keys card (the settings state, the
 * social setter, the social-off dialog's and the keys page's open states), kind 5 the about card
 * (open link, open diagnostics, the settings state, the bug reports setter). They are
 * ProfileContentLambda variants 6 and 5, which hold their bodies.
 */
public final class SettingsLambda implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SettingsLambda(Object catalogState, Object onImportNsecClick, Object socialOffOpen, Object keysOpen) {
        this(catalogState, onImportNsecClick, socialOffOpen, keysOpen, 0);
    }

    public SettingsLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        TriFunction body = kind == 0
                ? new ProfileContentLambda((SettingsState) first, (Function1) second, (MutableState) third, (MutableState) fourth)
                : new ProfileContentLambda(first, second, third, fourth, kind);
        return body.invoke(a, b, c);
    }
}
