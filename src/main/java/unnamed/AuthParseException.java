package unnamed;

/** Thrown when an identity reply cannot be parsed. */
public class AuthParseException extends Exception {
    /**
     * Built by ParseErrors.wrap, which puts the unreadable reply in the message.
     */
    public AuthParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
