package unnamed;

/** The reply to a password reset; nothing in it is read. */
public final class PasswordResetResponse implements TokenResponseParser {
    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) {
        return this;
    }
}
