/*
 * Completion callback that sets the review manager's RuStore state to Success and clears its
 * pending task reference.
 */
package unnamed;

public final class CompletionStateHandler implements CompletionCallback {
    public final InAppReviewManager state;

    public CompletionStateHandler(InAppReviewManager metricAppState) {
        this.state = metricAppState;
    }

    @Override
    public final void onComplete() {
        this.state.ruStoreState = SheetState.Success.instance;
        this.state.pendingTask = null;
    }
}
