/*
 * Plain JUnit tests for platform-facing pieces: merging a child's semantics settings into a copy
 * of the parent's, the default values of host composition locals, masked copying of a packed
 * two-float velocity, and the loop that forwards snapshot apply notifications through a channel.
 * The last test registers a global apply observer and removes it in finally, so its callback
 * cannot collect notifications from other tests even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ComposeUiPlatformTest {
    @Test
    public void mergingChildJoinsTextAndKeepsOwnValues() {
        SemanticsSettings parent = new SemanticsSettings();
        parent.set(SemanticsProperties.text, Arrays.asList("Install"));
        parent.set(SemanticsProperties.role, new Role(0));
        SemanticsSettings child = new SemanticsSettings();
        child.a(SemanticsProperties.text, Arrays.asList("1.2 MB"));
        child.set(SemanticsProperties.role, new Role(3));
        child.set(SemanticsProperties.disabled, Unit.INSTANCE);
        // The merge goes into a copy, so the parent's own settings object can still be checked
        // afterwards.
        SemanticsSettings merged = parent.copy();
        merged.mergeChild(child);
        // Text lists are concatenated with the parent's entries first. Role keeps the parent's
        // value even though the child sets another one, and disabled, which the parent lacks, is
        // taken from the child.
        assertEquals(Arrays.asList("Install", "1.2 MB"), merged.props.get(SemanticsProperties.text));
        assertEquals(new Role(0), merged.props.get(SemanticsProperties.role));
        assertEquals(Unit.INSTANCE, merged.props.get(SemanticsProperties.disabled));
        // the copy is merged, the node's own semantics stay as they were
        assertNull(parent.props.get(SemanticsProperties.disabled));
    }

    @Test
    public void hostLocalsFailOutsideAHostButKeyboardControllerIsOptional() {
        // Context and density have no default outside a host, so reading them throws, while the
        // keyboard controller quietly defaults to null.
        assertThrows(IllegalStateException.class, () -> AndroidLocals.LOCAL_CONTEXT.getDefaultValue());
        assertThrows(IllegalStateException.class, () -> CompositionLocals.LocalDensity.getDefaultValue());
        assertNull(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER.getDefaultValue());
    }

    @Test
    public void velocityCopyReplacesOnlyMaskedAxes() {
        // Packs x = 300 into the high 32 bits and y = -40 into the low 32 bits as raw float bits;
        // masking with 0xFFFFFFFFL stops the negative y's sign bits from overwriting x.
        long velocity = ((long) Float.floatToRawIntBits(300f) << 32) | (Float.floatToRawIntBits(-40f) & 0xFFFFFFFFL);
        // The expected velocity has x set to 0 while y is still -40.
        assertEquals(new iv3(((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(-40f) & 0xFFFFFFFFL)),
                new iv3(iv3.a(velocity, 0f, 0f, 1)));
    }

    @Test
    public void snapshotEventLoopSendsApplyNotificationsUntilChannelCloses() throws Exception {
        List<Object> applied = new ArrayList<>();
        Runnable unregister = SnapshotKernel.registerApplyObserver((changes, snapshot) -> {
            applied.add(changes);
            return Unit.INSTANCE;
        });
        try {
            MutableState state = StateFactory.mutableStateOf(0);
            ChannelHandle events = new ChannelHandle(1);
            state.setValue(1);
            new PanelFocus(10, events).invoke(state);
            // The channel is closed before the loop runs, so the loop drains what was already sent
            // and then ends, which lets runBlocking return.
            events.close();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new ComposeContent$1(events, null).invoke(scope, continuation));
            // One observer call is expected for the single state write.
            assertEquals(1, applied.size());
        } finally {
            unregister.run();
        }
    }
}
