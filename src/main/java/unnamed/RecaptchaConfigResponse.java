/*
 * Reads recaptchaKey from a reply, and a missing or empty key is stored as null. A reply that is
 * not a JSON object throws an AuthParseException that carries the whole reply text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the reCAPTCHA key from its reply. */
public final class RecaptchaConfigResponse implements TokenResponseParser {
    public String recaptchaKey;

    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) throws AuthParseException {
        try {
            this.recaptchaKey = TextValues.normalize(new JSONObject(response).optString("recaptchaKey"));
            return this;
        } catch (JSONException e) {
            throw ParseErrors.wrap(e, "RecaptchaConfigResponse", response);
        }
    }
}
