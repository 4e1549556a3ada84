package unnamed;

/** The session that a second factor is enrolled in: the user's id token. */
public final class MultiFactorSession {
    public final String sessionToken;

    public MultiFactorSession(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
