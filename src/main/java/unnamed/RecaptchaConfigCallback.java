package unnamed;

/** Hands the reCAPTCHA configuration reply on to its callback. */
public final class RecaptchaConfigCallback extends SharedHandler {
    public RecaptchaConfigCallback(SharedHandler api, AuthCallback callback, int tag) {
        // Replies pass straight to callback; the tag is not kept.
        super(api, callback);
    }
}
