/*
 * Reruns AppDetailSectionsKt.securitySection with the stored release and learn-more callback when
 * invoke is given a composer.
 */
package unnamed;

/** Restart block that calls securitySection again with the arguments of the first call. */
public final class SecurityLambda implements Function2 {
    public final AppRelease appRelease;
    public final Function1 onLearnMore;
    public final int changed;
    public final int kind;

    public SecurityLambda(AppRelease appRelease, Function1 onLearnMore, int changed, int kind) {
        this.appRelease = appRelease;
        this.onLearnMore = onLearnMore;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is the only new input, and the result is always Unit. Changed gets its
        // lowest bit set by the OR with 1 before ChangedFlags.U.
        AppDetailSectionsKt.securitySection(appRelease, onLearnMore, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
