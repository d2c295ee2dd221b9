/*
 * Plays two roles. As a registrar it builds the transport by delegating to TransportRegistrar. As
 * a success continuation it ignores its input and returns an already-completed task whose result
 * is null.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.datatransport.TransportRegistrar;

public final class ConfigFetchContinuation implements SuccessContinuation, ComponentRegistrar2 {


    @Override
    public Object createTransport(DependencyContainer container) {
        return TransportRegistrar.a(container);
    }

    @Override
    public Task then(Object obj) {
        return Tasks.forResult(null);
    }
}
