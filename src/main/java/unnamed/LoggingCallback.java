/*
 * Wraps a callback so that each failure message is written to the AuthLogger before it is passed
 * on. Successes pass through unchanged.
 */
package unnamed;

/** Logs each failure and hands every outcome on. */
public final class LoggingCallback implements AuthCallback {
    public final AuthCallback callback;

    public final AuthLogger logger;

    public LoggingCallback(AuthCallback callback, AuthLogger logger) {
        this.callback = callback;
        this.logger = logger;
    }

    @Override // unnamed.AuthCallback
    public final void onSuccess(Object result) {
        this.callback.onSuccess(result);
    }

    @Override // unnamed.AuthCallback
    public final void onFailure(String message) {
        // Logging comes first, so the message reaches the log even if the inner callback throws.
        this.logger.log(message);
        this.callback.onFailure(message);
    }
}
