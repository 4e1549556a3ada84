package unnamed;

/** Receives a decoded reply. */
public interface ReplyCallback {
    void reply(Object reply);
}
