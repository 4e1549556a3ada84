package unnamed;

/** The input type of a TypedOperation. */
public interface InputType {
}
