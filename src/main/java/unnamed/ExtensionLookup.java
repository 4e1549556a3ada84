package unnamed;

/** Finds the extensions that a message may carry. */
public interface ExtensionLookup {
}
