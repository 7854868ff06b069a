package unnamed;

/** Send action of the report sheet: sends the selected type with the note as they are now. */
public final class ThreeArgLambda implements Function0 {
    public final Function2 send;
    public final State selectedType;
    public final State note;
    public final int kind;

    public ThreeArgLambda(Function2 send, State selectedType, State note, int kind) {
        this.send = send;
        this.selectedType = selectedType;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        send.invoke(selectedType.getValue(), note.getValue());
        return Unit.INSTANCE;
    }
}
