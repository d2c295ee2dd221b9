/*
 * Provider that builds a new CustomRequestConfig on each get and configures it with the pin hashes
 * from BaseRepositoryAdapter.
 */
package unnamed;

public final class CustomRequestProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        RequestConfig trustSetup = new CustomRequestConfig();
        trustSetup.configure(BaseRepositoryAdapter.getPinHashes());
        return trustSetup;
    }
}
