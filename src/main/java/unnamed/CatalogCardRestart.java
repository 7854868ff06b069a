/*
 * Captures the three strings, the modifier and the changed flags of one catalogIndexedCard call,
 * and invoke repeats that call with the composer it receives.
 */
package unnamed;

/** Restart block of AppDetailsUi.catalogIndexedCard: recomposing calls it again with the same arguments. */
public final class CatalogCardRestart implements Function2 {
    public final String appName;
    public final String catalogName;
    public final String catalogUrl;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public CatalogCardRestart(String appName, String catalogName, String catalogUrl, Modifier modifier, int changed, int kind) {
        this.appName = appName;
        this.catalogName = catalogName;
        this.catalogUrl = catalogUrl;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The parameter named changed shadows the field and is only cast to Integer, so a null or
        // non-Integer throws before the call. Only the saved flags, with bit 1 set, reach
        // catalogIndexedCard.
        AppDetailsUi.catalogIndexedCard(this.appName, this.catalogName, this.catalogUrl, this.modifier, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
