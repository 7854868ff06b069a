package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Answers a web socket's upgrade call (FileDownloader.newWebSocket): a response that is not a
 * valid 101 upgrade for the socket's key, or a failed call, fails the socket. It is the callback
 * that RealCall2.enqueue runs the upgrade with.
 */
public final class PendingCallback {
    public final RealWebSocket2 socket;
    public final Request2 request;

    public PendingCallback(RealWebSocket2 socket, Request2 request) {
        this.socket = socket;
        this.request = request;
    }

    public void onResponse(HttpResponse response) {
        String problem = null;
        if (response.code != 101) {
            problem = "Expected HTTP 101 response but was '" + response.code + ' ' + response.message + '\'';
        } else if (!"Upgrade".equalsIgnoreCase(HttpResponse.header(response, "Connection"))) {
            problem = "Expected 'Connection' header value 'Upgrade' but was '" + HttpResponse.header(response, "Connection") + '\'';
        } else if (!"websocket".equalsIgnoreCase(HttpResponse.header(response, "Upgrade"))) {
            problem = "Expected 'Upgrade' header value 'websocket' but was '" + HttpResponse.header(response, "Upgrade") + '\'';
        } else if (!socket.expectedAccept().equals(HttpResponse.header(response, "Sec-WebSocket-Accept"))) {
            problem = "Expected 'Sec-WebSocket-Accept' header value '" + socket.expectedAccept() + "' but was '" + HttpResponse.header(response, "Sec-WebSocket-Accept") + '\'';
        }
        if (problem != null) {
            RealWebSocket2.fail(socket, new ProtocolException(problem), response, 4);
            return;
        }
        // A valid upgrade: the frame streams over its connection are not handed over yet (see
        // RealWebSocket2), so the socket fails rather than hanging unopened.
        RealWebSocket2.fail(socket, new IOException("web socket frames over an upgraded connection are not supported yet"), response, 4);
    }

    public void onFailure(IOException e) {
        RealWebSocket2.fail(socket, e, null, 4);
    }
}
