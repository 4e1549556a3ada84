package unnamed;

/** Holds the values that decoding passes between steps. */
public interface DecodeRegisters {
}
