/*
 * Provider that fetches a raw result from the wrapped producer on each get and returns it inside a
 * new result wrapper.
 */
package unnamed;

import javax.inject.Provider;

public final class ResultProviderWrapper implements Provider {
    public final Producer provider;

    public ResultProviderWrapper(Producer sharedFlow) {
        this.provider = sharedFlow;
    }

    @Override
    public final Object get() {
        Object result = this.provider.get();
        return new ResultWrapper((RawResult) result);
    }
}
