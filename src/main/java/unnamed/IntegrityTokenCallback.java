/*
 * Binder callback stub for an integrity-token request. It attaches itself under the callback
 * interface descriptor so the binder can dispatch calls to it. It also keeps the client, a logger
 * tagged with the callback's name and the TaskCompletionSource for later use.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityTokenCallback extends BinderCallbackBase {
    public final CallbackLogger logger;
    public final TaskCompletionSource taskSource;
    public final IntegrityClient client;

    public IntegrityTokenCallback(IntegrityClient client, TaskCompletionSource taskCompletionSource) {
        this.client = client;
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.logger = new CallbackLogger("OnRequestIntegrityTokenCallback");
        this.taskSource = taskCompletionSource;
    }
}
