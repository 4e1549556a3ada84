/*
 * Fills an account from the first entry of a reply's users array. parseResponse sets only the four
 * profile fields. SharedHandler.fetchAccountInfo sets idToken before the call, and
 * CustomTokenCallback sets token after it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** An account read from users[0] of its reply, with the id token it was fetched with. */
public final class AccountInfo implements TokenResponseParser {
    public String localId;

    public String email;

    public String displayName;

    public String photoUrl;

    public String idToken;

    public TokenResponse token;

    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) throws AuthParseException {
        try {
            // A reply with no users array, or with an empty one, throws JSONException here, and
            // that becomes an AuthParseException.
            JSONObject user = new JSONObject(response).getJSONArray("users").getJSONObject(0);
            this.localId = TextValues.normalize(user.optString("localId"));
            this.email = TextValues.normalize(user.optString("email"));
            this.displayName = TextValues.normalize(user.optString("displayName"));
            this.photoUrl = TextValues.normalize(user.optString("photoUrl"));
            return this;
        } catch (JSONException e) {
            throw ParseErrors.wrap(e, "AccountInfo", response);
        }
    }
}
