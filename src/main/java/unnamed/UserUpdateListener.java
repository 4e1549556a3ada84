package unnamed;

/** Hears the user and the tokens that an operation leaves. */
public interface UserUpdateListener {
    /**
     * AuthService stores the tokens on the user.
     */
    void onUserUpdated(TokenResponse tokenResponse, AuthUser user);
}
