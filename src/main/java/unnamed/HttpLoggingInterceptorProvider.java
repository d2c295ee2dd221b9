/*
 * Provider that takes the HttpLoggingInterceptor from the SDK component's own provider and checks
 * through ProvisionPreconditions that one was supplied before returning it; the component is cast
 * to SdkComponentImpl.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorProvider implements Provider4 {
    public final SdkComponent component;

    public HttpLoggingInterceptorProvider(SdkComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SdkComponentImpl api = (SdkComponentImpl) component;
        HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) api.httpLoggingInterceptorProvider.get();
        ProvisionPreconditions.checkProvided(interceptor);
        return interceptor;
    }
}
