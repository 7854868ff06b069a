package unnamed;

/** A tap on an action chip of a CatalogUi.UpdateSection row closes the row and runs the entry's action. */
public final class ActionClickLambda implements Function0 {
    public final ActionItem entry;
    public final MutableState openKey;
    public final String key;
    public final CoroutineScopeProvider scope;
    public final FlowRepository offset;

    public ActionClickLambda(ActionItem entry, MutableState openKey, String key, CoroutineScopeProvider scope,
            FlowRepository offset) {
        this.entry = entry;
        this.openKey = openKey;
        this.key = key;
        this.scope = scope;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        CatalogUi.updateAndAnimate(openKey, key, scope, offset, 0.0F);
        entry.onClick.invoke();
        return Unit.INSTANCE;
    }
}
