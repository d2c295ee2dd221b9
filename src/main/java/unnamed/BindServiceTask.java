/*
 * Runs one bind request while holding the connection manager's lock. The first completion source
 * goes to the superclass. The second is added to the manager's pending completions and gets a
 * completion listener. The manager's bind counter is then incremented before
 * ConnectionManager.performBind runs with the stored request.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindServiceTask extends ServiceRequestTask {
    public final TaskCompletionSource completionSource;
    public final ServiceRequest request;
    public final ConnectionManager manager;

    public BindServiceTask(ConnectionManager connectionManager, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceRequest serviceRequest) {
        super(taskCompletionSource);
        this.completionSource = taskCompletionSource2;
        this.request = serviceRequest;
        this.manager = connectionManager;
    }

    @Override // unnamed.ServiceRequestTask
    public final void bindService() {
        // Registering the pending source, bumping the counter and binding all happen under the
        // manager's lock, so concurrent tasks cannot interleave these steps.
        synchronized (this.manager.lock) {
            ConnectionManager connectionManager = this.manager;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            connectionManager.pendingCompletions.add(taskCompletionSource);
            // The listener is attached after the source joins pendingCompletions, so it is in the
            // list whenever the TaskCompletionCleanup listener fires.
            taskCompletionSource.getTask().addOnCompleteListener(new TaskCompletionCleanup(connectionManager, taskCompletionSource));
            // getAndIncrement returns the count from before this call, so the message is logged
            // only when an earlier bind was already counted; performBind still runs either way.
            if (this.manager.bindCount.getAndIncrement() > 0) {
                this.manager.logger.log("Already connected to the service.");
            }
            ConnectionManager.performBind(this.manager, this.request);
        }
    }
}
