/*
 * Composable restart block that holds zapSection's four arguments and its changed flags. On invoke
 * it reruns zapSection with the composer it is given.
 */
package unnamed;

/** Restart block that calls zapSection again with the arguments of the first call. */
public final class ZapSectionLambda implements Function2 {
    public final ZapSummary zapSummary;
    public final Function1 onZap;
    public final Modifier modifier;
    public final Function0 onOpenZap;
    public final int changed;

    public ZapSectionLambda(ZapSummary zapSummary, Function1 onZap, Modifier modifier, Function0 onOpenZap, int changed) {
        this.zapSummary = zapSummary;
        this.onZap = onZap;
        this.modifier = modifier;
        this.onOpenZap = onOpenZap;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. changed is passed with its lowest bit set, through
        // ChangedFlags.U.
        AppDetailSectionsKt.zapSection(zapSummary, onZap, modifier, onOpenZap, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
