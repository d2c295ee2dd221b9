/*
 * Component registrar that passes the dependency container to TransportRegistrar.b and returns its
 * result unchanged.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarFactory implements ComponentRegistrar2 {
    @Override
    public final Object getComponents(DependencyContainer dependencyContainer) {
        return TransportRegistrar.b(dependencyContainer);
    }
}
