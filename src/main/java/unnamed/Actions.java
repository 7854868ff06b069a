package unnamed;

/** An update row's button click: the updates screen's update callback with the row's package id. */
public final class Actions implements Function0 {
    public final UpdateLabels labels;
    public final AppUpdateItem request;
    public final int kind;

    public Actions(UpdateLabels labels, AppUpdateItem request, int kind) {
        this.labels = labels;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        labels.onUpdate.invoke(request.release.appId);
        return Unit.INSTANCE;
    }
}
