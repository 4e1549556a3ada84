package unnamed;

/** A named channel whose messages are decoded with its codec. */
public final class MessageChannel {
    public final String name;

    public final MessageDecoder codec;

    public MessageChannel(String name, MessageDecoder codec) {
        this.name = name;
        this.codec = codec;
    }
}
