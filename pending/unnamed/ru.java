package unnamed;

public abstract class ru extends ma2 {
    @Override
    public final void f(ma2 parent) {
        // Only another ru may become the parent. Otherwise fail is called and a is left unchanged.
        if (parent instanceof ru) {
            this.a = parent;
        } else {
            ErrorLogger.fail("Parent of block must also be block (can not be inline)");
        }
    }
}
