/*
 * Provider whose kind selects what get builds from the single wrapped provider. Kind 0 wraps a
 * DependencyHolder in a new ModelHolder2, and any other kind wraps a ServiceDependency in a new
 * RemoteApiHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory28 implements Provider
{
    public final Provider provider;
    public final int kind;
    
    public ProviderFactory28(final Provider provider, final int kind) {
        this.kind = kind;
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new ModelHolder2((DependencyHolder)this.provider.get());
            }
            default: {
                final Provider provider = this.provider;
                // This branch requires the wrapped provider to be an
                // AppComponent.ServiceDependencyProvider, otherwise the cast throws
                // ClassCastException.
                return new RemoteApiHolder((ServiceDependency)((AppComponent.ServiceDependencyProvider)provider).get());
            }
        }
    }
}
