package unnamed;

/** Copies a detail row's value to the clipboard under its label. */
public final class CopyLambda implements Function0 {
    public final Function2 copier;
    public final DetailRow row;
    public final int kind;

    public CopyLambda(Function2 copier, DetailRow row, int kind) {
        this.copier = copier;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        copier.invoke(row.label, row.value);
        return Unit.INSTANCE;
    }
}
