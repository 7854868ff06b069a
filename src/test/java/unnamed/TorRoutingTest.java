package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.welsalio.app.WelsalioApplication;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TorRoutingTest {
    private static TorManager manager(NetworkMode mode) {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        return new TorManager(app, app.scope, mode);
    }

    private static Request2 request() {
        return new Request2(new RequestBuilder(8).url("http://relay.invalid/"));
    }

    @Test
    public void torOnlyNeverFallsBackToDirectCalls() {
        TorManager tor = manager(NetworkMode.TorOnly);
        assertEquals(NetworkStatus.Bootstrapping, tor.getNetworkStatusFlow().getValue());
        assertFalse(tor.getNetworkReady().getValue());
        assertThrows(IOException.class, () -> tor.getClients().client.b(request()));
        // Losing the network parks only a Ready circuit; a bootstrapping one stays as it is.
        tor.onNetworkChanged(false);
        assertEquals(NetworkStatus.Bootstrapping, tor.getNetworkStatusFlow().getValue());
    }

    @Test
    public void directOnlyCallsGoStraightOutAndOnlyRedirectClientsFollowRedirects() throws IOException {
        TorManager direct = manager(NetworkMode.DirectOnly);
        assertTrue(direct.getNetworkReady().getValue());
        RealCall2 call = direct.getClients().client.b(request());
        RealCall2 redirected = direct.getRedirectClients().client.b(request());
        assertFalse(call.client.followRedirects);
        assertTrue(redirected.client.followRedirects && redirected.client.followSslRedirects);
    }
}
