package unnamed;

/** A named channel whose messages are decoded with its codec. */
public final class MessageChannel {
    public final Object name;

    public final Object codec;

    public MessageChannel(String name, MessageDecoder codec) {
        this.name = name;
        this.codec = codec;
    }
}
