/*
 * Parses a reply's phoneSessionInfo object and keeps its sessionInfo string; parseResponse just
 * delegates to parseSessionInfo.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneSessionInfoResponse extends SessionInfoResponseParser {

    public String sessionInfo;

    @Override // unnamed.SessionInfoResponseParser
    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) throws AuthParseException {
        parseSessionInfo(response);
        return this;
    }

    @Override // unnamed.SessionInfoResponseParser
    public final SessionInfoResponseParser parseSessionInfo(String response) throws AuthParseException {
        try {
            // A missing phoneSessionInfo object leaves sessionInfo as it was, which is null on a
            // fresh instance.
            JSONObject sessionObject = new JSONObject(response).optJSONObject("phoneSessionInfo");
            if (sessionObject != null) {
                String value = sessionObject.optString("sessionInfo");
                // An empty value is stored as null, so callers see null rather than "".
                this.sessionInfo = TextChecks.isEmpty(value) ? null : value;
                return this;
            }
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.wrap(e, "aa1", response);
        }
    }
}
