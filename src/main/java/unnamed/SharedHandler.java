/*
 * One class plays two roles. The root instance, built from an ApiClient, points api at itself, has
 * no callback and sends calls through the client's endpoints. Each child built from the root
 * shares it and forwards both outcomes to its callback. Subclasses override onSuccess to chain a
 * further call through api. Every call blocks until its reply is parsed.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Made with an ApiClient, it sends the identity calls; made with that handler and a callback, it
 * hands the replies of one call on to the callback.
 */
public class SharedHandler implements AuthCallback {
    public final ApiClient delegate;

    public final SharedHandler api;

    public final AuthCallback callback;

    public SharedHandler(ApiClient client) {
        this.delegate = client;
        this.api = this;
        // The root has no callback, so onSuccess or onFailure on it would throw
        // NullPointerException. Only children forward outcomes.
        this.callback = null;
    }

    public SharedHandler(SharedHandler api, AuthCallback callback) {
        this.delegate = api.delegate;
        this.api = api;
        this.callback = callback;
    }

    @Override // unnamed.AuthCallback
    public void onSuccess(Object result) {
        this.callback.onSuccess(result);
    }

    @Override // unnamed.AuthCallback
    public void onFailure(String message) {
        this.callback.onFailure(message);
    }

    public final void startMfaEnrollment(MfaEnrollmentRequest request, AuthCallback callback) {
        ApiClient client = this.delegate;
        // Enrollment uses the secondary base address, while fetchAccountInfo uses the primary one.
        Endpoint endpoint = client.secondaryEndpoint;
        String url = endpoint.buildUrl("/accounts/mfaEnrollment:start", client.apiKey);
        AuthUtils.sendPost(url, request, callback, new PhoneSessionInfoResponse(), endpoint.executor);
    }

    public final void fetchAccountInfo(String idToken, AuthCallback callback) {
        ApiClient client = this.delegate;
        Endpoint endpoint = client.primaryEndpoint;
        String url = endpoint.buildUrl("/getAccountInfo", client.apiKey);
        AccountInfo account = new AccountInfo();
        // The reply does not carry the id token, so it is set on the account before parsing, and
        // ProfileUpdateCallback reads it from there.
        account.idToken = idToken;
        JsonSerializable body = () -> new JSONObject().put("idToken", idToken).toString();
        AuthUtils.sendPost(url, body, callback, account, endpoint.executor);
    }
}
