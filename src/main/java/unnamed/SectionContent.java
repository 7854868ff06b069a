package unnamed;

/**
 * Section contents of the profile page (SettingsPage), by kind: 1 the profile section (share action, state, profile
 * details, display name), 4 the trust section (display name, options, trust view, actions factory). They are the
 * first commit's ProfileContentLambda variants 1 (avatar, name, handle, share button) and 4 (TrustComponentsKt.showTrust).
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
        return new ProfileContentLambda(first, second, third, fourth, kind).invoke(scope, composer, changed);
    }
}
