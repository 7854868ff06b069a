package unnamed;

/** Two values handed on together as one argument (an avatar and its bytes: Avatar). */
public class kr {
    public final Object a;
    public final Object b;

    public kr(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
