/*
 * Application exception carrying only a message, passed to AppException.
 */
package unnamed;

public class MessageException extends AppException {
    public MessageException(String message) {
        super(message);
    }
}
