package unnamed;

import android.util.Log;

/** Writes the identity calls' messages to the Android log under one tag. */
public final class AuthLogger {
    public final String tag;

    public AuthLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs at warning level, which is used for failures.
     */
    public final void log(String message) {
        Log.w(this.tag, message);
    }
}
