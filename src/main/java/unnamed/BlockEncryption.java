package unnamed;

/** One request/response exchange over a connection; engine is its codec (an EngineState). */
public final class BlockEncryption {
    public final Object engine;

    public BlockEncryption(Object engine) {
        this.engine = engine;
    }
}
