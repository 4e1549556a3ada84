/*
 * Runs identity operations on the calling thread through the root SharedHandler made from the
 * client. linkEmail posts the credential to /setAccountInfo. CustomTokenCallback then fetches the
 * account for the new id token and passes it, with the tokens attached, through a LoggingCallback
 * to the caller, so any failure is logged first.
 */
package unnamed;

/** Runs identity operations against an ApiClient and keeps the phone verifications under way. */
public final class AuthService implements UserUpdateListener {
    public static AuthLogger logger = new AuthLogger("AuthService");

    public final SharedHandler api;

    public final VerificationSessions verificationSessions = new VerificationSessions();

    public AuthService(ApiClient client) {
        this.api = new SharedHandler(client);
    }

    public static boolean shouldAttachSession(long timeout, boolean autoRetrieval) {
        // Both conditions must hold, so a timeout of 0 or less gives false even when autoRetrieval
        // is on.
        return autoRetrieval && timeout > 0;
    }

    public final void linkEmail(EmailLinkRequest request, AuthCallback callback) {
        ApiClient client = this.api.delegate;
        Endpoint endpoint = client.primaryEndpoint;
        String url = endpoint.buildUrl("/setAccountInfo", client.apiKey);
        CustomTokenCallback tokenCallback = new CustomTokenCallback(this.api, new LoggingCallback(callback, logger), 0);
        AuthUtils.sendPost(url, request, tokenCallback, new TokenResponse(), endpoint.executor);
    }

    @Override // unnamed.UserUpdateListener
    public final void onUserUpdated(TokenResponse tokenResponse, AuthUser user) {
        user.tokenInfo = tokenResponse;
    }
}
