/*
 * Component factory that hands the dependency container to the Firebase sessions registrar's
 * static b method and returns whatever that call produces.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseComponentAdapter implements ComponentCreator {
    @Override
    public final Object create(DependencyContainer container) {
        return FirebaseSessionsRegistrar.b(container);
    }
}
