package unnamed;

/** Something that can be resumed. */
public interface Resumable {
}
