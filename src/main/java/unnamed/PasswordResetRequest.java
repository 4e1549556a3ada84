package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Sets a new password with the code from a password reset mail. */
public final class PasswordResetRequest implements JsonSerializable {
    public final String code;

    public final String newPassword;

    public final String tenantId;

    /**
     * The tag is not stored.
     */
    public PasswordResetRequest(String code, String newPassword, String tenantId, int tag) {
        this.code = code;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }

    @Override // unnamed.JsonSerializable
    public final String toJsonString() throws JSONException {
        // JSONObject.put leaves a null value out.
        return new JSONObject().put("oobCode", this.code).put("newPassword", this.newPassword).put("tenantId", this.tenantId).toString();
    }
}
