package unnamed;

/** Kind 2: the comments list's "load more" button asks its loader for the next page. */
public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("DispatchingAction kind " + kind);
        }
        ((CommentsLoader) target).loadMore();
        return Unit.INSTANCE;
    }
}
