/*
 * Parses an auth reply's idToken and refreshToken from JSON; getAccessToken returns the idToken.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse implements TokenResponseParser {

    public String idToken;

    public String refreshToken;

    public final String getAccessToken() {
        return this.idToken;
    }

    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) throws AuthParseException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString yields "" for a missing key, and that value is then passed through
            // TextValues.normalize.
            this.idToken = TextValues.normalize(jsonObject.optString("idToken"));
            this.refreshToken = TextValues.normalize(jsonObject.optString("refreshToken"));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.wrap(e, "a91", response);
        }
    }
}
