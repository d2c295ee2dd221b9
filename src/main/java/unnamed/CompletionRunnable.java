/*
 * Runs the delegate task, then completes the owner's outer future with null on success or with the
 * thrown Exception on failure.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {

    public final Runnable delegate;
    public final CompletionOwner owner;

    public CompletionRunnable(Runnable runnable, CompletionOwner completionOwner) {
        this.delegate = runnable;
        this.owner = completionOwner;
    }

    @Override
    public final void run() {
        Runnable task = this.delegate;
        CompletionOwner completionOwner = this.owner;
        Futures2 future = completionOwner.outer;
        try {
            task.run();
            future.set(null);
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
