package unnamed;

/** Kind 1: an update card's click opens its app (the updates screen's onOpen with the package id). */
public final class UpdateClick implements Action {
    public final UpdateLabels labels;
    public final UpdateEntry entry;
    public final int kind;

    public UpdateClick(UpdateLabels labels, UpdateEntry entry, int kind) {
        this.labels = labels;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("UpdateClick kind " + kind);
        }
        labels.onOpen.invoke(entry.app.packageId);
        return Unit.INSTANCE;
    }
}
