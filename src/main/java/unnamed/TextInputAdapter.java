/*
 * Connects a text field's modifier node to the platform input method through a session. startInput
 * and stopInput both go through launchInputJob, which starts a coroutine only when a node is set
 * and attached; cancelInput cancels that job. updateState pushes new values to the session and its
 * weakly held connections and ends in one of three outcomes: a selection update, an input restart
 * or a per-connection refresh. Keyboard calls go to the controller found in the node's composition
 * locals.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputAdapter implements InputService {
    /**
     * Without a node, no input job starts and the keyboard calls do nothing; clearInputModifier
     * sets it back to null.
     */
    public TextInputModifierNode inputModifier;
    /**
     * Replaced on every launchInputJob call and null when the node was detached.
     */
    public JobHandle inputJob;
    public TextInputSession session;
    /**
     * Created lazily by obtainEventFlow, and only when events are enabled.
     */
    public SharedTrigger eventFlow;

    @Override
    public final void startInput(TextFieldValue textFieldValue, ImeConfig imeConfig, Function1 editCallback, Function actionCallback) {
        launchInputJob(new InputJobBlock(textFieldValue, this, imeConfig, editCallback, actionCallback, 1));
    }

    @Override
    public final void updateTextLayout(TextFieldValue textFieldValue, OffsetMapping offsetMapper, TextLayoutResult textLayoutInfo, dn1 coordinates, FloatRect innerRect, FloatRect outerRect) {
        TextInputSession textInputSession = this.session;
        if (textInputSession != null) {
            InputState inputState = textInputSession.layoutState;
            synchronized (inputState.lock) {
                inputState.value = textFieldValue;
                inputState.offsetMapper = offsetMapper;
                inputState.layoutResult = textLayoutInfo;
                inputState.innerRect = innerRect;
                inputState.outerRect = outerRect;
                // The values are stored under the lock in every case, but an update is sent only
                // when immediate updates or monitoring is on.
                if (inputState.immediateUpdates || inputState.monitorEnabled) {
                    inputState.sendUpdate();
                }
            }
        }
    }

    @Override
    public final void stopInput() {
        // Stopping runs the same launch path as startInput, with a null block.
        launchInputJob(null);
    }

    @Override
    public final void updateState(TextFieldValue textFieldValue, TextFieldValue textFieldValue2) {
        int i;
        TextInputSession textInputSession = this.session;
        if (textInputSession == null) {
            return;
        }
        // i becomes 1 when the selection or the composition differs from the state the session
        // held, which is checked before that state is overwritten below.
        boolean b = TextRange.same(textInputSession.state.selection, textFieldValue2.selection);
        if (b && ObjectChecks.areEqual(textInputSession.state.composition, textFieldValue2.composition)) {
            i = 0;
        } else {
            i = 1;
        }
        textInputSession.state = textFieldValue2;
        int size = textInputSession.connections.size();
        // Each connection still alive gets the new value; cleared weak references are skipped.
        for (int i2 = 0; i2 < size; i2++) {
            InputSessionRef inputSessionRef = (InputSessionRef) ((WeakReference) textInputSession.connections.get(i2)).get();
            if (inputSessionRef != null) {
                inputSessionRef.state = textFieldValue2;
            }
        }
        InputState inputState = textInputSession.layoutState;
        // Cached layout data is cleared, so the next layout update must supply fresh values.
        synchronized (inputState.lock) {
            inputState.value = null;
            inputState.offsetMapper = null;
            inputState.layoutResult = null;
            inputState.innerRect = null;
            inputState.outerRect = null;
        }
        // Unchanged value: only the selection is reported. Selection 2 to 5 with no composition
        // sends 2, 5, -1, -1.
        if (ObjectChecks.areEqual(textFieldValue, textFieldValue2)) {
            if (i != 0) {
                ViewStateController controller = textInputSession.controller;
                int start = TextRange.start(textFieldValue2.selection);
                int end = TextRange.end(textFieldValue2.selection);
                TextRange composition = textInputSession.state.composition;
                int compositionStart = composition != null ? TextRange.start(composition.packed) : -1;
                TextRange composition2 = textInputSession.state.composition;
                controller.inputMethodManager().updateSelection((View) controller.view, start, end, compositionStart, composition2 != null ? TextRange.end(composition2.packed) : -1);
                return;
            }
            return;
        }
        // Changed text, or a changed composition with the same selection, restarts input; a null
        // old value never restarts it.
        if (textFieldValue != null && (!ObjectChecks.areEqual(textFieldValue.text.text, textFieldValue2.text.text) || (TextRange.same(textFieldValue.selection, textFieldValue2.selection) && !ObjectChecks.areEqual(textFieldValue.composition, textFieldValue2.composition)))) {
            ViewStateController controller2 = textInputSession.controller;
            controller2.inputMethodManager().restartInput((View) controller2.view);
            return;
        }
        // Otherwise each active connection gets the new state, its extracted text if monitored,
        // and a selection update.
        int size2 = textInputSession.connections.size();
        for (int i3 = 0; i3 < size2; i3++) {
            InputSessionRef inputSessionRef2 = (InputSessionRef) ((WeakReference) textInputSession.connections.get(i3)).get();
            if (inputSessionRef2 != null) {
                TextFieldValue textFieldValue3 = textInputSession.state;
                ViewStateController controller3 = textInputSession.controller;
                if (inputSessionRef2.active) {
                    inputSessionRef2.state = textFieldValue3;
                    if (inputSessionRef2.monitorExtractedText) {
                        int token = inputSessionRef2.extractedTextToken;
                        ExtractedText extractedText = ObjectUtils.toExtractedText(textFieldValue3);
                        controller3.inputMethodManager().updateExtractedText((View) controller3.view, token, extractedText);
                    }
                    TextRange composition3 = textFieldValue3.composition;
                    long selection = textFieldValue3.selection;
                    int compositionStart3 = composition3 != null ? TextRange.start(composition3.packed) : -1;
                    TextRange composition4 = textFieldValue3.composition;
                    int compositionEnd4 = composition4 != null ? TextRange.end(composition4.packed) : -1;
                    int start4 = TextRange.start(selection);
                    int end4 = TextRange.end(selection);
                    controller3.inputMethodManager().updateSelection((View) controller3.view, start4, end4, compositionStart3, compositionEnd4);
                }
            }
        }
    }

    @Override
    public final void showKeyboard() {
        KeyboardController keyboardController;
        TextInputModifierNode textInputModifierNode = this.inputModifier;
        // Does nothing when no node is set or the node has no keyboard controller local.
        if (textInputModifierNode != null && (keyboardController = (KeyboardController) UtilityHelpers.currentValueOf(textInputModifierNode, CompositionLocals.LOCAL_KEYBOARD_CONTROLLER)) != null) {
            ((DelegatingKeyboardController) keyboardController).show();
        }
    }

    @Override
    public final void hideKeyboard() {
        KeyboardController keyboardController;
        TextInputModifierNode textInputModifierNode = this.inputModifier;
        if (textInputModifierNode != null && (keyboardController = (KeyboardController) UtilityHelpers.currentValueOf(textInputModifierNode, CompositionLocals.LOCAL_KEYBOARD_CONTROLLER)) != null) {
            ((DelegatingKeyboardController) keyboardController).hide();
        }
    }

    @Override
    public final void cancelInput() {
        JobHandle jobHandle = this.inputJob;
        if (jobHandle != null) {
            // The job is cancelled and the field cleared before pending events are reset.
            jobHandle.cancel(null);
        }
        this.inputJob = null;
        Flow flow = obtainEventFlow();
        if (flow != null) {
            ((SharedTrigger) flow).resetEvents();
        }
    }

    @Override
    public final void notifyFocusedRect(FloatRect rect) {
        TextInputSession textInputSession = this.session;
        if (textInputSession != null) {
            textInputSession.focusedRect = new Rect(UtilityHelpers.roundToInt(rect.left), UtilityHelpers.roundToInt(rect.top), UtilityHelpers.roundToInt(rect.right), UtilityHelpers.roundToInt(rect.bottom));
            // The rounded rectangle is always stored, but the view asks to show it on screen only
            // while no connections are open.
            if (textInputSession.connections.isEmpty()) {
                Rect focusedRect = textInputSession.focusedRect;
                if (focusedRect != null) {
                    textInputSession.view.requestRectangleOnScreen(new Rect(focusedRect));
                }
            }
        }
    }

    public final Flow obtainEventFlow() {
        SharedTrigger sharedTrigger = this.eventFlow;
        if (sharedTrigger != null) {
            return sharedTrigger;
        }
        if (SdkVersions.eventsEnabled) {
            // Built with 0, 2 and DROP_LATEST, so new events are dropped when the buffer is full.
            SharedTrigger flow = UtilityHelpers.mutableSharedFlow(0, 2, BufferOverflow.DROP_LATEST);
            this.eventFlow = flow;
            return flow;
        }
        // Returns null when events are disabled; callers must check for it.
        return null;
    }

    public final void clearInputModifier(TextInputModifierNode textInputModifierNode) {
        // A mismatch is only reported, and the field is cleared either way.
        if (this.inputModifier != textInputModifierNode) {
            Logger2.reportError("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + this.inputModifier);
        }
        this.inputModifier = null;
    }

    public final void launchInputJob(InputJobBlock inputJobBlock) {
        ModifierNode node = this.inputModifier;
        if (node == null) {
            return;
        }
        JobHandle job = null;
        DispatchSuspendLambda block = new DispatchSuspendLambda(inputJobBlock, this, node, null, 0);
        // A detached node gets no job; UNDISPATCHED runs the coroutine in the calling thread until
        // its first suspension.
        if (node.isAttached) {
            job = Coroutines.launch(node.coroutineScope(), null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new CoroutineLambda(node, block, null, 6), 1);
        }
        this.inputJob = job;
    }

    /** Short names: g stops the input, k clears the modifier node. */
    public final void g() {
        stopInput();
    }

    public final void k(TextInputModifierNode textInputModifierNode) {
        clearInputModifier(textInputModifierNode);
    }
}
