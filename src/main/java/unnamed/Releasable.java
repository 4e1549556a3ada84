package unnamed;

/** Holds something that can be released. */
public interface Releasable {
}
