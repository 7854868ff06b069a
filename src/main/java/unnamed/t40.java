package unnamed;

/**
 * The count badge's semantics block (AppCardsKt): gives the badge the count label that countLabel
 * sets on the receiver.
 */
public final class t40 implements Function1 {
    public final Function1 countLabel;

    public t40(Function1 countLabel) {
        this.countLabel = countLabel;
    }

    @Override
    public Object invoke(Object receiver) {
        countLabel.invoke(receiver);
        return Unit.INSTANCE;
    }
}
