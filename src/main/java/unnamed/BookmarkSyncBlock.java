package unnamed;

/**
 * Saves or unsaves an event in one of the user's lists ("welsalio-bookmarks" from the bookmark
 * action, ActionBlock kind 5), launched on the lists' scope: the update-ignore job (IgnoreJob) over
 * the lists store's bookmarks state (WelsalioApplication.getLists, side 5's listsFlow).
 */
public final class BookmarkSyncBlock extends SuspendLambda implements Function2 {
    public final Object lists;
    public final Object cache;
    public final boolean saved;
    public final String eventId;
    public final String listId;

    public BookmarkSyncBlock(Object lists, Object cache, boolean saved, String eventId, String listId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.lists = lists;
        this.cache = cache;
        this.saved = saved;
        this.eventId = eventId;
        this.listId = listId;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new BookmarkSyncBlock(lists, cache, saved, eventId, listId, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BookmarkSyncBlock) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        return new IgnoreJob(lists, (JobFlow) ((ContentQuery) lists).listsFlow, saved, eventId, listId, completion).invokeSuspend(result);
    }
}
