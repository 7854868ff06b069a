package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;

public class FlowNamesTest {

    @Test
    public void onlyThreadContextElementsAreCounted() {
        CoroutineContext context = Dispatchers.getUnconfined()
                .plus(JobKt.Job(null))
                .plus(ThreadContextElementKt.asContextElement(new ThreadLocal<String>(), "a"))
                .plus(ThreadContextElementKt.asContextElement(new ThreadLocal<String>(), "b"));
        assertEquals(2, ThreadContextUtils.countOf(context));
        assertEquals(0, ThreadContextUtils.countOf(Dispatchers.getUnconfined()));
    }
}
