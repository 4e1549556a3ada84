/*
 * Holds argument checks that throw on null or empty input, and the one send path that every call
 * shares. sendPost serializes the body, runs it on the executor, fills the parser from the reply
 * and then tells the callback exactly once.
 */
package unnamed;

import org.json.JSONException;

import java.io.IOException;

/** Argument checks, and the sending of a call whose parsed reply goes to a callback. */
public final class AuthUtils {
    public static void checkNotEmpty(String value) {
        checkNotEmpty(value, "Given String is empty or null");
    }

    public static void checkNotEmpty(String value, String message) {
        // Null and the empty string both fail, while a string of spaces passes.
        if (TextChecks.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        checkNotNull(value, "null reference");
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void sendPost(String url, JsonSerializable body, AuthCallback callback, TokenResponseParser parser, RequestExecutor executor) {
        try {
            // A null body makes execute send a GET, which sendGet relies on. The parser's return
            // value is ignored, and the parser object itself goes to onSuccess.
            parser.parseResponse(executor.execute(url, body == null ? null : body.toJsonString()));
        } catch (IOException | JSONException | AuthParseException e) {
            callback.onFailure(e.getMessage());
            return;
        }
        // This call sits outside the try, so an exception thrown by the callback is not reported
        // back to it as a failure.
        callback.onSuccess(parser);
    }

    public static void sendGet(String url, AuthCallback callback, TokenResponseParser parser, RequestExecutor executor) {
        sendPost(url, null, callback, parser, executor);
    }
}
