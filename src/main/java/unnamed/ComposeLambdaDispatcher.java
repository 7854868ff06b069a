/*
 * Runs one of eleven three-argument lambda bodies chosen by kind, each reading the single captured
 * state object. Kinds 0, 1, 2 and 9 are composable bodies taking a scope, a Composer and changed
 * flags, and kind 7 and the default build a magnifier modifier from a text selection manager. Kind
 * 4 applies a selection range to a text field and reports whether it did. Kinds 3, 6 and 8 are
 * completion handlers that cancel a continuation, unlock a mutex or release a handle, and kind 5
 * feeds a drag position to a tracker. Each branch casts state and the arguments unchecked, so kind
 * and state type must match.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import dev.welsalio.app.R;

import java.util.ArrayList;

// Shared body for several composable and callback lambdas; kind selects which one runs.
public final class ComposeLambdaDispatcher implements TriFunction {
    public final int kind;
    public final Object state;

    /**
     * Kind 6 setup: stores the mutex so that case 6 can release it when called.
     */
    public ComposeLambdaDispatcher(SyncMutex mutex, kotlinx.coroutines.CancellableContinuation waiter) {
        kind = 6;
        this.state = mutex;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        int kind = this.kind;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // Only case 4 changes this; it becomes the Boolean that case 4 returns.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Doubles as the badge loop counter in case 1 and is still 0 when case 0 reads it.
        int index = 0;
        Object state = this.state;
        switch (kind) {
            case 0: {
                CommentsLoader loader = (CommentsLoader) state;
                ListItemScope scope = (ListItemScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                // Because index is 0 here, the condition reduces to (changed & 0x11) != 16; for
                // example, changed = 0x10 gives false, and the body is then skipped unless the
                // force bit is set.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
                    String label = StringResources.stringResource(R.string.comments_load_more, composer);
                    Modifier modifier = ObjectUtils.testTag(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), "commentsLoadMore");
                    boolean loaderChanged = composer.changed(loader);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt whenever the loader differs from the last
                    // composition, so the button never calls a stale loader.
                    if (loaderChanged || onClick == empty) {
                        onClick = new DispatchingAction(2, loader);
                        composer.updateRememberedValue(onClick);
                    }
                    AppComponentsKt.ButtonRow(label, (Function0) onClick, modifier, ButtonVariant.Tonal, false, false, null, null, null, composer, 3456, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList items = (ArrayList) state;
                FlowScope scope = (FlowScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Labels are collected first and then drawn as one neutral badge each, in list
                    // order; an empty list draws nothing.
                    ArrayList labels = new ArrayList<>();
                    int size = items.size();
                    int itemIndex = 0;
                    while (itemIndex < size) {
                        Object item = items.get(itemIndex);
                        itemIndex++;
                        labels.add(((LabeledItem) item).label);
                    }
                    int labelCount = labels.size();
                    while (index < labelCount) {
                        Object label = labels.get(index);
                        index++;
                        AppComponentsKt.Badge((String) label, BadgeTone.Neutral, null, null, null, composer, 48, 28);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AppRelease release = (AppRelease) state;
                ColumnContentScope scope = (ColumnContentScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    AppDetailSectionsKt.appSummary(release, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                kotlinx.coroutines.CancellableContinuation task = (kotlinx.coroutines.CancellableContinuation) state;
                Throwable cause = (Throwable) a1;
                CoroutineContext context = (CoroutineContext) a3;
                // Only the throwable is used: the continuation is cancelled with it as the cause.
                task.cancel(cause);
                return unit;
            }
            case 4: {
                TextFieldSemanticsState fieldState = (TextFieldSemanticsState) state;
                int start = (Integer) a1;
                int end = (Integer) a2;
                boolean relativeToOriginal = (Boolean) a3;
                // A range not relative to the original text is in displayed offsets, so both ends
                // are mapped back to offsets in the original text.
                if (!relativeToOriginal) {
                    start = fieldState.offsetMapping.transformedToOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = fieldState.offsetMapping.transformedToOriginal(end);
                }
                // Returns false without any change when the field is disabled, when the range
                // equals the current selection (asking for 3..7 while 3..7 is selected), or when
                // the range is out of bounds.
                if (fieldState.enabled) {
                    long selection = fieldState.value.selection;
                    int rangeDefault = TextRangeValues.DEFAULT;
                    // The packed selection keeps the start in the high and the end in the low 32 bits
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        SelectionHandleState none = SelectionHandleState.None;
                        // Both ends must lie within 0 to the text length, in either order; with a
                        // 5-character text, (5, 2) passes, while (2, 6) fails and only hides the
                        // toolbar and the handles.
                        if (min >= 0 && Math.max(start, end) <= fieldState.value.annotatedText.text.length()) {
                            // A non-empty range in displayed offsets enters selection mode; a
                            // collapsed range or one relative to the original text hides the
                            // toolbar and the handles instead.
                            if (!relativeToOriginal && start != end) {
                                fieldState.selectionController.enterSelectionMode(true);
                            } else {
                                TextFieldSelectionManager controller = fieldState.selectionController;
                                controller.setToolbarVisible(false);
                                controller.setHandleState(none);
                            }
                            // The new value keeps the annotated text and replaces only the
                            // selection, packed from start and end; the third argument is null.
                            fieldState.inputState.onValueChange.invoke(new TextFieldValue(fieldState.value.annotatedText, RangePacker.pack(start, end), null));
                        } else {
                            TextFieldSelectionManager controller = fieldState.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setHandleState(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                DragGestureHandler handler = (DragGestureHandler) state;
                tl2 change = (tl2) a1;
                tl2 previous = (tl2) a2;
                Offset offset = (Offset) a3;
                long position = previous.position;
                // Only the previous change's position reaches the tracker, tagged with the default
                // origin.
                handler.tracker.update(position, DragOrigin.DEFAULT);
                return unit;
            }
            case 6: {
                SyncMutex mutex = (SyncMutex) state;
                Throwable cause = (Throwable) a1;
                Unit result = (Unit) a2;
                CoroutineContext context = (CoroutineContext) a3;
                // Completion handler: clears the mutex's recorded owner first, then unlocks it
                // with a null owner.
                SyncMutex.OWNER_UPDATER.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 7: {
                TextFieldSelectionManager controller = (TextFieldSelectionManager) state;
                Modifier modifier = (Modifier) a1;
                Composer composer = (Composer) a2;
                ((Integer) a3).getClass();
                composer.startReplaceGroup(-1914520728);
                Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object sizeValue = composer.rememberedValue();
                // The size state starts as a zero packed size and is created once; the centre
                // callback and the size callback share it.
                if (sizeValue == empty) {
                    sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                    composer.updateRememberedValue(sizeValue);
                }
                MutableState sizeState = (MutableState) sizeValue;
                boolean controllerChanged = composer.changedInstance(controller);
                Object centerValue = composer.rememberedValue();
                // The centre callback is rebuilt when a different controller instance arrives.
                if (controllerChanged || centerValue == empty) {
                    centerValue = new StateAction(controller, sizeState, 16);
                    composer.updateRememberedValue(centerValue);
                }
                Function0 sourceCenter = (Function0) centerValue;
                boolean densityChanged = composer.changed(density);
                Object sizeUpdate = composer.rememberedValue();
                // The size callback captures density, so it is rebuilt when density changes.
                if (densityChanged || sizeUpdate == empty) {
                    sizeUpdate = new DensityAction(density, sizeState, 0);
                    composer.updateRememberedValue(sizeUpdate);
                }
                Function1 onSizeChanged = (Function1) sizeUpdate;
                MagnifierSpec spec = MagnifierConfig.DEFAULT;
                // The returned modifier is the caller's modifier with a magnifier built from the
                // two remembered callbacks.
                Modifier result = RememberHelper.withMagnifier(modifier, new ModifierLambda(sourceCenter, onSizeChanged, 7));
                composer.endGroup(false);
                return result;
            }
            case 8: {
                ResourceHandle handle = (ResourceHandle) state;
                Throwable cause = (Throwable) a1;
                Unit result = (Unit) a2;
                CoroutineContext context = (CoroutineContext) a3;
                // Completion handler: releases the handle whatever the cause.
                handle.release();
                return unit;
            }
            case 9: {
                PageChunk chunk = (PageChunk) state;
                ListItemScope scope = (ListItemScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String message = chunk.message;
                    // A null message falls back to the no_stacks string, read inside its own
                    // group; a non-null message opens and closes an empty group with another key.
                    if (message == null) {
                        message = SharedHelpers.stringInGroup(composer, -995937270, R.string.no_stacks, composer, false);
                    } else {
                        composer.startReplaceGroup(-995937735);
                        composer.endGroup(false);
                    }
                    AppComponentsKt.EmptyMessage(message, null, 0, 0L, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same as kind 7 except for the group key and the kind numbers passed to StateAction
            // and DensityAction.
            default: {
                TextFieldSelectionManager controller = (TextFieldSelectionManager) state;
                Modifier modifier = (Modifier) a1;
                Composer composer = (Composer) a2;
                ((Integer) a3).getClass();
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object sizeValue = composer.rememberedValue();
                if (sizeValue == empty) {
                    sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                    composer.updateRememberedValue(sizeValue);
                }
                MutableState sizeState = (MutableState) sizeValue;
                boolean controllerChanged = composer.changedInstance(controller);
                Object centerValue = composer.rememberedValue();
                if (controllerChanged || centerValue == empty) {
                    centerValue = new StateAction(controller, sizeState, 20);
                    composer.updateRememberedValue(centerValue);
                }
                Function0 sourceCenter = (Function0) centerValue;
                boolean densityChanged = composer.changed(density);
                Object sizeUpdate = composer.rememberedValue();
                if (densityChanged || sizeUpdate == empty) {
                    sizeUpdate = new DensityAction(density, sizeState, 2);
                    composer.updateRememberedValue(sizeUpdate);
                }
                Function1 onSizeChanged = (Function1) sizeUpdate;
                MagnifierSpec spec = MagnifierConfig.DEFAULT;
                Modifier result = RememberHelper.withMagnifier(modifier, new ModifierLambda(sourceCenter, onSizeChanged, 7));
                composer.endGroup(false);
                return result;
            }
        }
    }

    /**
     * General constructor: the caller pairs the kind with the state type that branch casts to.
     */
    public ComposeLambdaDispatcher(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
