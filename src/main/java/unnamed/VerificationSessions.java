package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The phone verifications under way, each with the callbacks waiting for its reply. */
public final class VerificationSessions {
    public final Map<String, List<AuthCallback>> pending = new HashMap<>();

    public final void start(String phoneNumber, AuthCallback callback, long timeout, boolean autoRetrieval) {
        // Reading the code from an SMS automatically is the device's work, which is not here, so the
        // timeout and autoRetrieval go unused.
        List<AuthCallback> callbacks = new ArrayList<>();
        callbacks.add(callback);
        // A new start for the same number replaces the list, so callbacks still waiting on the old
        // list are dropped.
        this.pending.put(phoneNumber, callbacks);
    }

    public final void addCallback(AuthCallback callback, String phoneNumber) {
        // The number must already have been started; otherwise get returns null and this throws.
        this.pending.get(phoneNumber).add(callback);
    }

    public final void remove(String phoneNumber) {
        this.pending.remove(phoneNumber);
    }

    public final String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
