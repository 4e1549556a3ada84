/*
 * Robolectric tests for two Android-facing pieces: a receiver that turns location-provider
 * broadcasts into a number passed to a callback, and a reply handler that decodes a buffer through
 * a channel's decoder. The first test sends real broadcasts and checks which states the callback
 * hears. The second checks that a decoded value reaches the consumer and that a throwing decoder
 * gives one log entry and no reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    @Test
    public void locationReceiverReportsTheFirstStateAndThenOnlyChanges() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow lets the test switch providers on and off with no device; the receiver is
        // expected to read this state when a broadcast arrives.
        ShadowLocationManager location = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // With gps and network both off the test expects 0, and with only network on it expects 1.
        location.setProviderEnabled("gps", false);
        location.setProviderEnabled("network", false);
        List<Integer> heard = new ArrayList<>();
        LocationProvidersReceiver receiver = new LocationProvidersReceiver(heard::add);
        // Registering for PROVIDERS_CHANGED routes the broadcasts below through the main looper
        // rather than calling the receiver at once.
        context.registerReceiver(receiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        Intent changed = new Intent("android.location.PROVIDERS_CHANGED");
        context.sendBroadcast(changed);
        // Two broadcasts with no change between them still give a single 0, so a repeated state is
        // not reported again.
        context.sendBroadcast(changed);
        // Broadcasts are handed out only when the main looper is idled; an assertion before this
        // would see an empty list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), heard);
        location.setProviderEnabled("network", true);
        context.sendBroadcast(changed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 1), heard);
        location.setProviderEnabled("network", false);
        // Network has just gone off, yet this call with another action leaves the list unchanged,
        // so the receiver ignores intents other than provider changes.
        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(List.of(0, 1), heard);
    }

    @Test
    public void replyHandlerDecodesTheReplyAndLogsADecoderFailure() {
        List<Object> replies = new ArrayList<>();
        // The decoder turns the UTF-8 bytes back into a String, so the consumer should receive
        // "hello".
        MessageChannel channel = new MessageChannel("text", bytes -> StandardCharsets.UTF_8.decode(bytes).toString());
        new ReplyHandler(channel, replies::add).reply(ByteBuffer.wrap("hello".getBytes(StandardCharsets.UTF_8)));
        assertEquals(List.of("hello"), replies);
        MessageChannel broken = new MessageChannel("broken", bytes -> {
            throw new IllegalStateException("bad reply");
        });
        new ReplyHandler(broken, replies::add).reply(ByteBuffer.allocate(1));
        // The failed decode adds no reply, so the list keeps only the earlier "hello".
        assertEquals(1, replies.size());
        // The expected log tag is "BasicMessageChannel#" followed by the channel name, and exactly
        // one entry is expected.
        assertEquals(1, ShadowLog.getLogsForTag("BasicMessageChannel#broken").size());
    }
}
