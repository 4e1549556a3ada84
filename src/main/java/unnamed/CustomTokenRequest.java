/*
 * Serializes a custom token sign-in body that always asks for returnSecureToken. With org.json, a
 * null tenantId leaves that key out.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Signs in with a custom token. */
public final class CustomTokenRequest implements JsonSerializable {
    public String token;

    public String tenantId;

    @Override // unnamed.JsonSerializable
    public final String toJsonString() throws JSONException {
        return new JSONObject().put("token", this.token).put("tenantId", this.tenantId).put("returnSecureToken", true).toString();
    }
}
