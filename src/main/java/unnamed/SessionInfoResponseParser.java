package unnamed;

/** A reply parser that reads a session info value. */
public abstract class SessionInfoResponseParser implements TokenResponseParser {
    /**
     * Null until a reply has been parsed.
     */
    public abstract String getSessionInfo();

    public abstract SessionInfoResponseParser parseSessionInfo(String response) throws AuthParseException;
}
