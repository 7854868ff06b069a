package unnamed;

public final class HeadElement extends ma2 {

    @Override
    public final void a(dw1 visitor) {
        // Hands itself to visitor.a0 and does nothing else.
        visitor.a0(this);
    }
}
