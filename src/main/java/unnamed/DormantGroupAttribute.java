package unnamed;

/**
 * Click actions over three captures, by kind. 4: a zap amount preset chip picks its milestone's
 * amount and turns custom mode off (the chip shows as selected only then).
 */
public final class DormantGroupAttribute implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DormantGroupAttribute(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("DormantGroupAttribute kind " + kind + " is not created by any file");
        }
        ((LongState) second).setLongValue(((Milestone) first).amount);
        ((MutableState) third).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
