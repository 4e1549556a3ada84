package unnamed;

/** Hands the password reset reply on to its callback. */
public final class PasswordResetCallback extends SharedHandler {
    public PasswordResetCallback(SharedHandler api, AuthCallback callback, int tag) {
        // Both outcomes pass straight to callback; the tag is not kept.
        super(api, callback);
    }
}
