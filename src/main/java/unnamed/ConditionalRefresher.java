/*
 * Acts as a deferred action that calls refresher.refresh only if shouldRefresh was true at
 * construction, and otherwise does nothing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ConditionalRefresher implements Function0 {
    public final /* synthetic */ boolean shouldRefresh;
    public final /* synthetic */ Refresher refresher;

    public /* synthetic */ ConditionalRefresher(boolean shouldRefresh, Refresher refresher) {
        this.shouldRefresh = shouldRefresh;
        this.refresher = refresher;
    }

    public final Object invoke() {
        if (this.shouldRefresh) {
            this.refresher.refresh();
        }
        return Unit.INSTANCE;
    }
}
