/*
 * Starts foreground updates for WorkManager work. setForeground runs a SetForegroundAction for the
 * given work id, info and context on the progress updater's background executor, and returns a
 * future for its result. The work spec DAO is taken from the database once, in the constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class ForegroundUpdater {

    public final WorkDatabase2 taskExecutor;

    public final CoroutineExecutorProvider progressUpdater;
    public final LocalStore workSpecDao;

    static {
        // Registers the logger tag once, when the class loads.
        Logger6.createTag("WMFgUpdater");
    }

    @SuppressLint({"LambdaLast"})
    public ForegroundUpdater(WorkDatabase database, WorkDatabase2 internalTaskExecutor, CoroutineExecutorProvider progressUpdater) {
        this.taskExecutor = internalTaskExecutor;
        this.progressUpdater = progressUpdater;

        workSpecDao = database.C();
    }

    public final ForegroundFuture setForeground(Context context, UUID id, ForegroundInfo info) {
        // The name "setForegroundAsync" is passed with the action, as the label for this
        // asynchronous task.
        return FutureBridge.executeAsync(progressUpdater.backgroundExecutor,
                "setForegroundAsync",
                new SetForegroundAction(this, id, info, context));
    }
}
