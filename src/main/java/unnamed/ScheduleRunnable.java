/*
 * When invoked, calls sendAnalyticsEventOneshot with the navigator's analytics, its flow
 * coordinator and the default AppIdentifier.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScheduleRunnable implements Function0 {

    public final MainNavigator navigator;

    public ScheduleRunnable(MainNavigator mainNavigator) {
        this.navigator = mainNavigator;
    }

    @Override
    public final Object invoke() {
        BasePresenterProvider2.sendAnalyticsEventOneshot(this.navigator.analytics, this.navigator.flowCoordinator, AppIdentifier.Default.INSTANCE);
        return Unit.INSTANCE;
    }
}
