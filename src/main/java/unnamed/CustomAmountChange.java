package unnamed;

/**
 * onValueChange of the custom zap amount field: only digits are kept in the text, and the amount
 * follows them (0 while the field is empty). An edit too long for a long is ignored.
 */
public final class CustomAmountChange implements Function1 {
    public final MutableState text;
    public final LongState amount;
    public final int kind;

    public CustomAmountChange(MutableState text, LongState amount, int kind) {
        this.text = text;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) value).toCharArray()) {
            if (c >= '0' && c <= '9') digits.append(c);
        }
        if (digits.length() <= 18) {
            text.setValue(digits.toString());
            amount.setLongValue(digits.length() == 0 ? 0L : Long.parseLong(digits.toString()));
        }
        return Unit.INSTANCE;
    }
}
