package unnamed;

/** Hands the reCAPTCHA parameters reply on to its callback. */
public final class RecaptchaParamCallback extends SharedHandler {
    public RecaptchaParamCallback(SharedHandler api, AuthCallback callback, int tag) {
        // Replies pass straight to callback; the tag is not kept.
        super(api, callback);
    }
}
