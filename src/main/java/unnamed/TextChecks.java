package unnamed;

/** Checks on text values. */
public final class TextChecks {
    public static boolean isEmpty(String value) {
        // Text made only of spaces does not count as empty here.
        return value == null || value.isEmpty();
    }
}
