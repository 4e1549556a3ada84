package unnamed;

/** The output type of a TypedOperation. */
public interface OutputType {
}
