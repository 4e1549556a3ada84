package unnamed;

/** A token that is known by its name. */
public final class NamedToken {
    /**
     * Sent as sessionId by PhoneVerificationRequest.
     */
    public final String name;

    public NamedToken(String name) {
        this.name = name;
    }
}
