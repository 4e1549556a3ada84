package unnamed;

/** Hears 1 when a location provider comes on and 0 when all are off. */
public interface LocationStatusListener {
    void onStatusChanged(int status);
}
