package unnamed;

/** The new display name and photo address of a user. */
public final class ProfileUpdate {
    /**
     * A null name or address is left out of the update body.
     */
    public final String displayName;

    public final String photoUrl;

    public ProfileUpdate(String displayName, String photoUrl) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }
}
