/*
 * Builds the body that SharedHandler.startMfaEnrollment posts. The phone number is nested in its
 * own object, so id token T and number P give idToken T and phoneEnrollmentInfo {phoneNumber: P}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Starts enrolling a phone number as a second factor. */
public final class MfaEnrollmentRequest implements JsonSerializable {
    public final String idToken;

    public final String phoneNumber;

    public MfaEnrollmentRequest(String idToken, String phoneNumber) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
    }

    @Override // unnamed.JsonSerializable
    public final String toJsonString() throws JSONException {
        JSONObject phoneInfo = new JSONObject().put("phoneNumber", this.phoneNumber);
        return new JSONObject().put("idToken", this.idToken).put("phoneEnrollmentInfo", phoneInfo).toString();
    }
}
