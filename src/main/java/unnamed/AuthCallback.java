package unnamed;

/** Receives the outcome of an identity call: the parsed reply or the failure's message. */
public interface AuthCallback {
    /**
     * Gets the filled reply parser, or a session info string from phone verification.
     */
    void onSuccess(Object result);

    void onFailure(String message);
}
