package unnamed;

/** Asks for the reCAPTCHA configuration of a tenant; it has no body. */
public final class RecaptchaConfigRequest {
    public final String tenantId;

    /**
     * The tag is not stored, and there is no body to serialize.
     */
    public RecaptchaConfigRequest(String tenantId, int tag) {
        this.tenantId = tenantId;
    }
}
