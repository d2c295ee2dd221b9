/*
 * Builds a GET request afresh on each get call. It copies the source's headers and URL into new
 * params, runs them through the source's executor, and pairs the result with a response handler
 * for the given id.
 */
package unnamed;

public final class LazyGetRequest implements Supplier3 {
    public final RequestSource source;
    public final String id;

    public LazyGetRequest(RequestSource requestSource, String str) {
        this.source = requestSource;
        this.id = str;
    }

    @Override
    public final Object get() {
        ParamsHolder paramsHolder = new ParamsHolder();
        RequestSource requestSource = this.source;
        paramsHolder.headers.putAll(requestSource.headers);
        RequestExecutor executor = requestSource.executor;
        String str = requestSource.url;
        // This throws NullPointerException when the source has no executor.
        executor.getClass();
        paramsHolder.url = str;
        paramsHolder.method = "GET";
        return new PendingRequest(executor.execute(paramsHolder, null), new ConnectionResponseHandler(requestSource, this.id));
    }
}
