package unnamed;

/** A base address of the identity service and the executor that calls it. */
public final class Endpoint {
    public final String baseUrl;

    public final RequestExecutor executor;

    public Endpoint(String baseUrl, RequestExecutor executor) {
        this.baseUrl = baseUrl;
        this.executor = executor;
    }

    public final String buildUrl(String path, String apiKey) {
        // Base B, path /p and key K give B/p?key=K; no part is encoded.
        return this.baseUrl + path + "?key=" + apiKey;
    }
}
