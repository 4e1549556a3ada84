/*
 * Parses the reply to a verification code request for its top-level sessionInfo.
 * VerificationCallback reads that value through getSessionInfo and passes it on as a plain String.
 * parseResponse simply delegates to parseSessionInfo, so either entry fills the field.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the top-level sessionInfo of the reply to a verification code request. */
public final class SendVerificationCodeResponse extends SessionInfoResponseParser {
    public String sessionInfo;

    @Override // unnamed.SessionInfoResponseParser
    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) throws AuthParseException {
        return parseSessionInfo(response);
    }

    @Override // unnamed.SessionInfoResponseParser
    public final SessionInfoResponseParser parseSessionInfo(String response) throws AuthParseException {
        try {
            // optString gives an empty string for a missing key, and normalize turns that into
            // null.
            this.sessionInfo = TextValues.normalize(new JSONObject(response).optString("sessionInfo"));
            return this;
        } catch (JSONException e) {
            throw ParseErrors.wrap(e, "SendVerificationCodeResponse", response);
        }
    }
}
