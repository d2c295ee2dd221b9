/*
 * Provider that, on each get, takes an SdkSession from its DependencyFactory and wraps it in a new
 * SdkAuthRepository.
 */
package unnamed;

public final class SessionProviderImpl implements Provider4 {

    public final DependencyFactory provider;


    public SessionProviderImpl(DependencyFactory dependencyFactory) {
        this.provider = dependencyFactory;
    }

    @Override
    public final Object get() {
        

        final SdkSession session;
        
        session = (SdkSession) provider.get();

        return new SdkAuthRepository(session);
    }
}
