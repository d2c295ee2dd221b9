/*
 * Task step that, when executed, launches a RootDetectionJob bound to this step on the repository.
 * The repository must be a TaskQueue, or the cast fails.
 */
package ru.fp.sdk.corext;

public final class CoroutineStarter implements TaskStep {

    public final N04Marker repository;

    public final KeyRefresher logger;

    public CoroutineStarter(N04Marker repository, KeyRefresher logger) {
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    public final void execute() {
        ((TaskQueue) this.repository).launch(new RootDetectionJob(this, null));
    }
}
