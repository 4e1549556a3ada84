package unnamed;

/** A signed-in user of an app: the account and the tokens last issued to it. */
public final class AuthUser {
    public final String app;

    public final AccountInfo account;

    /**
     * Set by AuthService.onUserUpdated; null until then.
     */
    public TokenResponse tokenInfo;

    public AuthUser(String app, AccountInfo account) {
        this.app = app;
        this.account = account;
    }
}
