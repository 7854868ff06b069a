package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class CoreFramesTest {
    /** Change-list operations run through execute whichever name their body is written under. */
    @Test
    public void operationsRunUnderTheirOwnNames() {
        StaticHelpersBTest.RecordingApplier applier = new StaticHelpersBTest.RecordingApplier();
        TripleBindingSpec.DEFAULT.execute(new OperationArgs(new int[] {4, 1, 2}, new Object[0]), applier, null, null, null);
        assertEquals(List.of("move 4 1 2"), applier.calls);
        // A root group (size 2) with one child: once the root is started, ending it moves past it.
        SlotEditor slots = new SlotEditor(new int[] {100, 0, 0, 2, 0, 1, 0, 1, 1, 0}, 2, new Object[0], 0, new ArrayList());
        EmptyContentDrawer.EMPTY.execute(null, applier, slots, null, null);
        assertEquals(1, slots.t);
        EmptyStage.EMPTY.execute(null, applier, slots, null, null);
        assertEquals(2, slots.t);
        assertEquals(-1, slots.v);
    }

    /** Ending a resumed scope restores the pushed list only for a scope recorded as paused. */
    @Test
    public void stackPopRestoresOnlyForPausedScope() {
        RememberTracker tracker = new RememberTracker();
        ItemVector outer = new ItemVector(new Object[0]);
        ItemVector inner = new ItemVector(new Object[0]);
        tracker.current = inner;
        tracker.stack = new ArrayList();
        tracker.stack.add(outer);
        tracker.pausedScopes = new SetStorage();
        ScopeUpdateScope paused = new ScopeUpdateScope(null);
        tracker.pausedScopes.put(paused, new ScopeEntry());
        StackPopInstruction.DEFAULT.execute(new OperationArgs(new int[0], new Object[] {new ScopeUpdateScope(null)}), null, null, tracker, null);
        assertSame(inner, tracker.current);
        StackPopInstruction.DEFAULT.execute(new OperationArgs(new int[0], new Object[] {paused}), null, null, tracker, null);
        assertSame(outer, tracker.current);
        assertTrue(tracker.stack.isEmpty());
        assertNull(tracker.pausedScopes.get(paused));
    }

    /** A resumed frame keeps the value, marks its label and re-enters its owner; the outcome goes up. */
    @Test
    public void resumedFrameReentersOwner() {
        Object[] seen = new Object[2];
        kotlin.coroutines.Continuation<Object> end = new kotlin.coroutines.Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { seen[1] = result; }
        };
        ContinuationImpl parent = new ContinuationImpl(end) {
            public Object invokeSuspend(Object result) { return result; }
        };
        ResumeContinuation frame = new ResumeContinuation(f -> { seen[0] = f; return "done"; }, parent);
        frame.label = 2;
        frame.resumeWith("value");
        assertSame(frame, seen[0]);
        assertEquals("value", frame.result);
        assertEquals(2 | Integer.MIN_VALUE, frame.label);
        assertEquals("done", seen[1]);
    }

    /** The builder runs its block only as far as the value asked for; a failure of the block comes out of hasNext. */
    @Test
    public void builderIteratorRunsBlockLazily() {
        List<Object> steps = new ArrayList<>();
        BuilderIterator values = new BuilderIterator((scope, frame) -> {
            steps.add("first");
            return ((YieldScope) scope).yieldValue(1, new ContinuationImpl((kotlin.coroutines.Continuation) frame) {
                public Object invokeSuspend(Object result) {
                    steps.add("second");
                    throw new IllegalStateException("ended");
                }
            });
        });
        assertTrue(steps.isEmpty());
        assertEquals(1, values.next());
        assertEquals(List.of("first"), steps);
        try {
            values.hasNext();
            throw new AssertionError("no failure");
        } catch (IllegalStateException expected) {
            assertEquals("ended", expected.getMessage());
        }
    }
}
