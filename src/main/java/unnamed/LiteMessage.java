package unnamed;

/** A message of a lite protocol buffer type. */
public interface LiteMessage {
}
