package unnamed;

import java.nio.ByteBuffer;

/** Turns a channel message's bytes into a value. */
public interface MessageDecoder {
    Object decodeMessage(ByteBuffer message);
}
