/*
 * Runnable that stops the drawable if it is running, then always resets it, and swallows any
 * exception thrown by either call.
 */
package unnamed;

public final class StopTask implements Runnable {
    public final PlaybackDrawable scheduler;

    public StopTask(PlaybackDrawable drawable) {
        this.scheduler = drawable;
    }

    @Override
    public final void run() {
        PlaybackDrawable drawable = this.scheduler;
        try {
            if (drawable.isRunning) {
                drawable.stop();
            }
            drawable.reset();
        } catch (Exception ignored) {
        }
    }
}
