package unnamed;

/** Fills itself from an identity reply. */
public interface TokenResponseParser {
    /**
     * The implementations here fill themselves and return this; an unreadable reply throws
     * AuthParseException.
     */
    TokenResponseParser parseResponse(String response) throws AuthParseException;
}
