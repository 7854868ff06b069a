package unnamed;

import java.util.Objects;

/**
 * onDragStopped of a swipeable update row: the row settles open (offset -revealWidth, the row's key
 * claims openKey) when released past half the reveal width, else closed (offset 0, openKey cleared
 * if it still holds this row's key); the offset animates there on scope.
 */
public final class DragStoppedLambda implements TriFunction {
    public final float revealWidth;
    public final FlowRepository offset;
    public final MutableState openKey;
    public final String storageKey;
    public final CoroutineScopeProvider scope;

    public DragStoppedLambda(float revealWidth, FlowRepository offset, MutableState openKey, String storageKey,
            CoroutineScopeProvider scope, kotlin.coroutines.Continuation completion) {
        this.revealWidth = revealWidth;
        this.offset = offset;
        this.openKey = openKey;
        this.storageKey = storageKey;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object dragScope, Object velocity, Object completion) {
        float target = ((Float) offset.getValue()) < -revealWidth / 2 ? -revealWidth : 0.0f;
        Object key = storageKey;
        if (!(target < 0.0f)) {
            Object current = openKey.getValue();
            key = Objects.equals(current, storageKey) ? null : current;
        }
        openKey.setValue(key);
        Launchers.launch(scope, null, null, new ProgressLambda(offset, target, null, 1), 3);
        return Unit.INSTANCE;
    }
}
