package unnamed;

/** Second name of InitializerBuilder. */
public final class FactoryBuilder extends InitializerBuilder {
    public FactoryBuilder(int mask) {
        super(mask);
    }
}
