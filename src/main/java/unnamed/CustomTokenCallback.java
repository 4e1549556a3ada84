package unnamed;

/** Fetches the account that newly issued tokens belong to and hands it on with the tokens. */
public final class CustomTokenCallback extends SharedHandler {
    public CustomTokenCallback(SharedHandler api, AuthCallback callback, int tag) {
        super(api, callback);
    }

    @Override // unnamed.SharedHandler
    public final void onSuccess(Object result) {
        TokenResponse token = (TokenResponse) result;
        // The account is fetched with the new id token, and the tokens are attached before the
        // AccountInfo goes on, so receivers see both.
        this.api.fetchAccountInfo(token.idToken, new SharedHandler(this.api, this.callback) {
            @Override // unnamed.SharedHandler
            public final void onSuccess(Object account) {
                ((AccountInfo) account).token = token;
                super.onSuccess(account);
            }
        });
    }
}
