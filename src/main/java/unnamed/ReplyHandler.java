/*
 * Decodes a binary reply with its channel's codec and hands the decoded value to the callback.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

public final class ReplyHandler implements BinaryReplyCallback {

    public final MessageChannel channel;

    public final ReplyCallback callback;

    public ReplyHandler(MessageChannel channel, ReplyCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override // unnamed.BinaryReplyCallback
    public final void reply(ByteBuffer byteBuffer) {
        try {
            this.callback.reply(this.channel.codec.decodeMessage(byteBuffer));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + this.channel.name, "Failed to handle message reply", e);
        }
    }
}
