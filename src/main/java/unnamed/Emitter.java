package unnamed;

/**
 * The two event flows an outcome is posted to: a request that could be made goes to successFlow,
 * and the app release it could not be made for goes to errorFlow.
 */
public final class Emitter {
    public final SharedTrigger successFlow;
    public final SharedTrigger errorFlow;

    public Emitter(SharedTrigger successFlow, SharedTrigger errorFlow) {
        this.successFlow = successFlow;
        this.errorFlow = errorFlow;
    }
}
