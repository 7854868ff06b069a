package unnamed;

/**
 * What a resolver gives for a URL; also snapshotFlow's observer (MultiCaseSuspendLambda case 14):
 * h is its apply-observer handle (a j83), null once disposed.
 */
public final class ct1 {
    public Object h;

    /** block's value, computed in a snapshot whose reads h follows; a change to one of them is sent to changes. */
    public Object q(ChannelHandle changes, Function0 block) {
        return ((j83) h).compute(changes, block);
    }
}
