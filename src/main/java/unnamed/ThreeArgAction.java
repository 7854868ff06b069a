package unnamed;

/**
 * Zap sheet clicks over three captured values (ZapSheet). Kind 2 sends: it reads the amount and the
 * note when clicked and hands them to the send callback. Kind 1 copies the invoice to the clipboard
 * and shows the toaster's message.
 */
public final class ThreeArgAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ThreeArgAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((Function2) first).invoke(((LongState) second).value(), ((State) third).getValue());
            return Unit.INSTANCE;
        }
        ((PlatformClipboard) first).setContent(android.content.ClipData.newPlainText("invoice", (String) third));
        ((Toaster) second).show();
        return Unit.INSTANCE;
    }
}
