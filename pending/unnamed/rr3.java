package unnamed;

public final class rr3 extends he1 {
    public jw0 x;

    @Override
    public final rx3 M0(rx3 value) {
        return new pr3(value, this.x);
    }
}
