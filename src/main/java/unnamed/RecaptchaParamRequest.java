package unnamed;

/** Asks for the reCAPTCHA parameters; it has no body. */
public final class RecaptchaParamRequest {
    /**
     * The tag is not stored.
     */
    public RecaptchaParamRequest(int tag) {
    }
}
