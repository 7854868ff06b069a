package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearReadyTest {
    @Test
    public void rejectedTaskAndDelayOfPlainExecutorStillRun() throws Exception {
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(task -> {
            throw new RejectedExecutionException("full");
        });
        CountDownLatch ran = new CountDownLatch(2);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, ran::countDown);
        dispatcher.scheduleTimeout(5, ran::countDown, EmptyCoroutineContext.INSTANCE);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void typeSlotsCombineIntoSystemWindowInsets() {
        by3 builder = new by3();
        builder.setInsets(1, new fe1(0, 5, 0, 0));
        builder.setInsets(2, new fe1(0, 0, 0, 7));
        assertEquals(new fe1(0, 5, 0, 7), builder.getSource().a.h(1 | 2));
    }
}
