package unnamed;

/** Builds the exception that a parser throws for a reply it cannot read. */
public final class ParseErrors {
    public static AuthParseException wrap(Exception cause, String parser, String response) {
        // The whole reply goes into the message, as in "Failed to parse AccountInfo for string
        // [...] with exception: ...".
        return new AuthParseException("Failed to parse " + parser + " for string [" + response + "] with exception: " + cause.getMessage(), cause);
    }
}
