package unnamed;

/** The base of the application's own checked exceptions. */
public class AppException extends Exception {
    /**
     * Keeps only a message; no cause is attached.
     */
    public AppException(String message) {
        super(message);
    }
}
