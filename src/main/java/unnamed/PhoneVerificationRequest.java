/*
 * Only the phone number and the session name go into the JSON body. The timeout, autoRetrieval,
 * forceResend and headerValue stay on the object for the caller to read.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks for a verification code to be sent to a phone number. */
public final class PhoneVerificationRequest implements JsonSerializable {
    public final String phoneNumber;

    public final long timeout;

    public final boolean autoRetrieval;

    public final boolean forceResend;

    public final String headerValue;

    public NamedToken session;

    public PhoneVerificationRequest(String phoneNumber, long timeout, boolean autoRetrieval, boolean forceResend, String headerValue) {
        this.phoneNumber = phoneNumber;
        this.timeout = timeout;
        this.autoRetrieval = autoRetrieval;
        this.forceResend = forceResend;
        this.headerValue = headerValue;
    }

    @Override // unnamed.JsonSerializable
    public final String toJsonString() throws JSONException {
        // Without a session, sessionId is null and org.json leaves it out, so the body then
        // carries the phone number alone.
        return new JSONObject().put("phoneNumber", this.phoneNumber).put("sessionId", this.session == null ? null : this.session.name).toString();
    }
}
