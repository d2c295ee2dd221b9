/*
 * Runnable that builds an expedited work request from the stored request data and hands it, with
 * the stored callback, to the scheduler.
 */
package unnamed;

public final class DeferredWorkEnqueuer implements Runnable {
    public final WorkScheduler mScheduler;
    public final WorkRequestData mRequestData;
    public final WorkCallback mWork;

    public DeferredWorkEnqueuer(WorkScheduler scheduler, WorkRequestData requestData, WorkCallback work) {
        this.mScheduler = scheduler;
        this.mRequestData = requestData;
        this.mWork = work;
    }

    @Override
    public final void run() {
        WorkRequest.Builder builder = WorkRequest.builder();
        builder.markExpedited();
        // The spec is filled from the request data onto the builder's spec before the request is
        // enqueued.
        WorkRequest.setSpec(builder.spec, this.mRequestData);
        this.mScheduler.enqueue(builder, this.mWork);
    }
}
