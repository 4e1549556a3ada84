/*
 * Takes the account that fetchAccountInfo returned and posts its id token, with the new display
 * name and photo address, to /setAccountInfo. It hands the reply to a CustomTokenCallback, which
 * fetches the account again and delivers it with the new tokens.
 */
package unnamed;

import org.json.JSONObject;

/** With the fetched account's id token, posts the profile update and goes on with the new tokens. */
public final class ProfileUpdateCallback extends SharedHandler {
    public final ProfileUpdate update;

    public ProfileUpdateCallback(SharedHandler api, ProfileUpdate update, AuthCallback callback) {
        super(api, callback);
        this.update = update;
    }

    @Override // unnamed.SharedHandler
    public final void onSuccess(Object result) {
        // This is the id token that fetchAccountInfo stored on the account before parsing, since
        // the reply itself never sets it.
        String idToken = ((AccountInfo) result).idToken;
        ProfileUpdate update = this.update;
        JsonSerializable body = () -> new JSONObject().put("idToken", idToken).put("displayName", update.displayName)
                .put("photoUrl", update.photoUrl).put("returnSecureToken", true).toString();
        ApiClient client = this.delegate;
        Endpoint endpoint = client.primaryEndpoint;
        String url = endpoint.buildUrl("/setAccountInfo", client.apiKey);
        CustomTokenCallback tokenCallback = new CustomTokenCallback(this.api, this.callback, 0);
        AuthUtils.sendPost(url, body, tokenCallback, new TokenResponse(), endpoint.executor);
    }
}
