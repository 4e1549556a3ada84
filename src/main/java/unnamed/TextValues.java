package unnamed;

/** Helpers for text values read from replies. */
public final class TextValues {
    /**
     * Null and "" both give null; " " is returned unchanged.
     */
    public static String normalize(String value) {
        // An empty value is stored as null.
        return TextChecks.isEmpty(value) ? null : value;
    }
}
