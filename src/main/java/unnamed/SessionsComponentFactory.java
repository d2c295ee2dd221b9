/*
 * Component factory that passes the dependency container to FirebaseSessionsRegistrar to create
 * the component.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentRegistrar2 {
    @Override
    public final Object create(DependencyContainer container) {
        return FirebaseSessionsRegistrar.f(container);
    }

}
