/*
 * View model for an order screen. On construction, it passes the screen model's state flow through
 * distinctValues and attaches a ScreenStateHandler to each value. handleEvent turns open, confirm
 * and dismiss events into their matching singleton analytics events and ignores any other event.
 */
package unnamed;

public final class ViewModelEventHandler extends BaseViewModel {
    public final StringResolver stringResolver;
    public final EventStream events;

    public ViewModelEventHandler(ScreenScope scope, ScreenModel screenModel, EffectHandler effectHandler, FlowSink sharedEvents, StringResolver stringResolver) {
        super(scope, screenModel, effectHandler);
        this.stringResolver = stringResolver;
        // The screen model passed in must be an OrderScreenModel, or construction fails with
        // ClassCastException.
        this.events = FlowOperators.onEachValue(FlowOperators.distinctValues(((OrderScreenModel) screenModel).stateFlow),
                new ScreenStateHandler(this, sharedEvents, null));
    }

    public final void handleEvent(ScreenEvent event) {
        boolean opened = event instanceof OpenEvent;
        // The inherited analytics handler is cast to AnalyticsDispatcher in each branch that
        // tracks an event.
        EffectHandler analytics = this.analytics;
        if (opened) {
            OpenAnalytics openAnalytics = OpenAnalytics.INSTANCE;
            ((AnalyticsDispatcher) analytics).track(openAnalytics);
            return;
        }
        if (event instanceof ConfirmEvent) {
            ConfirmAnalytics confirmAnalytics = ConfirmAnalytics.INSTANCE;
            ((AnalyticsDispatcher) analytics).track(confirmAnalytics);
            return;
        }
        if (event instanceof DismissEvent) {
            DismissAnalytics dismissAnalytics = DismissAnalytics.INSTANCE;
            ((AnalyticsDispatcher) analytics).track(dismissAnalytics);
        }
    }
}
