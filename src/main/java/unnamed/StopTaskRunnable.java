/*
 * Stops the worker if it is running and then releases it, swallowing any exception.
 */
package unnamed;

public final class StopTaskRunnable implements Runnable {
    public final Drawable2 worker;

    public StopTaskRunnable(Drawable2 cameraWorker) {
        worker = cameraWorker;
    }

    @Override
    public final void run() {
        Drawable2 worker = this.worker;
        try {
            if (worker.running) {
                worker.stop();
            }
            // release runs even when the worker was not running. If stop throws, release is
            // skipped.
            worker.release();
        } catch (Exception e) {
        }
    }
}
