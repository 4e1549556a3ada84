package unnamed;

/** The result of an operation that signs a user in. */
public final class SignInResult {
    public final AuthUser user;

    public SignInResult(AuthUser user) {
        this.user = user;
    }
}
