package unnamed;

/** The reply to a token revocation; nothing in it is read. */
public final class RevokeTokenResponse implements TokenResponseParser {
    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) {
        return this;
    }
}
