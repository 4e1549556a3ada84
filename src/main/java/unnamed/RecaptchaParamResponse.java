/*
 * Reads recaptchaSiteKey from a reply, storing null when the key is absent or empty. Text that
 * does not parse as a JSON object becomes an AuthParseException that quotes the reply.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the reCAPTCHA site key from its reply. */
public final class RecaptchaParamResponse implements TokenResponseParser {
    public String recaptchaSiteKey;

    @Override // unnamed.TokenResponseParser
    public final TokenResponseParser parseResponse(String response) throws AuthParseException {
        try {
            this.recaptchaSiteKey = TextValues.normalize(new JSONObject(response).optString("recaptchaSiteKey"));
            return this;
        } catch (JSONException e) {
            throw ParseErrors.wrap(e, "RecaptchaParamResponse", response);
        }
    }
}
