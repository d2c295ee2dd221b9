/*
 * Builds and sends a POST each time get is called. It copies the config's headers into a fresh
 * ParamsHolder, sets the url as value and "POST" as name, then wraps the client's execute result
 * for that holder and body in a SingleObservable.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PostRequestSupplier implements Supplier3 {
    public final RequestConfig params;
    public final ByteBuffer body;

    public PostRequestSupplier(RequestConfig requestConfig, ByteBuffer byteBuffer) {
        this.params = requestConfig;
        this.body = byteBuffer;
    }

    @Override // unnamed.Supplier3
    public final Object get() {
        ParamsHolder paramsHolder = new ParamsHolder();
        RequestConfig requestConfig = this.params;
        paramsHolder.params.putAll(requestConfig.headers);
        HttpClient httpClient = requestConfig.client;
        String strUrl = requestConfig.url;
        // getClass() acts as a null check, so it throws only when the config has no client.
        httpClient.getClass();
        paramsHolder.value = strUrl;
        paramsHolder.name = "POST";
        return new SingleObservable<>(httpClient.execute(paramsHolder, this.body));
    }
}
