package unnamed;

import java.io.IOException;

/** Thrown when protocol buffer input is malformed. */
public class ProtoParseException extends IOException {
    /**
     * An IOException, so catch blocks for I/O failures also catch it.
     */
    public ProtoParseException(String message) {
        super(message);
    }
}
