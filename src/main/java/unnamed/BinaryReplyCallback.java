package unnamed;

import java.nio.ByteBuffer;

/** Receives a reply as bytes. */
public interface BinaryReplyCallback {
    void reply(ByteBuffer reply);
}
