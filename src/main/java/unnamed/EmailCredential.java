package unnamed;

/** An email and password, linked to the user whose id token it carries when linking is set. */
public final class EmailCredential {
    public final String email;

    public final String password;

    public String idToken;

    /**
     * When false, the id token is left out of a link request.
     */
    public boolean linking;

    public EmailCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
