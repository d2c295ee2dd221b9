/*
 * Provider whose get call creates a new RemoteApiSource each time, wrapping the remote API from
 * the wrapped provider.
 */
package unnamed;

public final class ProviderFactory16 implements javax.inject.Provider {
    public final javax.inject.Provider value;

    public ProviderFactory16(javax.inject.Provider remoteApiProvider) {
        this.value = remoteApiProvider;
    }

    @Override
    public final Object get() {
        RemoteApi delegate = (RemoteApi) this.value.get();
        return new RemoteApiSource(delegate);
    }
}
