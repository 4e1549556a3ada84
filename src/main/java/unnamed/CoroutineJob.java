package unnamed;

/** A job that children can be attached to. */
public interface CoroutineJob {
}
