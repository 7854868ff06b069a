package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Answers a web socket's upgrade call (FileDownloader.newWebSocket, through RealCall2.enqueue): a
 * valid 101 upgrade for the socket's key opens the socket over the call's connection, inflating
 * messages when the server agreed to permessage-deflate; any other response, or a failed call,
 * fails the socket.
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
        String extensions = HttpResponse.header(response, "Sec-WebSocket-Extensions");
        try {
            socket.open(socket.call.upgradedCodec(), extensions != null && extensions.contains("permessage-deflate"));
        } catch (IOException e) {
            RealWebSocket2.fail(socket, e, response, 4);
        }
    }

    public void onFailure(IOException e) {
        RealWebSocket2.fail(socket, e, null, 4);
    }
}
