/*
 * Runs the composition runtime against a plain tree. TreeApplier turns the composer's node
 * operations into edits on Node child lists, and CompositionImpl drives it. CompositionRunner's
 * frame executor does nothing, so each test writes state, then calls frame. label is a
 * hand-written restartable group: it checks changed bits, creates or reuses a node and registers a
 * lambda to re-run itself. The log shows which scopes ran and when observers and effects start or
 * stop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ComposeRuntimeTest {
    /** A plain tree node: text and children. */
    static final class Node {
        String text = "";
        final List<Node> children = new ArrayList<>();

        @Override
        public String toString() {
            // A leaf prints just its text; a node with children appends the list, as in a[b].
            return children.isEmpty() ? text : text + children;
        }
    }

    static final class TreeApplier implements NodeApplier {
        final Node root = new Node();
        /**
         * The stack starts at root; down and up push and pop it, and the top is where inserts,
         * removes and moves land.
         */
        final ArrayList<Node> stack = new ArrayList<>(List.of(root));

        public Object getCurrent() {
            return stack.get(stack.size() - 1);
        }

        public void down(Object node) {
            stack.add((Node) node);
        }

        public void up() {
            stack.remove(stack.size() - 1);
        }

        /**
         * Nodes are attached only bottom-up, so the top-down call does nothing.
         */
        public void insertTopDown(int index, Object node) {
        }

        public void insertBottomUp(int index, Object node) {
            ((Node) getCurrent()).children.add(index, (Node) node);
        }

        /**
         * Clearing the sublist view removes count children starting at index from the real list.
         */
        public void remove(int index, int count) {
            ((Node) getCurrent()).children.subList(index, index + count).clear();
        }

        public void move(int from, int to, int count) {
            List<Node> children = ((Node) getCurrent()).children;
            List<Node> moved = new ArrayList<>(children.subList(from, from + count));
            children.subList(from, from + count).clear();
            // to counts positions before the removal, so a forward move subtracts count: moving
            // from 0 to 3 with count 1 in [A, B, C, D] leaves [B, C, D], inserts at 2 and gives
            // [B, C, A, D].
            children.addAll(from > to ? to : to - count, moved);
        }

        public void clear() {
            // Only the root's children are cleared; the stack is left as it is.
            root.children.clear();
        }
    }

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh tree, runner and
     * composition.
     */
    final TreeApplier applier = new TreeApplier();
    final CompositionRunner runner = new CompositionRunner();
    final CompositionImpl composition = new CompositionImpl(runner, applier);
    final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        // With a frame executor that does nothing, frames run only when a test asks for one.
        runner.frameExecutor = command -> { };
    }

    /** Emits a node showing text, in a restart group that reads state when given one. */
    void label(Object key, MutableState state, Composer c, int changed) {
        c.startRestartGroup(7);
        // The key adds 4 when c.changed reports a change and 2 when not; the state adds 32 or 16
        // the same way.
        int dirty = changed | (c.changed(key) ? 4 : 2) | (c.changedInstance(state) ? 32 : 16);
        // 19 keeps bit 0 and the two unchanged bits, so the result is 18 only when both are
        // unchanged and bit 0 is clear: 0 | 2 | 16 = 18 may skip, while a re-run passing changed |
        // 1 gives 19 and runs.
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String text = state == null ? key.toString() : key + "=" + state.getValue();
            log.add(text);
            c.startNode();
            // The first pass creates a node; later passes reuse the node already at this position.
            if (c.inserting) {
                c.createNode(Node::new);
            } else {
                c.useNode();
            }
            // The text sits in a slot and is only written to the node when it differs from the
            // stored value.
            if (c.changed(text)) {
                c.apply(text, (node, value) -> {
                    ((Node) node).text = (String) value;
                    return Unit.INSTANCE;
                });
            }
            c.end(true);
        } else {
            // Skipping keeps the node and text from the previous pass.
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        // When a scope comes back, its d lambda is what recomposition calls to re-run this group.
        if (scope != null) {
            scope.d = (nc, ignored) -> {
                // changed | 1 sets bit 0, which makes the body run on the re-run.
                label(key, state, (Composer) nc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    void frame() {
        runner.runFrame();
    }

    @Test
    public void stateWriteRecomposesOnlyTheScopeThatReadIt() {
        MutableState count = StateFactory.mutableStateOf(1);
        composition.setContent((c, changed) -> {
            label("a", count, (Composer) c, 0);
            label("b", null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("[a=1, b]", applier.root.children.toString());
        log.clear();
        count.setValue(2);
        frame();
        // Only a's scope read count, so b is not re-run.
        assertEquals(List.of("a=2"), log);
        assertEquals("[a=2, b]", applier.root.children.toString());
        log.clear();
        // Writing the value already held schedules no recomposition, so nothing is logged.
        count.setValue(2);
        frame();
        assertEquals(List.of(), log);
    }

    @Test
    public void disposingAfterTheFirstPassRemovesItsNodes() {
        composition.setContent((c, changed) -> {
            label("a", null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("[a]", applier.root.children.toString());
        composition.dispose();
        assertEquals("[]", applier.root.children.toString());
    }

    @Test
    public void rememberedValuesPersistAndForgottenGroupsAreDisposed() {
        MutableState shown = StateFactory.mutableStateOf(true);
        List<Object> remembered = new ArrayList<>();
        composition.setContent(new ComposableLambdaImpl((Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            boolean show = (Boolean) shown.getValue();
            // The group key follows show, so flipping it replaces the whole group and everything
            // remembered in it.
            c.startReplaceGroup(show ? 1 : 2);
            if (show) {
                Object value = c.rememberedValue();
                // EMPTY marks a slot with nothing remembered yet, which holds only on the first
                // pass.
                if (value == ComposerEmpty.EMPTY) {
                    value = new RememberObserver() {
                        public void onRemembered() {
                            log.add("remembered");
                        }

                        public void onForgotten() {
                            log.add("forgotten");
                        }
                    };
                    c.updateRememberedValue(value);
                }
                remembered.add(value);
                label("shown", null, c, 0);
            }
            c.endReplaceGroup();
            label("last", null, c, 0);
            return Unit.INSTANCE;
        }, true, 3));
        // onRemembered is dispatched after the pass has emitted its nodes, so it is logged last.
        assertEquals(List.of("shown", "last", "remembered"), log);
        // Setting the same content again recomposes, and the second pass reads back the same
        // remembered object.
        composition.setContent(composition.content);
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
        log.clear();
        shown.setValue(false);
        frame();
        assertEquals("[last]", applier.root.children.toString());
        // Hiding the group removes its node and forgets its observer.
        assertEquals(List.of("forgotten"), log);
        composition.dispose();
        assertEquals("[]", applier.root.children.toString());
    }

    @Test
    public void effectsAreDisposedAndSaveableStateComesBackWithItsKey() {
        MutableState screen = StateFactory.mutableStateOf("a");
        SaveableStateHolder holder = new SaveableStateHolder(null);
        List<MutableState> counters = new ArrayList<>();
        composition.setContent((Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            c.startRestartGroup(11);
            String key = (String) screen.getValue();
            // Each screen key keeps its own saved state, so the counter comes back when the key
            // does.
            holder.saveableStateProvider(key, (Function2) (c1, ch) -> {
                Composer inner = (Composer) c1;
                MutableState counter = (MutableState) StateSaver.rememberSaveable(new Object[0], StateSaver.AUTO,
                        () -> StateFactory.mutableStateOf(0), inner);
                counters.add(counter);
                // The effect is keyed on the screen, so each switch disposes the old one before
                // starting the new one.
                EffectHelpers.disposableEffect(key, scope -> {
                    log.add("start " + key);
                    return ((EffectScope) scope).onDispose(() -> log.add("stop " + key));
                }, inner);
                return Unit.INSTANCE;
            }, c, 0);
            ScopeUpdateScope scope = c.endRestartGroup();
            // The scope re-runs the whole content, so a screen write recomposes from the top.
            scope.updateScope((nc, ch) -> composition.content.invoke(nc, ch));
            return Unit.INSTANCE;
        });
        counters.get(0).setValue(5);
        screen.setValue("b");
        frame();
        MutableState second = counters.get(counters.size() - 1);
        // Screen b starts with a fresh counter at 0, while a's 5 is kept for its return.
        assertEquals(0, second.getValue());
        screen.setValue("a");
        frame();
        assertEquals(5, counters.get(counters.size() - 1).getValue());
        assertEquals(List.of("start a", "stop a", "start b", "stop b", "start a"), log);
    }

    @Test
    public void derivedStateIsCachedUntilADependencyIsWritten() {
        MutableState base = StateFactory.mutableStateOf(2);
        int[] runs = {0};
        DerivedValue doubled = StateFactory.derivedStateOf(() -> {
            runs[0]++;
            return (Integer) base.getValue() * 2;
        });
        // Two reads run the calculation once; writing base invalidates it, and the next read runs
        // it again.
        assertEquals(4, doubled.getValue());
        assertEquals(4, doubled.getValue());
        assertEquals(1, runs[0]);
        base.setValue(3);
        assertEquals(6, doubled.getValue());
        assertEquals(2, runs[0]);
    }

    @Test
    public void launchedEffectRunsFromEnteringTheCompositionUntilLeavingIt() {
        // An unconfined dispatcher starts the effect's coroutine at once, so its job exists when
        // setContent returns.
        runner.effectCoroutineContext = kotlinx.coroutines.Dispatchers.getUnconfined();
        MutableState shown = StateFactory.mutableStateOf(true);
        List<kotlinx.coroutines.Job> jobs = new ArrayList<>();
        rt2[] scope = {null};
        composition.setContent(new ComposableLambdaImpl((Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            boolean show = (Boolean) shown.getValue();
            c.startReplaceGroup(show ? 1 : 2);
            if (show) {
                ComposeRenderer.LaunchedEffect((Function2) (s, cont) -> {
                    kotlin.coroutines.Continuation k = (kotlin.coroutines.Continuation) cont;
                    jobs.add(kotlinx.coroutines.JobKt.getJob(k.getContext()));
                    // awaitCancellation keeps the job active until the effect leaves the
                    // composition.
                    return kotlinx.coroutines.DelayKt.awaitCancellation(k);
                }, c, "key");
                // The scope is remembered once, so later passes keep the first one.
                if (c.rememberedValue() == ComposerEmpty.EMPTY) {
                    scope[0] = ComposeRenderer.rememberCoroutineScope(c);
                    c.updateRememberedValue(scope[0]);
                }
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }, true, 3));
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isActive());
        kotlinx.coroutines.Job scopeJob = kotlinx.coroutines.JobKt.getJob(scope[0].getCoroutineContext());
        shown.setValue(false);
        frame();
        // Hiding the group cancels both the effect's job and the remembered scope's job.
        assertTrue(jobs.get(0).isCancelled());
        assertTrue(scopeJob.isCancelled());
    }

    @Test
    public void snapshotFlowRecomputesOnlyAfterAWriteToAStateItRead() {
        MutableState count = StateFactory.mutableStateOf(1);
        MutableState other = StateFactory.mutableStateOf("x");
        List<Object> seen = new ArrayList<>();
        int[] runs = {0};
        Flow flow = ChangeTracking.snapshotFlow(() -> {
            runs[0]++;
            return count.getValue();
        });
        // Collection runs on an unconfined dispatcher, so the first value, 1, is collected at
        // once.
        kotlinx.coroutines.Job job = Launchers.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getUnconfined()), null, null, (Function2) (s, cont) -> flow.collect(
                (kotlinx.coroutines.flow.FlowCollector<Object>) (value, k) -> {
                    seen.add(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) cont), 3);
        // A write to other, which the block never read, does not re-run it.
        other.setValue("y");
        SnapshotKernel.sendApplyNotifications();
        count.setValue(2);
        // Sending apply notifications after the count write re-runs the block, which emits 2.
        SnapshotKernel.sendApplyNotifications();
        job.cancel(null);
        assertEquals(List.of(1, 2), seen);
        assertEquals(2, runs[0]);
    }

    /** Remembers an object under key's value, through the Kotlin remember (no composer argument). */
    void keyed(MutableState key, MutableState tick, List<Object> values, Composer c) {
        c.startRestartGroup(9);
        // Reading tick makes the group re-run on tick writes without changing the remember key.
        tick.getValue();
        // This remember takes no composer argument, so it works through the composer that is
        // running; its value stays while key's value stays.
        values.add(androidx.compose.runtime.RememberKt.remember(new Object[] {key.getValue()}, Object::new));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = (nc, ignored) -> {
                keyed(key, tick, values, (Composer) nc);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void kotlinRememberKeepsItsValueUntilAKeyChanges() {
        MutableState key = StateFactory.mutableStateOf(1);
        MutableState tick = StateFactory.mutableStateOf(1);
        List<Object> values = new ArrayList<>();
        composition.setContent((c, changed) -> {
            keyed(key, tick, values, (Composer) c);
            return Unit.INSTANCE;
        });
        tick.setValue(2);
        frame();
        key.setValue(2);
        frame();
        assertEquals(3, values.size());
        // The tick frame keeps the object; the key frame makes a new one.
        assertSame(values.get(0), values.get(1));
        assertTrue(values.get(1) != values.get(2));
    }

    /** A value remembered outside a group and compared inside it (an update row's scope, its chips) stays when the group goes. */
    @Test
    public void aValueComparedInAGroupIsNotForgottenWithIt() {
        MutableState shown = StateFactory.mutableStateOf(true);
        RememberObserver scope = new RememberObserver() {
            public void onRemembered() {
            }

            public void onForgotten() {
                log.add("forgotten");
            }
        };
        composition.setContent(new ComposableLambdaImpl((Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            // Only the first pass finds the slot empty and stores the observer, at the top level
            // outside the replace group.
            if (c.rememberedValue() == ComposerEmpty.EMPTY) {
                c.updateRememberedValue(scope);
            }
            c.startReplaceGroup((Boolean) shown.getValue() ? 1 : 2);
            if ((Boolean) shown.getValue()) {
                // This stores a reference to the observer in a slot of the replace group.
                c.changedInstance(scope);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }, true, 3));
        shown.setValue(false);
        frame();
        assertEquals(List.of(), log);
    }

    /** A group's last slot is replaced when it changes, so a value that comes back (2, 1, 2) is seen as a change again. */
    @Test
    public void aGroupsLastSlotIsReplacedSoAValueThatComesBackIsAChange() {
        MutableState count = StateFactory.mutableStateOf(2);
        composition.setContent((c, changed) -> {
            label("n", count, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Each pass compares its text with the slot: n=1 replaced n=2 there, so the final n=2
        // differs from n=1 and is written to the node.
        count.setValue(1);
        frame();
        count.setValue(2);
        frame();
        assertEquals("[n=2]", applier.root.children.toString());
    }
}
