package unnamed;

/**
 * Header items of lazy lists, by kind: 0 the comments header over the comments list (NoteContent), 1 a titled header with a modifier
 * (UtilityHelpers.renderAppList: the title as a group row, as the profile's activity header). Kind 0's body is in no file yet, so it waits.
 */
public final class HeaderLambda implements TriFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public HeaderLambda(int kind, Object first) {
        this(first, null, kind);
    }

    public HeaderLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("HeaderLambda kind " + kind + " is not reached: NoteContent, the only creator of kind 0, is not created by any file");
        }
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        if (c.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            AppComponentsKt.GroupRow((String) first, (Modifier) second, null, null, null, null, null, c, 0, 252);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
