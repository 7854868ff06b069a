package unnamed;

/** A tap on the layer over an open CatalogUi.UpdateSection row closes the row. */
public final class DismissOverlayLambda implements Function0 {
    public final MutableState openKey;
    public final String key;
    public final CoroutineScopeProvider scope;
    public final FlowRepository offset;

    public DismissOverlayLambda(MutableState openKey, String key, CoroutineScopeProvider scope, FlowRepository offset) {
        this.openKey = openKey;
        this.key = key;
        this.scope = scope;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        CatalogUi.updateAndAnimate(openKey, key, scope, offset, 0.0F);
        return Unit.INSTANCE;
    }
}
