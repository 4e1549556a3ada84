package unnamed;

/** The base of typed operations; the int is the subclass's own tag. */
public abstract class BaseOperation {
    /**
     * The tag is not stored.
     */
    public BaseOperation(int tag) {
    }
}
