package unnamed;

/** The API key and the two base addresses of the identity service, sharing one RequestExecutor. */
public final class ApiClient {
    public final String apiKey;

    public final Endpoint primaryEndpoint;

    public final Endpoint secondaryEndpoint;

    public ApiClient(String apiKey, String primaryUrl, String secondaryUrl) {
        // Both endpoints share this executor, so a header value set on it goes with calls to
        // either address.
        RequestExecutor executor = new RequestExecutor();
        this.apiKey = apiKey;
        this.primaryEndpoint = new Endpoint(primaryUrl, executor);
        this.secondaryEndpoint = new Endpoint(secondaryUrl, executor);
    }

    public final RequestExecutor getRequestConfig() {
        return this.primaryEndpoint.executor;
    }
}
