/*
 * Performs one blocking HTTP exchange per call and returns the reply body as UTF-8 text. A
 * non-null body makes a JSON POST, and a null body leaves the connection's default method, GET. A
 * status of 400 or more becomes an IOException, which AuthUtils.sendPost turns into a failure
 * message.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Sends identity calls over HTTP: a POST with a JSON body, or a GET when there is none. */
public final class RequestExecutor {
    // Once set, sent as the X-Client-Header header on every later request.
    public String headerValue;

    public final String execute(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (this.headerValue != null) {
                connection.setRequestProperty("X-Client-Header", this.headerValue);
            }
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // For 400 and above the body is read from the error stream, because
            // HttpURLConnection's input stream throws for error statuses.
            InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String reply;
            try (InputStream in = new LimitedInputStream(stream)) {
                reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (status >= 400) {
                try {
                    // A reply like {"error":{"message":"M"}} gives an IOException with message M
                    // alone. Any other error body falls to the catch, so status 400 gives "HTTP
                    // 400: " followed by the body.
                    throw new IOException(new JSONObject(reply).getJSONObject("error").getString("message"));
                } catch (JSONException e) {
                    throw new IOException("HTTP " + status + ": " + reply, e);
                }
            }
            return reply;
        } finally {
            connection.disconnect();
        }
    }
}
