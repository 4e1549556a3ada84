/*
 * Signals that writing into a fixed byte array ran past its end, keeping the index error as the
 * cause.
 */
package unnamed;

import java.io.IOException;

public final class CodedOutputStreamOutOfSpaceException extends IOException {
    public CodedOutputStreamOutOfSpaceException(int position, int limit, int length, IndexOutOfBoundsException cause) {
        // Adds the numbers to the message, e.g. "Pos: 10, limit: 16, len: 8".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat("Pos: " + position + ", limit: " + limit + ", len: " + length), cause);
    }

    public CodedOutputStreamOutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
