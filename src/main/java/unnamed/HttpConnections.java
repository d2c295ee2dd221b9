/*
 * Opens an HTTP GET connection for a URL string, wraps it with Firebase Performance
 * instrumentation, connects it, and returns it inside a `ConnectionHandle`.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnections {
    public static ConnectionHandle openGetConnection(String urlString) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
        connection.setRequestMethod("GET");
        // Connecting here hands callers an already-open connection. A malformed URL or a network
        // failure surfaces as an `IOException`.
        connection.connect();
        return new ConnectionHandle(connection);
    }
}
