/*
 * Component factory that builds its object by passing the component lookup to the Firebase
 * installations registrar.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class FirebaseInstallationsComponent implements ComponentRegistrar2 {
    @Override // unnamed.ComponentRegistrar2
    public final Object create(ComponentLookup lookup) {
        return FirebaseInstallationsRegistrar.a(lookup);
    }
}
