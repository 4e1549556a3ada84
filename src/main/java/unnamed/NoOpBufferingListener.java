/*
 * Buffering listener for MediaPlayer that ignores every buffering progress update.
 */
package unnamed;

import android.media.MediaPlayer;

public final class NoOpBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
