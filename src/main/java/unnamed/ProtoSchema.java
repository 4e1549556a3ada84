/*
 * Per-message-type operations for lite protobuf messages. They compare, hash and size messages,
 * merge them from a reader, a byte range or another message, write them out, check initialization
 * and make them immutable.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    boolean equals(LiteMessage first, LiteMessage second);

    int getSerializedSize(LiteMessage message);

    int hashCode(LiteMessage message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, DecodeRegisters registers) throws ProtoParseException;

    void mergeFromLite(Object message, Object other);

    LiteMessage newSchemaInstance();

    void writeTo(Object message, SharedHandler writer) throws IOException;
}
