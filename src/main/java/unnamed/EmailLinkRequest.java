/*
 * Builds the body that AuthService.linkEmail posts to /setAccountInfo, and it always asks for
 * returnSecureToken.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Puts an email credential on an account. */
public final class EmailLinkRequest implements JsonSerializable {
    public final EmailCredential credential;

    public final String displayName;

    public final String tenantId;

    public EmailLinkRequest(EmailCredential credential, String displayName, String tenantId) {
        this.credential = credential;
        this.displayName = displayName;
        this.tenantId = tenantId;
    }

    @Override // unnamed.JsonSerializable
    public final String toJsonString() throws JSONException {
        EmailCredential credential = this.credential;
        // The id token is sent only when the credential's linking flag is set. Otherwise it is
        // null, and org.json's put drops a null-valued key, as it also does for a null displayName
        // or tenantId.
        return new JSONObject().put("email", credential.email).put("password", credential.password)
                .put("idToken", credential.linking ? credential.idToken : null).put("displayName", this.displayName)
                .put("tenantId", this.tenantId).put("returnSecureToken", true).toString();
    }
}
