package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Revokes a token on behalf of the user whose id token it carries. */
public final class RevokeTokenRequest implements JsonSerializable {
    public final String tenantId;

    public final String token;

    public final String idToken;

    public RevokeTokenRequest(String tenantId, String token, String idToken) {
        this.tenantId = tenantId;
        this.token = token;
        this.idToken = idToken;
    }

    @Override // unnamed.JsonSerializable
    public final String toJsonString() throws JSONException {
        // Null values are left out, so a missing tenantId or idToken sends no key at all.
        return new JSONObject().put("token", this.token).put("idToken", this.idToken).put("tenantId", this.tenantId).toString();
    }
}
