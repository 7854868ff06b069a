package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.interaction.PressInteraction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class CoroutineLambdaTest {
    /** A card stays pressed until every press it saw has ended, by Release or by Cancel. */
    @Test
    public void pressedFollowsUnendedPresses() {
        MutableInteractionSource source = new MutableInteractionSource();
        MutableState pressed = StateFactory.mutableStateOf(Boolean.FALSE);
        CoroutineLambda block = new CoroutineLambda(source, pressed, null, 15);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> block.invoke(scope, continuation));
        PressInteraction.Press first = new PressInteraction.Press();
        PressInteraction.Press second = new PressInteraction.Press();
        source.tryEmit(first);
        source.tryEmit(second);
        source.tryEmit(new PressInteraction.Release(first));
        assertEquals(Boolean.TRUE, pressed.getValue());
        source.tryEmit(new PressInteraction.Cancel(second));
        assertEquals(Boolean.FALSE, pressed.getValue());
        job.cancel(null);
    }
}
