/*
 * Fans out the reply to one phone verification. Every callback that VerificationSessions holds for
 * the number receives the outcome, and a success is reduced to its session info String.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Hands a phone number's session info, or the failure, to every callback waiting on that number. */
public final class VerificationCallback implements AuthCallback {
    public final VerificationSessions sessions;

    public final AuthCallback callback;

    public final String phoneNumber;

    public VerificationCallback(VerificationSessions sessions, AuthCallback callback, String phoneNumber) {
        this.sessions = sessions;
        this.callback = callback;
        this.phoneNumber = phoneNumber;
    }

    private List<AuthCallback> takeWaiting() {
        // Removing the list means each waiting callback hears only once. If no list is held for
        // the number, as after remove or on a second reply, only this object's own callback is
        // told.
        List<AuthCallback> waiting = this.sessions.pending.remove(this.phoneNumber);
        return waiting != null ? waiting : Collections.singletonList(this.callback);
    }

    @Override // unnamed.AuthCallback
    public final void onSuccess(Object result) {
        String sessionInfo = ((SessionInfoResponseParser) result).getSessionInfo();
        for (AuthCallback waiting : takeWaiting()) {
            waiting.onSuccess(sessionInfo);
        }
    }

    @Override // unnamed.AuthCallback
    public final void onFailure(String message) {
        for (AuthCallback waiting : takeWaiting()) {
            waiting.onFailure(message);
        }
    }
}
